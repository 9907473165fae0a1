/*
 * Wraps JustPay subscription queries and turns their results into typed JustResult values, copying
 * the error fields across on failure. buildSubscribeParamsFor validates the requested mode and
 * queries owned subscriptions. It then picks the first of three outcomes that applies: a
 * replacement against the purchase holding oldSku, a replacement against the first purchase
 * matching productIds, or plain subscription params. Purchases are unwrapped from the query's
 * items via underlyingObject, and items that are not Purchase are dropped.
 */
package libx.android.billing.google

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

/**
 * 订阅场景封装：
 * - 查询全部订阅商品（ProductDetails）
 * - 查询已购订阅列表（Purchase）
 * - 构建订阅参数（存在旧订阅时构建替换参数）
 */
object SubscriptionHelper {

    /**
     * 查询全部订阅商品详情
     *
     * @param productIds 订阅商品的 productId 列表
     * @return JustResult<List<ProductDetails>>，失败时 data 为空列表
     */
    suspend fun queryAllSubscriptionProducts(
        productIds: List<String>
    ): JustResult<List<ProductDetails>> {
        val ret = JustPay.subscriptionProducts(productIds)
        // Errors from the failed query are copied so callers still see why it failed, with data
        // set to an empty list instead of null.
        if (!ret.success || ret.data == null) {
            return JustResult<List<ProductDetails>>().apply {
                data = emptyList()
                apiError = ret.apiError
                sdkError = ret.sdkError
                thirdPartyResult = ret.thirdPartyResult
            }
        }
        // The safe cast only checks that data is a List, since element types are erased at
        // runtime; any non-list data yields an empty list.
        val list = (ret.data as? List<ProductDetails>) ?: emptyList()
        return JustResult<List<ProductDetails>>().apply {
            data = list
        }
    }

    /**
     * 查询已购订阅列表
     *
     * @return JustResult<List<Purchase>>，失败或无数据时 data 为空列表
     */
    suspend fun queryPurchasedSubscriptions(): JustResult<List<Purchase>> {
        val ret = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        // An empty but successful query also takes this path, and its error fields are copied as
        // they are.
        if (!ret.success || ret.data.isNullOrEmpty()) {
            return JustResult<List<Purchase>>().apply {
                data = emptyList()
                apiError = ret.apiError
                sdkError = ret.sdkError
                thirdPartyResult = ret.thirdPartyResult
            }
        }
        val list = ret.data?.mapNotNull { it.underlyingObject() as? Purchase } ?: emptyList()
        return JustResult<List<Purchase>>().apply {
            data = list
        }
    }

    /**
     * 构建订阅参数
     *
     * 规则：
     *  - [replaceMode] 只能为 5 或 3，否则返回错误码 11
     *  - 若存在包含 [oldSku] 的已购订阅，构建替换参数（替换模式固定为 3）
     *  - 否则在 [productIds] 中寻找任一已购订阅，构建替换参数，替换模式由 [replaceModeFor] 决定
     *  - 未命中任何旧订阅时：返回普通订阅参数
     *
     * @param oldSku 用于匹配已购订阅的商品 productId
     * @param newSku 第二个商品 productId
     * @param replaceMode 替换模式（仅做合法性校验）
     * @param productIds 备选的已购订阅 productId 列表
     * @param replaceModeFor 根据已购订阅的商品与 [oldSku] 给出替换模式
     * @return JustResult<SubscribeParams>
     */
    suspend fun buildSubscribeParamsFor(
        oldSku: String,
        newSku: String,
        replaceMode: Int = 5,
        productIds: List<String> = emptyList(),
        replaceModeFor: (fromSku: String, toSku: String) -> Int = { _, _ -> 5 },
    ): JustResult<SubscribeParams> {
        // Any other value, such as 1, returns SDK error 11 before any purchase query is made.
        if (!listOf(5,3).contains(replaceMode)) {
            return JustResult<SubscribeParams>().apply {
                data = null
                sdkError = JustSDKError(11, "replaceModeWhileChangePlan is invalid")
            }
        }
        val ret = JustPay.queryPurchases(QueryPurchasesMode.SUBS)
        if (!ret.success || ret.data == null) {
            // 查询失败时，返回查询的错误信息
            return JustResult<SubscribeParams>().apply {
                data = null
                apiError = ret.apiError
                sdkError = ret.sdkError
                thirdPartyResult = ret.thirdPartyResult
            }
        }
        // Non-Purchase items are dropped, so a non-empty query can still leave this list empty.
        val list = ret.data?.mapNotNull { it.underlyingObject() as? Purchase } ?: emptyList()
        if (list.isEmpty()) {
            // 没有任何旧订阅：普通订阅
            return JustResult<SubscribeParams>().apply {
                data = SubscribeParams.build(oldSku, newSku)
            }
        }

        // 1) 优先命中包含 oldSku 的订阅
        var matchedOld: Purchase? = null
        // Purchases are scanned in query order, and the first one passing g() and containing
        // oldSku is used, so an oldSku match always beats a productIds match.
        for (p in list) {
            // 一个 Purchase 可包含多件商品，这里采用 contains 方式对齐 oldSku
            if (p.g() && p.products.contains(oldSku)) {
                matchedOld = p
                break
            }
        }
        if (matchedOld != null) {
            return JustResult<SubscribeParams>().apply {
                data = SubscribeParams.buildReplacement(
                    oldProductSku = oldSku,
                    newProductSku = newSku,
                    oldPurchaseToken = matchedOld.purchaseToken,
                    replaceMode = 3
                )
            }
        }

        // 2) 若 oldSku 未命中，则在 productIds 中寻找任一订阅
        val matchedInWhitelist: Purchase? = run {
            // With an empty productIds, any() is false for every purchase, so this step never
            // matches and step 3 runs.
            list.firstOrNull { p ->
                p.g() && productIds.any { pid -> p.products.contains(pid) }
            }
        }
        if (matchedInWhitelist != null) {
            return JustResult<SubscribeParams>().apply {
                data = SubscribeParams.buildReplacement(
                    oldProductSku = oldSku,
                    newProductSku = newSku,
                    oldPurchaseToken = matchedInWhitelist.purchaseToken,
                    replaceMode = replaceModeFor(matchedInWhitelist.products.first(), oldSku)
                )
            }
        }

        // 3) 未命中任何旧订阅，走普通订阅
        return JustResult<SubscribeParams>().apply {
            data = SubscribeParams.build(oldSku, newSku)
        }
    }
}
