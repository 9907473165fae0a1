/*
 * Passes one coin product's details to GoodTradeLauncher.launchTradeAlt as a COIN trade with no
 * category and an empty offer id. Ids and units are turned into strings.
 */
package com.synomex.feature.pay.widget

import libx.android.billing.base.model.api.Goods
import app.codes.TitleBase
import app.tracking.GoodTradeLauncher
import app.tracking.ProductType

fun Goods.reportCoinItemShow(
    channelId: Long,
    showChannel: String?,
    fromPage: TitleBase
) {
    // The price falls back to priceDesc when channelPrice is empty, and a null showChannel becomes
    // an empty string.
    GoodTradeLauncher.launchTradeAlt(
        tradeGoodType = ProductType.CoinType.COIN,
        category = null,
        goodId = this.goodsId.toString(),
        goodName = this.desc,
        offerId = "",
        dollars = this.channelPrice.ifEmpty { this.priceDesc },
        amount = this.units.toString(),
        channelId = channelId.toString(),
        showChannel = showChannel.orEmpty(),
        fromPage = fromPage
    )
}
