/*
 * Matches a server subscription goods entry to a store product and reports the result through
 * resultBack. It takes the first official channel that holds an item whose type equals subVipKind.
 * It then finds that item's product and reads the undiscounted base-plan price. Finally it looks
 * up the discount offer. If any lookup fails, the function returns without calling resultBack.
 */
package com.synomex.feature.pay

import app.log.LogHub
import app.pay2.isOfficialChannel
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import libx.android.billing.subscribe.JustProductDetails

internal suspend fun matchOfferDetails(
    productDetailsList: List<JustProductDetails>,
    serverGoodsList: GetSubscribeGoodsListRspBinding,
    subVipKind: Long,
    resultBack: (String?, String?, String?, JustProductDetails.SubscriptionOfferDetails?, SubscribeGoodsItemBinding?) -> Unit
) {
    // Later official channels with a matching item are ignored. For example, an item with type 3
    // matches subVipKind 3L.
    val channel = serverGoodsList.channelSubscribeListList
        .filter { it.isOfficialChannel }
        .firstOrNull { channel ->
            channel.subscribeGoodsList.any { item ->
                item.type.toLong() == subVipKind
            }
        } ?: return
    val goodsItem = channel.subscribeGoodsList.firstOrNull { it.type.toLong() == subVipKind } ?: return
    val productDetails = productDetailsList.firstOrNull {
        it.productId == goodsItem.productId
    } ?: return
    val offerList = productDetails.subscriptionOfferDetails
    // Price of the base plan offered without a discount offer
    var finalPrice = ""
    if (offerList != null) {
        // The base offer is the one for this base plan with a null or empty offerId. The first
        // pricing phase of that offer gives the price.
        finalPrice = offerList.firstOrNull {
            it.basePlanId == goodsItem.id && it.offerId.isNullOrEmpty()
        }?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
    }
    val offerDetails = SubscriptionRepository.findSubscriptionOffer(
        goodsItem.id,
        goodsItem.discountId,
        offerList
    )
    LogHub.getDefaultLog().d("${SubscriptionRepository.TAG}: toGetOfferGood: offerid:${offerDetails?.offerId} basePlanId:${offerDetails?.basePlanId} price:${offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull() }")
    // The base price is passed only when a discount offer was found. Otherwise the first argument
    // is null, while the ids and goods item are still passed.
    resultBack(
        if (offerDetails == null) null else finalPrice,
        productDetails.productId,
        goodsItem.id,
        offerDetails,
        goodsItem
    )
}
