/*
 * Compose restart lambda that re-invokes AudioScoreSettingDialog with a captured config flag, host
 * flag and view model. It forces recomposition by ORing the lowest bit into the stored flags.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreSettingToggleComposable implements Function2 {
    public final boolean isConfigEnabled;
    public final boolean hasHost;
    public final AudioScoreViewModel viewModel;
    public final int changed;

    public AudioScoreSettingToggleComposable(boolean isConfigEnabled, boolean hasHost, AudioScoreViewModel viewModel, int changed) {
        this.isConfigEnabled = isConfigEnabled;
        this.hasHost = hasHost;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The two booleans are passed in the same order they were captured, so swapping them at
        // construction swaps their meaning.
        AudioScoreSettingDialogKt.AudioScoreSettingDialog(this.isConfigEnabled, this.hasHost, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
