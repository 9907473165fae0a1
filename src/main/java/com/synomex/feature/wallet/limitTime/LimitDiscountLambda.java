/*
 * Replays the dialog's DiscountContent composable for the Compose runtime. It gives back the
 * modifier and the ratio, coin and extra-coin strings captured at construction, together with the
 * Composer passed to invoke.
 */
package com.synomex.feature.wallet.limitTime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitDiscountLambda implements Function2 {
    public final LimitDiscountDialog dialog;
    public final Modifier modifier;
    public final String ratio;
    public final String goodCoin;
    public final String goodExternCoin;
    public final int changed;

    public LimitDiscountLambda(LimitDiscountDialog dialog, Modifier modifier, String ratio, String goodCoin, String goodExternCoin, int changed) {
        this.dialog = dialog;
        this.modifier = modifier;
        this.ratio = ratio;
        this.goodCoin = goodCoin;
        this.goodExternCoin = goodExternCoin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        LimitDiscountDialog.Companion companion = LimitDiscountDialog.Companion;
        // The flags are derived from the stored changed value with bit 0 set, so 2 becomes 3; the
        // Integer argument is not used for them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.dialog.DiscountContent(this.modifier, this.ratio, this.goodCoin, this.goodExternCoin, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
