/*
 * Keeps the inputs of a PayGoodsWidgets.ChannelPrice call, including the highlight flag, color,
 * font size and weight, and replays that call with the current composer when Compose restarts its
 * scope.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;

public final class PriceTextComposable implements Function2 {

    public PriceTextComposable(Modifier modifier, Goods goods, boolean highlighted, long color, long fontSize, FontWeight fontWeight, int changedFlags) {
        this.modifier = modifier;
        this.goods = goods;
        this.highlighted = highlighted;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final Goods goods;
    public final boolean highlighted;
    /**
     * color and fontSize are raw longs, the packed forms of Compose's Color and TextUnit value
     * classes, and they are passed through unchanged.
     */
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 forces the call to run; the second invoke argument is never read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PayGoodsWidgets.ChannelPrice(this.modifier, this.goods, this.highlighted, this.color, this.fontSize, this.fontWeight, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
