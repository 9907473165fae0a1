/*
 * Replays one of two composables from captured arguments. Mode 0 draws a user avatar item from two
 * strings and a click callback. Any other mode draws a goods card from a Goods, a payment channel
 * and a two-argument callback.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.diamond.DiamondWalletKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.PChannel;

public final class GoodsChannelLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * Typed only as Function so one field can hold the Function0 used in mode 0 or the Function2
     * used otherwise; the cast in invoke must match the mode.
     */
    public final Function callback;
    public final int changed;

    public GoodsChannelLambda(Object first, Object second, Function callback, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                CylaRaMenuDialogKt.UserAvatarItem((String) this.first, (String) this.second, (Function0) this.callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
            default:
                // Any non-zero mode lands here.
                DiamondWalletKt.GoodsCard((Goods) this.first, (PChannel) this.second, (Function2) this.callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
        }
    }
}
