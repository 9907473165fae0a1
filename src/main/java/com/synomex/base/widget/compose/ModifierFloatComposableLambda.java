/*
 * Replays one ComposeWidgets.INSTANCE.NumberBadge call with the captured modifier, count, limit
 * and size, on the Composer supplied to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFloatComposableLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Neither count nor limit is checked here; any int, including zero or a negative value, goes
     * straight to NumberBadge.
     */
    public final int count;
    public final int limit;
    public final float size;
    public final int changed;
    public final int defaults;

    public ModifierFloatComposableLambda(Modifier modifier, int count, int limit, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changed gets bit 0 set and is normalized; defaults is passed through, so NumberBadge
        // keeps its defaults for the same optional parameters.
        ComposeWidgets.INSTANCE.NumberBadge(this.modifier, this.count, this.limit, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
