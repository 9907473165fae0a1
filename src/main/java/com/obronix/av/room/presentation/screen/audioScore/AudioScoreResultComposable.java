/*
 * Compose restart lambda that re-invokes WinnerAvatar with a captured Modifier, avatar URL and
 * accent colour. It forces recomposition by ORing the lowest bit into the stored flags.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreResultComposable implements Function2 {
    public final Modifier modifier;
    public final String avatarUrl;
    public final long accentColor;
    public final int changed;

    public AudioScoreResultComposable(Modifier modifier, String avatarUrl, long accentColor, int changed) {
        this.modifier = modifier;
        this.avatarUrl = avatarUrl;
        this.accentColor = accentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, stored flags of 6 become updateChangedFlags(7) before they are passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AudioScoreResultDialogKt.WinnerAvatar(this.modifier, this.avatarUrl, this.accentColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
