/*
 * Captures the ten inputs of a GoodsPriceLabel.PriceText call so Compose can replay that call when
 * its scope restarts. The inputs run from goods, channel and discount to sizes, weight, line
 * height, label and count. Two flag ints are kept, and both reach PriceText.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.synomex.feature.pay.payWallBean.SubscriptionDiscount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.PChannel;

public final class SubscriptionComposable implements Function2 {

    public SubscriptionComposable(Modifier modifier, Goods goods, PChannel channel, SubscriptionDiscount discount, long priceSize, long descSize, FontWeight fontWeight, Float lineHeight, String label, int count, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.goods = goods;
        this.channel = channel;
        this.discount = discount;
        this.priceSize = priceSize;
        this.descSize = descSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.label = label;
        this.count = count;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    public final Modifier modifier;
    public final Goods goods;
    public final PChannel channel;
    public final SubscriptionDiscount discount;
    public final long priceSize;
    public final long descSize;
    public final FontWeight fontWeight;
    /**
     * lineHeight is a boxed Float, so it can hold null, and it is forwarded as is.
     */
    public final Float lineHeight;
    public final String label;
    public final int count;
    public final int changedFlags;
    /**
     * This is the second set of changed flags for PriceText. Unlike changedFlags, it is passed
     * through without updateChangedFlags or the force bit.
     */
    public final int changedFlags1;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first flag int is refreshed and gets bit 1, which forces the replayed call to
        // run. changedArg is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GoodsPriceLabel.PriceText(this.modifier, this.goods, this.channel, this.discount, this.priceSize, this.descSize, this.fontWeight, this.lineHeight, this.label, this.count, composer, updatedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }

}
