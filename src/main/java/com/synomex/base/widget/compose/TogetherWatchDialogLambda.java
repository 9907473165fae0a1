/*
 * Replays either UserInfoWidgets.HintIcon or TogetherWatchDialogKt.TogetherWatchScreen, picked by
 * variant. Variant 0 treats the target as a Modifier and draws the icon; any other value treats it
 * as a TogetherWatchViewModel and draws the screen. Both branches pass the Composer from invoke
 * and the change word with bit 0 set.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.ui.dialog.TogetherWatchDialogKt;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TogetherWatchDialogLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final int changed;

    public TogetherWatchDialogLambda(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // The Integer is only checked, through getClass or intValue, so a null throws; its number
        // is never used.
        Integer changedArg = (Integer) p2;
        switch (variant) {
            case 0:
                changedArg.getClass();
                UserInfoWidgets.HintIcon((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                // A ClassCastException here means a nonzero variant was paired with a target that
                // is not a TogetherWatchViewModel.
                TogetherWatchDialogKt.TogetherWatchScreen((TogetherWatchViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
