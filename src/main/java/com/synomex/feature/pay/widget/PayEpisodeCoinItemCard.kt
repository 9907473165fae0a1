package com.synomex.feature.pay.widget

import libx.android.billing.base.model.api.Goods
import source.FromPage
import app.tracking.ProductType
import track.launchTradeAlt

fun Goods.reportCoinItemShow(
    channelId: Long,
    showChannel: String?,
    fromPage: FromPage
) {
    // Price falls back to priceDesc when channelPrice is empty; bonus_number is always sent empty
    // and page_id always null.
    launchTradeAlt(
        product_type = ProductType.Coin,
        page_id = null,
        coin_wallet_id = this.goodsId.toString(),
        coin_number = this.desc,
        bonus_number = "",
        price = this.channelPrice.ifEmpty { this.priceDesc },
        discount_perc = this.units.toString(),
        wallet_card_id = channelId.toString(),
        pay_method = showChannel,
        pay_source = fromPage
    )
}
