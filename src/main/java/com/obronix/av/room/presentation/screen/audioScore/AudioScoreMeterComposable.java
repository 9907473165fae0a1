/*
 * Compose restart lambda that re-invokes ScorePanel with the bonus duration, two mode flags, the
 * confirm and dismiss callbacks and the caller's changed flags, all captured when the lambda was
 * built. It has no branching. The Integer argument is only dereferenced.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioScoreMeterComposable implements Function2 {
    public final long $bonusDuration;
    public final boolean $isCpMode;
    public final boolean $isBonus;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;

    public AudioScoreMeterComposable(long j2, boolean z2, boolean z3, Function0 function0, Function0 function02, int i2) {
        this.$bonusDuration = j2;
        this.$isCpMode = z2;
        this.$isBonus = z3;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is ORed into the captured flags so ScorePanel recomposes as forced; for
        // example, 4 becomes updateChangedFlags(5).
        AudioScoreComposables.ScorePanel(this.$bonusDuration, this.$isCpMode, this.$isBonus, this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
