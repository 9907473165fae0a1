/*
 * Compose restart lambda that re-invokes AudioScoreSettingContent with the config flag, the host
 * flag and the view model captured when it was created. The changed flags get the forced bit
 * added.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreSettingToggleAltComposable implements Function2 {
    public final boolean isConfigEnabled;
    public final boolean hasHost;
    public final AudioScoreViewModel viewModel;
    public final int changed;

    public AudioScoreSettingToggleAltComposable(boolean isConfigEnabled, boolean hasHost, AudioScoreViewModel viewModel, int changed) {
        this.isConfigEnabled = isConfigEnabled;
        this.hasHost = hasHost;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is read with intValue() and discarded; only the captured flags
        // drive the recomposition.
        AudioScoreSettingDialogKt.AudioScoreSettingContent(this.isConfigEnabled, this.hasHost, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
