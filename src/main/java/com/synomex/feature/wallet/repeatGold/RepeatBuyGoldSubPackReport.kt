package com.synomex.feature.wallet.repeatGold

import app.tracking.GoodTradeLauncher
import app.tracking.Period
import app.tracking.ProductType
import kotlin.collections.H_2
import subpack.SubPackInfo

/**
 * A null item reports nothing; otherwise each product sends one trade report.
 */
fun reportRepeatBuyGoldSubPack(item: SubPackInfo?) {
    val activityId=item?.activityId ?:""
    item?.products?.forEach { product ->
        val period = when (product.goodsInfoItem.type) {
            // Types 1, 2 and 3 map to week, month and year; any other type falls back to week.
            1 -> Period.Week
            2 -> Period.Month
            3 -> Period.Year
            else -> Period.Week
        }
        // Price uses the third-party price first, then the formatted price from the pricing
        // phases, else an empty string.
        GoodTradeLauncher.launchTrade(
            source = ProductType.CoinSubType,
            period = period,
            packageId = product.goodsInfoItem.id,
            packageName = product.goodsInfoItem.name,
            goodsId = product.subscriptionDetail?.offerId ?: "",
            price = product.thirdPartyBean?.price
                ?: product.subscriptionDetail?.pricingPhases?.pricingPhaseList?.let { H_2.P(it) }?.formattedPrice
                .orEmpty(),
            currency = product.goodsInfoItem.amount.toString(),
            displayID = activityId,
            productPageId = "",
            fromSecond = product.fromSecond
        )
    }

}
