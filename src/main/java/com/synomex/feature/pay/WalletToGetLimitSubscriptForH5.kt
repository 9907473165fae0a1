/*
 * Loads subscription goods and queries store details for every official-channel product. It then
 * matches the requested kind on each product-details list that goodsFlow emits.
 */
package com.synomex.feature.pay

import app.pay2.isOfficialChannel
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import kotlinx.coroutines.flow.collectLatest
import libx.android.billing.subscribe.JustProductDetails

internal suspend fun walletToGetLimitSubscriptForH5(
    subVipKind: Long,
    resultBack: (String?, String?, String?, JustProductDetails.SubscriptionOfferDetails?, SubscribeGoodsItemBinding?) -> Unit
) {
    // Reuse the cached goods list only when it carries a response head
    val cachedGoodsList = SubscriptionRepository.subscribeGoodsList
    val serverGoodsList =
        if (cachedGoodsList.rspHead != null) cachedGoodsList else SubscriptionRepository.fetchAndCacheSubscribeGoodsList()
    // If the fetched list also lacks a response head, nothing is queried and resultBack is never
    // called.
    if (serverGoodsList.rspHead == null) {
        return
    }
    // The LinkedHashSet drops product ids repeated across channels and keeps the order in which
    // they first appear.
    val playGoodsIds = serverGoodsList.channelSubscribeListList
        .filter { it.isOfficialChannel }
        .flatMapTo(LinkedHashSet()) { channel ->
            channel.subscribeGoodsList.map { it.productId }
        }
    SubscriptionRepository.querySubscriptionDetails(
        playGoodsIds.toList(),
        SubscriptionRepository.goodsState,
        "walletToGetLimitSubscriptForH5"
    )
    // collectLatest cancels an unfinished match when a newer list arrives. This function stays
    // suspended until goodsFlow completes.
    SubscriptionRepository.goodsFlow.collectLatest { productDetailsList ->
        matchOfferDetails(productDetailsList, serverGoodsList, subVipKind, resultBack)
    }
}
