package libx.android.billing.subscribe

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

/**
 * Helper methods for handling subscriptions
 */
object GoogleSubscriptionHelper {


    /**
     * Automatically determine whether it is subscribe in a new product or upgrade/downgrade to a new product based on the list of transaction records queried by the user.
     *
     * @param productId           The ID of the Subscription product in Google Play.
     * @param basePlanId          The ID of the product's base plan.
     * @param replaceModeWhileChangePlan Replace mode for changing the plan; only 5 and 3 are accepted, anything else yields an error result.
     * @param oldProductIds By default, history transaction record ids are not set.
     *                      This will lead to interception as a new subscription.
     *                      When developers judge that upgrade/downgrade is needed in different products, they need to set this parameter.
     * @param replaceModeFor Replace mode used when a subscription to one of [oldProductIds] is found, given that old product id and [productId]; defaults to 5.
     */
    suspend fun buildSubscribeParamsFor(productId: String, basePlanId: String, replaceModeWhileChangePlan: Int = 5, oldProductIds: List<String> = emptyList(), replaceModeFor: (sourceOldId: String, targetOldId: String) -> Int = { _, _ -> 5 }): JustResult<SubscribeParams> {
        // This check runs before any purchase query. An unsupported mode fails at once with error
        // code 11 and no data.
        if (!listOf(
                5,
                3
            ).contains(replaceModeWhileChangePlan)
        ) {
            return JustResult<SubscribeParams>().apply {
                data = null
                sdkError = JustSDKError(11, "replaceModeWhileChangePlan is invalid")
            }
        }

        val result = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        if (result.success && result.data != null) {
            val googlePurchases = result.data?.mapNotNull { it.underlyingObject() as? Purchase }
            // An empty list, or a list with no Play Billing Purchase in it, counts as never
            // subscribed and gives a plain new subscription.
            return googlePurchases?.takeIf { it.isNotEmpty() }?.let { purchases ->
                //first, to try find the product itself
                var purchase = purchases.firstOrNull { it.isAcknowledged && it.products.contains(productId) }
                // A purchase of productId itself takes priority over any purchase of
                // oldProductIds.
                if (purchase == null) {
                    //find purchase in old
                    purchase = purchases.firstOrNull { itInPurchases ->
                        itInPurchases.isAcknowledged && oldProductIds.any { itoldId -> itInPurchases.products.contains(itoldId) }
                    }
                    if (purchase != null) {
                        JustResult<SubscribeParams>().apply {
                            val purchaseToken = purchase.purchaseToken
                            // The callback gets the first product of the matched purchase. If the
                            // purchase holds several products, this may not be the old id that
                            // matched.
                            data = SubscribeParams.buildReplacement(productId, basePlanId, purchaseToken, replaceModeFor(purchase.products.first(), productId))
                        }
                    } else {
                        JustResult<SubscribeParams>().apply {//mode to new
                            data = SubscribeParams.build(productId, basePlanId)
                        }
                    }
                } else {
                    JustResult<SubscribeParams>().apply {//replace the current subscription of the same product
                        val purchaseToken = purchase.purchaseToken
                        // Replacing a purchase of the same product always uses mode 3, whatever
                        // replaceModeWhileChangePlan or replaceModeFor give.
                        data = SubscribeParams.buildReplacement(productId, basePlanId, purchaseToken, 3)
                    }
                }

            } ?: JustResult<SubscribeParams>().apply {
                //never subscribe
                data = SubscribeParams.build(productId, basePlanId)
            }
        }
        // Reached only when the query failed or returned null data. The caller gets null data plus
        // the query's errors unchanged.
        return JustResult<SubscribeParams>().apply {
            data = null
            apiError = result.apiError
            sdkError = result.sdkError
            thirdPartyResult = result.thirdPartyResult
        }
    }

    suspend fun queryAllSubscriptionProducts(productIds: List<String>): JustResult<List<ProductDetails>> {
        val result = JustPay.subscriptionProducts(productIds)
        return if (result.success && result.data != null) {
            // This is an unchecked cast. Data that is not a list becomes an empty list rather than
            // an error.
            val googleList = (result.data as? List<ProductDetails>) ?: emptyList()
            JustResult<List<ProductDetails>>().apply {
                data = googleList
            }
        } else {
            JustResult<List<ProductDetails>>().apply {
                data = emptyList()
                apiError = result.apiError
                sdkError = result.sdkError
                thirdPartyResult = result.thirdPartyResult
            }
        }
    }

    /**
     * Query the purchased subscriptions
     */
    suspend fun queryPurchasedSubscriptions(): JustResult<List<Purchase>> {
        val result = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        // An empty purchase list also takes the second branch, so "no subscriptions" looks like a
        // failure with an empty list.
        return if (result.success && !result.data.isNullOrEmpty()) {
            JustResult<List<Purchase>>().apply {
                // Entries that do not wrap a Purchase are dropped without error.
                data = result.data?.mapNotNull { it.underlyingObject() as? Purchase } ?: emptyList()
            }
        } else {
            JustResult<List<Purchase>>().apply {
                data = emptyList()
                apiError = result.apiError
                sdkError = result.sdkError
                thirdPartyResult = result.thirdPartyResult
            }
        }
    }


}
