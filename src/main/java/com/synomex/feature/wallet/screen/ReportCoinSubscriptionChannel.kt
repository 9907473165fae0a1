/*
 * Reports one coin-subscription trade event for a product item. It maps the goods type to a
 * category, then picks the price and channel from the third-party data when present, or else from
 * the subscription detail.
 */
package com.synomex.feature.wallet.screen

import com.synomex.feature.wallet.model.ProductDetailsSelf
import app.tracking.GoodTradeLauncher
import app.tracking.GoodsCategory
import app.tracking.ProductType

suspend fun reportCoinSubscriptionChannel(
    item: ProductDetailsSelf,
    showChannel: String,
) {
    // Type 2 and type 3 map to their own categories, and any other value, such as 0 or 1, falls
    // back to the default.
    val period = when (item.goodsInfoItem.type) {
        2 -> GoodsCategory.SecondGoodsCategory
        3 -> GoodsCategory.ThirdGoodsCategory
        else -> GoodsCategory.DefaultGoodsCategory
    }
    // Arguments are passed by position, so their order must match launchTradeAlt. The price falls
    // back to the first pricing phase, then to "", only when thirdPartyBean?.price is null.
    GoodTradeLauncher.launchTradeAlt(
        ProductType.CoinSubType.COIN_SUB,
        period,
        item.goodsInfoItem.id,
        item.goodsInfoItem.name,
        item.subscriptionDetail?.offerId ?: "",
        item.thirdPartyBean?.price
            ?: (item.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""),
        item.goodsInfoItem.amount.toString(),
        // Items not sold through a third party report channel "2".
        if (item.isThird) item.thirdPartyBean?.channelId ?: "" else "2",
        showChannel,
        item.fromSecond,
    )
}
