/*
 * Replays one of three single-argument composables chosen by mode, passing the captured target and
 * change flags. Mode 0 gives a click callback to ClickableIcon, mode 1 gives a Modifier to
 * LoadingIndicator, and any other mode gives a MainUIViewModel to MainPopupLayer.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.compose.LoadingIndicatorKt;
import com.synomex.feature.main.ui.MainPageScreenKt;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeWrapper implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final Object target;

    /**
     * Flags come first in the parameter list, then mode, then target. The target's runtime type
     * must match the branch the mode selects, or the cast in invoke throws ClassCastException.
     */
    public SwitchingComposeWrapper(int changedFlags, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changed;
        // Each branch unboxes the changed argument, which throws NullPointerException if it is
        // null, and otherwise ignores it. All three set bit 1 on the stored flags before
        // updateChangedFlags.
        switch (mode) {
            case 0:
                changedValue.intValue();
                PrepareLiveScreenKt.ClickableIcon((Function0) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                LoadingIndicatorKt.LoadingIndicator((Modifier) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                MainPageScreenKt.MainPopupLayer((MainUIViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
