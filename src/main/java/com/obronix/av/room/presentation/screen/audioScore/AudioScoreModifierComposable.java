/*
 * Compose restart lambda that re-invokes ScoreProvider with a captured Modifier and colour. It
 * sets the lowest changed bit so the recomposition is forced.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreModifierComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * A packed colour value passed to ScoreProvider unchanged.
     */
    public final long $color;
    public final int $$changed;

    public AudioScoreModifierComposable(Modifier modifier, long j2, int i2) {
        this.$modifier = modifier;
        this.$color = j2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AudioScoreComposables.ScoreProvider(this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
