/*
 * Re-invokes DialogLayerKt.FadeDialogLayer with four captured booleans, two callbacks, a content
 * lambda and two change masks. The Composer comes from the caller. The fields are declared in a
 * different order from the constructor, but each value lands in the field of the same role, and
 * invoke passes them in constructor order.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsBlock implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $visible;
    public final boolean $loading;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final int $changed;
    public final ComposableLambdaImpl $content;
    public final int $changed1;
    public FlagsBlock(boolean enabled, boolean expanded, boolean visible, boolean loading, Function0 onDismiss, Function0 onConfirm, ComposableLambdaImpl content, int changed, int changed1) {
        // The four booleans sit next to each other, so swapping two of them in the constructor or
        // the call would still compile.
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$visible = visible;
        this.$loading = loading;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The second argument is only unboxed and never used.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Only the first mask gets bit 0 set and passes through updateChangedFlags. The second
        // mask reaches FadeDialogLayer as captured.
        DialogLayerKt.FadeDialogLayer(this.$enabled, this.$expanded, this.$visible, this.$loading, this.$onDismiss, this.$onConfirm, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
