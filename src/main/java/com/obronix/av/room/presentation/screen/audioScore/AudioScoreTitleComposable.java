/*
 * Compose restart lambda that re-invokes PageIndicator, which takes no input other than the
 * Composer and the captured changed flags with the forced bit set.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreTitleComposable implements Function2 {
    public final int $$changed;

    public AudioScoreTitleComposable(int i2) {
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, captured flags of 0 become updateChangedFlags(1).
        AudioScoreComposables.PageIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
