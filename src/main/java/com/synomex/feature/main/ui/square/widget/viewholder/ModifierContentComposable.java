/*
 * Acts as a restart lambda for two composables that each take only a Modifier and a flag word; the
 * variant fixed at construction picks which one is called.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentComposable implements Function2 {
    /**
     * Flag word from the original call. Each branch sets its lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int $dirty;
    public final int variant;
    public final Modifier modifier;

    public ModifierContentComposable(Modifier modifier, int $dirty, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty2;
        // The variant selects which composable this restart lambda calls again.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                $dirty2 = RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
                SquareCornerBadges.showFollowingBadge(this.modifier, composer, $dirty2);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, so, for example, both 1 and 7 call
            // EmptyGoodsState.
            default:
                ((Integer) obj2).intValue();
                $dirty2 = RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
                com.synomex.feature.wallet.diamond.DiamondWalletKt.EmptyGoodsState(this.modifier, (Composer) obj, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
