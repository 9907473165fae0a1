/*
 * Handles a tap on a goods item. invoke turns the goods fields and list position into strings,
 * reports the click through GoodsReporter, then hands the same goods to onPurchased. Because
 * reporting comes first, the click is logged before the purchase callback runs.
 */
package com.synomex.feature.pay.widget;

import app.codes.TitleBase;
import tracking.GoodsReporter;
import app.tracking.ProductType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libx.android.billing.base.model.api.Goods;

public final class GoodsPurchaseAction implements Function0 {

    public final TitleBase tracker;

    public GoodsPurchaseAction(Goods goods, long position, TitleBase tracker, String source, Function1 onPurchased) {
        this.goods = goods;
        this.position = position;
        this.tracker = tracker;
        this.source = source;
        this.onPurchased = onPurchased;
    }

    public final Goods goods;
    public final long position;
    public final String source;
    public final Function1 onPurchased;

    @Override
    public final Object invoke() {
        Goods goods = this.goods;
        String goodsId = String.valueOf(goods.getGoodsId());
        String desc = goods.getDesc();
        // getChannelPrice must return non-null here, because length() is called on its result.
        String channelPrice = goods.getChannelPrice();
        // Falls back to the price description when no channel price is set
        String price = channelPrice.length() == 0 ? goods.getPriceDesc() : channelPrice;
        String units = String.valueOf(goods.getUnits());
        ProductType.Item productType = ProductType.Item.INSTANCE;
        String positionText = String.valueOf(this.position);
        TitleBase tracker = this.tracker;
        // The ProductType.Item value, the null second argument and the empty fifth argument are
        // fixed. A position of 3 is sent as "3".
        GoodsReporter.reportGoodsClick(productType, null, goodsId, desc, "", price, units, positionText, this.source, tracker);
        this.onPurchased.invoke(goods);
        return Unit.INSTANCE;
    }

}
