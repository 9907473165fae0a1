/*
 * Sends one trade tracking event for each product of the given pay channel, with the channel id as
 * channelId. goodsInfoItem.type 1, 2 and 3 map to their own categories, and any other type maps to
 * the default. A null channel sends nothing.
 */
package com.synomex.feature.wallet.repeatGold

import app.tracking.GoodTradeLauncher
import app.tracking.GoodsCategory
import app.tracking.ProductType
import app.subscription2.PayChannel

fun reportRepeatBuyGoldSubPack(item: PayChannel?) {
    val activityId=item?.channelId ?:""
    item?.products?.forEach { product ->
        val period = when (product.goodsInfoItem.type) {
            1 -> GoodsCategory.DefaultGoodsCategory
            2 -> GoodsCategory.SecondGoodsCategory
            3 -> GoodsCategory.ThirdGoodsCategory
            else -> GoodsCategory.DefaultGoodsCategory
        }
        GoodTradeLauncher.launchTrade(
            tradeGoodType = ProductType.CoinSubType.COIN_SUB,
            category = period,
            goodId = product.goodsInfoItem.id,
            goodName = product.goodsInfoItem.name,
            offerId = product.subscriptionDetail?.offerId ?: "",
            dollars = product.thirdPartyBean?.price
                ?: product.subscriptionDetail?.pricingPhases?.pricingPhaseList?.let { it.firstOrNull() }?.formattedPrice
                .orEmpty(),
            amount = product.goodsInfoItem.amount.toString(),
            channelId = activityId,
            showChannel = "",
            fromPage = product.fromSecond
        )
    }

}
