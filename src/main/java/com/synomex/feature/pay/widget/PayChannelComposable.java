/*
 * Stores the arguments of one PayWidgetKt.GoodsCard call, namely the modifier, goods, payment
 * channel and selection callback, so Compose can replay it when that scope restarts. invoke
 * performs the replay.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.PChannel;

public final class PayChannelComposable implements Function2 {

    public PayChannelComposable(Modifier modifier, Goods goods, PChannel channel, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.goods = goods;
        this.channel = channel;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final Goods goods;
    public final PChannel channel;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * Only the composer is taken from the arguments; the passed changed int is dropped in favour
     * of the captured changedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The added low bit tells Compose the replay is forced, so the call cannot skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PayWidgetKt.GoodsCard(this.modifier, this.goods, this.channel, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
