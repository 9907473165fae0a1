/*
 * Replays FillGenderScreen with the edit package's view model, an enabled flag and three
 * callbacks, so the fill screen works through the same EditUserInfoViewModel type as the edit
 * flow. The Composer comes from the first argument, and the change mask comes from the captured
 * one.
 */
package com.synomex.feature.profile.fill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.profile.edit.EditUserInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FillScreenComposable implements Function2 {
    public final EditUserInfoViewModel viewModel;
    public final boolean enabled;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * Mask of the original call; invoke ORs it with 1 before updateChangedFlags, so for example 8
     * becomes 9.
     */
    public final int changed;

    public FillScreenComposable(EditUserInfoViewModel viewModel, boolean enabled, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The callbacks keep their captured order, and swapping two Function0 arguments would
        // compile but wire the wrong actions to the screen.
        FillGenderScreenKt.FillGenderScreen(this.viewModel, this.enabled, this.firstCallback, this.secondCallback, this.thirdCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
