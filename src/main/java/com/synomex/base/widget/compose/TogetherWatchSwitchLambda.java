/*
 * Replays one of two composables that take a target, an enabled flag, change flags and a defaults
 * mask, selected by variant. Variant 0 calls UserInfoWidgets.GradientTag with the target as a
 * Modifier. Any other value calls TogetherWatchDialogKt.TogetherWatchDialog with the target as a
 * TogetherWatchViewModel.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.ui.dialog.TogetherWatchDialogKt;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TogetherWatchSwitchLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Constructor parameter order differs from field order: callers must pass changed, defaults,
     * target, variant and enabled in that sequence, and the target's type must match the variant.
     */
    public TogetherWatchSwitchLambda(int changed, int defaults, Object target, int variant, boolean enabled) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (variant) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    boolean enabled = this.enabled;
                    // GradientTag takes the flags and defaults first, with the Composer, Modifier
                    // and enabled flag after them, while TogetherWatchDialog below takes the
                    // target first.
                    UserInfoWidgets.GradientTag(changedFlags, this.defaults, composer, (Modifier) target, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    boolean enabled = this.enabled;
                    int defaults = this.defaults;
                    // Both branches compute the same forced flags; here defaults follows the flags
                    // as the last argument, and a non-view-model target with a nonzero variant
                    // throws ClassCastException.
                    TogetherWatchDialogKt.TogetherWatchDialog((TogetherWatchViewModel) target, enabled, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
