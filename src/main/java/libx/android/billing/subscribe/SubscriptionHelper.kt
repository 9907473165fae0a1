/*
 * Sits between callers and JustPay for subscriptions. It queries owned subscriptions or
 * subscription product details and rewraps the results as JustPurchase or JustProductDetails. It
 * also chooses between fresh and replacement SubscribeParams for a new purchase. Each suspend
 * method makes at most one JustPay query and, when that query fails, copies its apiError, sdkError
 * and thirdPartyResult onto the returned result.
 */
package libx.android.billing.subscribe

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import libx.android.billing.JustPay
import libx.android.billing.base.JustForSubscriptionOnly
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

/**
 * 订阅相关的辅助方法：基于 JustPay 查询订阅商品、已购订阅，并构造订阅参数
 */
@JustForSubscriptionOnly
object SubscriptionHelper {

    /**
     * 订阅套餐切换规则构造辅助：
     *  0. `defaultReplacementMode` 只能是 5 或 3，否则返回错误码为 11 的结果
     *  1. 如果用户已经订阅(已确认)此项目，则返回 SubscribeParams.buildReplacement(needToSubscribeSku, offerToken, purchaseToken, 3)
     *  2. 如果用户已经订阅(已确认)其它套餐(在 `optionalPackageSkuList` 参数内)，则返回 SubscribeParams.buildReplacement(...)，
     *      替换模式由 `selectReplacementMode` 参数决定，可以用来定制适合自己应用的映射规则
     *  3. 否则返回 SubscribeParams.build(needToSubscribeSku, offerToken)
     */
    suspend fun buildSubscribeParamsFor(
        needToSubscribeSku: String,
        offerToken: String,
        defaultReplacementMode: Int = 5,
        optionalPackageSkuList: List<String> = emptyList(),
        selectReplacementMode: (aParameterInListOfOptionalPackageSkuList: String, needToSubscribeSku: String) -> Int = { _, _ -> 5 },
    ): JustResult<SubscribeParams> {
        // 只允许替换模式 5 或 3
        if (defaultReplacementMode !in listOf(5, 3)) {
            return JustResult<SubscribeParams>().apply {
                data = null
                sdkError = JustSDKError(11, "replaceModeWhileChangePlan is invalid")
            }
        }

        // Only a successful query with non-null data reaches the ownership checks; a successful
        // but empty list falls through to plain build params.
        val rr = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        if (rr.success && rr.data != null) {
            // Entries whose underlying object is not a Purchase are dropped rather than failing
            // the whole query.
            val subscriptions = rr.data?.mapNotNull { it.underlyingObject() as? Purchase } ?: emptyList()
            if (subscriptions.isNotEmpty()) {
                // The same-SKU check runs first, so if the user owns both the requested SKU and
                // one from optionalPackageSkuList, the same-SKU replacement wins; unacknowledged
                // purchases are ignored in both checks.
                val alreadyOwnedSametype = subscriptions.find { it.isAcknowledged && needToSubscribeSku in it.products }
                if (alreadyOwnedSametype != null) {
                    return JustResult<SubscribeParams>().apply {
                        data = SubscribeParams.buildReplacement(needToSubscribeSku, offerToken, alreadyOwnedSametype.purchaseToken, 3)
                    }
                }
                // Matches the first acknowledged purchase holding any SKU from
                // optionalPackageSkuList; an empty list never matches.
                val alreadyOwnedUpgrade = subscriptions.find { purchase -> purchase.isAcknowledged && optionalPackageSkuList.find { it in purchase.products } != null }
                if (alreadyOwnedUpgrade != null) {
                    return JustResult<SubscribeParams>().apply {
                        // The callback receives the purchase's first product, not necessarily the
                        // matched one: products [a, b] with list [b] passes a.
                        data = SubscribeParams.buildReplacement(needToSubscribeSku, offerToken, alreadyOwnedUpgrade.purchaseToken, selectReplacementMode(alreadyOwnedUpgrade.products.first(), needToSubscribeSku))
                    }
                }
            }

            // Reached when nothing owned matches or no purchases exist.
            return JustResult<SubscribeParams>().apply {
                data = SubscribeParams.build(needToSubscribeSku, offerToken)
            }
        } else {
            return JustResult<SubscribeParams>().apply {
                data = null
                apiError = rr.apiError
                sdkError = rr.sdkError
                thirdPartyResult = rr.thirdPartyResult
            }
        }
    }

    suspend fun queryAllSubscriptionProducts(skus: List<String>): JustResult<List<JustProductDetails>> {
        val rr = JustPay.subscriptionProducts(skus)
        return if (rr.success && rr.data != null) {
            // A data value that is not a List becomes an empty list, so the result carries no
            // products and no copied errors.
            val list = (rr.data as? List<ProductDetails>) ?: emptyList()
            JustResult<List<JustProductDetails>>().apply {
                data = list.map { JustProductDetails(it) }
            }
        } else {
            JustResult<List<JustProductDetails>>().apply {
                data = emptyList()
                apiError = rr.apiError
                sdkError = rr.sdkError
                thirdPartyResult = rr.thirdPartyResult
            }
        }
    }

    suspend fun queryPurchasedSubscriptions(): JustResult<List<JustPurchase>> {
        val rr = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        // An empty purchase list also takes the second branch, giving an empty list plus the
        // query's error fields even though the query succeeded.
        return if (rr.success && !rr.data.isNullOrEmpty()) {
            JustResult<List<JustPurchase>>().apply {
                data = (rr.data?.mapNotNull { it.underlyingObject() as? Purchase } ?: emptyList()).map { JustPurchase(it) }
            }
        } else {
            JustResult<List<JustPurchase>>().apply {
                data = emptyList()
                apiError = rr.apiError
                sdkError = rr.sdkError
                thirdPartyResult = rr.thirdPartyResult
            }
        }
    }
}
