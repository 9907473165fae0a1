/*
 * Turns a pay channel's first loaded product into either a display price or a subscription
 * request. Both functions branch on the sealed channel type: Google Play channels read the
 * subscription detail, and other channels read the third-party bean. Missing data never throws; it
 * falls back to empty strings and the Vip type.
 */
package app.subscription2

import app.subscription2.PayChannel.GpChannel
import app.subscription2.PayChannel.OtherChannel
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod

/**
 * A null anywhere along either chain, or an empty product list, falls through to the trailing
 * elvis and returns an empty string.
 */
fun PayChannel.getPrice(): String {
    return when (this) {
        is GpChannel -> {
            products.firstOrNull()?.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        }

        is OtherChannel -> {
            products.firstOrNull()?.thirdPartyBean?.price
        }
    } ?: ""
}

fun PayChannel.toProductDetails(backPayLoad: (ProductDetailsSelf) -> Unit): SubscribeMethod {
    return when (this) {
        is GpChannel -> {

            var basePlanId = ""
            var productId = ""
            var offerToken = ""
            var productDetailsSelfType: ProductDetailsSelfType = ProductDetailsSelfType.Vip
            products.firstOrNull()?.let { productDetailsSelf ->
                productDetailsSelf.subscriptionDetail?.let { subscriptionDetailData ->
                    basePlanId = subscriptionDetailData.basePlanId
                    // The product id falls back to empty when product details are missing, even
                    // though the plan id and offer token were found.
                    productId = productDetailsSelf.productDetails?.productId ?: ""
                    offerToken = subscriptionDetailData.offerToken
                    backPayLoad(productDetailsSelf)
                    productDetailsSelfType = productDetailsSelf.productDetailsSelfType
                }
            }
            SubscribeMethod.GpSubscriptionMethod(
                productId = productId,
                planId = basePlanId,
                offerToken = offerToken,
                productDetailsSelfType = productDetailsSelfType,
            )
        }

        is OtherChannel -> {
            var planId = ""
            var productId = ""
            var channelId = ""
            var methodId = ""
            var productDetailsSelfType: ProductDetailsSelfType = ProductDetailsSelfType.Vip
            products.firstOrNull()?.let {
                // Unlike the Google Play branch, this callback fires before the third-party bean
                // is checked, so it runs even when that bean is null and the request stays empty.
                backPayLoad(it)
                it.thirdPartyBean?.let { thirdPartResultBeanData ->
                    planId = thirdPartResultBeanData.planId
                    productId = thirdPartResultBeanData.productId
                    channelId = thirdPartResultBeanData.channelId
                    methodId = thirdPartResultBeanData.methodId
                    productDetailsSelfType = it.productDetailsSelfType
                }
            }
            SubscribeMethod.ThirdPartSubscriptMethod(
                channelId = channelId,
                methodId = methodId,
                planId = planId,
                productId = productId,
                productDetailsSelfType = productDetailsSelfType,
            )
        }
    }

}
