/*
 * Compose restart lambda that recomposes a single text label. Kind 0 uses ScoreLabel and any other
 * kind uses PayGoodsWidgets.PriceLabel, each with the captured string and forced changed flags.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.pay.widget.PayGoodsWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreTextComposable implements Function2 {
    public final int $kind;
    public final String $label;
    public final int $$changed;

    /**
     * The constructor order is label, flags, then kind.
     */
    public AudioScoreTextComposable(String str, int i2, int i3) {
        this.$kind = i3;
        this.$label = str;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The kind selects which label composable is recomposed.
        switch (this.$kind) {
            case 0: {
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$label;
                AudioScoreComposables.ScoreLabel(str, composer, a3);
                return Unit.INSTANCE;
            }
            default: {
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$label;
                PayGoodsWidgets.PriceLabel(str, composer, a3);
                return Unit.INSTANCE;
            }
        }
    }
}
