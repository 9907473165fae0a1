/*
 * Wraps one shared Google Play billing client, kept in the companion, behind the SDK's billing
 * interface. Purchases and subscriptions start a billing flow and record an OrderContext in
 * pendingOrders. Purchase updates arrive through a flow collected in a coroutine job; they are
 * matched back to those contexts, the delegate is asked to deliver, and then in-app items are
 * consumed or subscriptions acknowledged. Product details fetched by the query methods are cached
 * in productDetailsMap, which purchase processing, currency resolution and the start of each flow
 * all read. Builder.build must run before any call succeeds, because it creates the shared client;
 * release closes it and clears it.
 */
package libx.android.billing.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import libx.android.billing.base.abstraction.IAbstractThirdPartyBillingSdk
import libx.android.billing.base.abstraction.ICurrencyCodeProvider
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.abstraction.ThirdPartyBillingSdkDelegate
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.RestorePurchasesType
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.model.sdk.RestoreResult
import libx.android.billing.base.utils.JustResult
import libx.android.billing.stat.ApmStatInterfaceUtils
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Google Play 第三方支付包装实现
 *
 * ## 关于实例
 * GPBilling 是单例的。实例的释放、重新创建由包装类 GPBillingWrapper 来管理
 *
 * ## 关于事件订阅
 * 采用 kotlin flow 订阅购买更新事件，并 launchIn 到指定的 scope 中；job 或 scope 失效时会重新创建
 *
 * ## 关于 suspend 函数
 * API 通过 withContext() 切换到 dispatcher 执行
 */
class GPBillingWrapper : ICurrencyCodeProvider, IAbstractThirdPartyBillingSdk {
    /**
     * 内部数据管理
     */
    private var enableSubscription: Boolean = false

    /**
     * Scope that runs the purchase-update collector. It is null when Builder got no scope.
     * ensureValidScope replaces it with a new IO scope whenever it is null or no longer active,
     * and release sets it back to null without cancelling it.
     */
    private var scope: CoroutineScope? = null
    /**
     * Replaced by the Builder's logger; the console logger only covers instances created directly.
     */
    internal var logger: Logger = ConsoleLogger()
    /**
     * Most suspend APIs here run their body on this dispatcher via withContext.
     * subscriptionProductDetails and updateGoodsDetails switch indirectly through the query
     * methods they call. It is also handed to GPBilling at build time.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Receives purchase errors, forwarded purchase updates and delivery requests. When it is null,
     * requestDelivery skips delivery entirely and returns an internal error, so nothing is
     * consumed or acknowledged.
     */
    private var delegate: ThirdPartyBillingSdkDelegate? = null
    /**
     * Collector of GPBilling.purchaseUpdatedFlow. It is replaced by ensureValidPurchaseJob when it
     * is null or inactive, and cancelled and nulled by release.
     */
    private var purchaseUpdatedJob: Job? = null

    /**
     * Keyed by productId. Entries are only added or overwritten by queryInAppProducts and
     * querySubscriptionProducts, and never removed, not even by release. A concurrent map is used
     * because the collector coroutine and the dispatcher-bound API calls both read it.
     */
    private val productDetailsMap: MutableMap<String, ProductDetails> = ConcurrentHashMap()

    /**
     * 已发起支付、等待匹配购买结果的订单上下文
     */
    private val pendingOrders: MutableList<OrderContext> =
        Collections.synchronizedList(mutableListOf<OrderContext>())

    /**
     * Uses whichever key the map yields first. ConcurrentHashMap iteration does not follow
     * insertion order, so with mixed currencies the chosen product is not predictable. For that
     * product it tries the in-app currency, then the first pricing phase of the first subscription
     * offer. Example: if the only cached product is a subscription whose first phase is priced in
     * EUR, this returns "EUR".
     */
    private fun resolveCurrencyCode(): String {
        // 使用第一个商品的货币信息
        val firstSku = productDetailsMap.keys.firstOrNull()
        if (firstSku != null) {
            val productDetail = productDetailsMap[firstSku]
            if (productDetail != null) {
                // 1. 检查一次性购买（内购）
                val inAppCode = productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode
                if (!inAppCode.isNullOrBlank()) {
                    return inAppCode
                }

                // 2. 检查订阅定价
                val subOfferDetails = productDetail.subscriptionOfferDetails
                // Only the first offer and its first pricing phase are consulted; other offers are
                // never examined, even when those two carry no currency.
                if (!subOfferDetails.isNullOrEmpty()) {
                    val phases = subOfferDetails.first().pricingPhases
                    val phaseList = phases?.pricingPhaseList
                    if (!phaseList.isNullOrEmpty()) {
                        val subCode = phaseList.first().priceCurrencyCode
                        if (!subCode.isNullOrBlank()) {
                            return subCode
                        }
                    }
                }
            }
        }

        // Reached when the cache is empty, or when the chosen product has no non-blank currency in
        // either place.
        return DEFAULT_CURRENCY_SYMBOL
    }

    /**
     * 获取已初始化的 GPBilling，并确保购买更新 job 有效
     *
     * @return GPBilling 实例，尚未初始化时为 null
     */
    internal fun ensureInitialized(): GPBilling? {
        // Returns null without touching the scope or the job when build has not run or release has
        // cleared the shared client.
        val api = gpBilling ?: run {
            logger.e(TAG, "GPBilling 尚未初始化")
            return null
        }
        // The scope is validated first so that a dead job is relaunched into a live scope. This is
        // how any API call can revive a collector whose scope was cancelled.
        ensureValidPurchaseJob(api, ensureValidScope())
        return api
    }

    /**
     * Any exception while restarting is only logged, so the caller still receives the client even
     * if no collector is running afterwards.
     */
    private fun ensureValidPurchaseJob(api: GPBilling, scope: CoroutineScope) {
        val error = runCatching {
            // A job that completed normally or through cancellation both count as inactive.
            // Cancelling it again is harmless and ensures no old collector keeps running next to
            // the new one.
            if (purchaseUpdatedJob == null || !purchaseUpdatedJob!!.isActive) {
                logger.e(
                    TAG, "purchaseUpdatedJob "
                        + (if (purchaseUpdatedJob == null) "尚未初始化" else "已被取消或未激活") + ", 正在重新创建 job"
                )
                purchaseUpdatedJob?.cancel()
                purchaseUpdatedJob = startPurchasesUpdateJob(api, scope)
            }
        }.exceptionOrNull()
        if (error != null) {
            logger.e(TAG, "ensureValidPurchaseJob, 创建 purchaseUpdatedJob 失败, " + error.localizedMessage)
        }
    }

    /**
     * The replacement scope is a fresh CoroutineScope(Dispatchers.IO) with no parent. It is
     * stored, so later calls reuse it until it is cancelled.
     */
    private fun ensureValidScope(): CoroutineScope {
        if (scope == null || !scope!!.isActive) {
            logger.e(
                TAG, "GPBillingWrapper "
                    + (if (scope == null) "scope 尚未初始化" else "scope 已被取消或未激活")
            )
            return CoroutineScope(Dispatchers.IO).also { scope = it }
        } else {
            return scope!!
        }
    }

    /**
     * 购买流程旁路处理
     */
    private suspend fun onPurchasesUpdated(purchasesResult: PurchasesResult, fromUpdate: Boolean) {
        // Every purchase is reported to APM statistics before the response code is checked. The
        // purchase state is sent as its string form, and a missing account or order id is sent as
        // "".
        for (purchase in purchasesResult.purchasesList) {
            val isSucceed = purchase.purchaseState.toString()
            val account = purchase.accountId ?: ""
            val orderId = purchase.orderId ?: ""
            val purchaseToken = purchase.purchaseToken
            ApmStatInterfaceUtils.reportApmPurchaseState(isSucceed, account, orderId, purchaseToken)

        }
        // Error path: an error result is built, an order context is attached if one matches, the
        // matched context is removed, and the error goes to onPurchasesError. The method returns
        // without delivering anything.
        val responseCode = purchasesResult.billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            val result = JustResult<Any?>()

            // With no purchases, the newest context whose token is still blank is treated as the
            // failed order. Example: with contexts [A(token t1), B(blank), C(blank)], C is copied
            // and removed. The token copied into the result is therefore blank.
            if (purchasesResult.purchasesList.isEmpty()) {
                val e = pendingOrders.listIterator(pendingOrders.size)
                while (e.hasPrevious()) {
                    // 从后往前，使用最近一个未填充 token 的订单上下文填充数据
                    val orderContext = e.previous()
                    if (orderContext.purchaseToken.isBlank()) {
                        result.context.orderId = orderContext.orderId
                        result.context.sku = orderContext.sku
                        result.context.purchaseToken = orderContext.purchaseToken
                        e.remove()
                        break
                    }
                }
            } else {
                // 若存在购买数据，则尝试使用对应订单信息填充错误
                for (purchase in purchasesResult.purchasesList) {
                    // Only contexts that already hold a token, filled in by a PENDING update or by
                    // requestDelivery, can match here. At most one context is removed per
                    // purchase. If several purchases match, later ones overwrite the fields set by
                    // earlier ones.
                    val iterator = pendingOrders.iterator()
                    while (iterator.hasNext()) {
                        val orderContext = iterator.next()
                        if (orderContext.purchaseToken == purchase.purchaseToken) {
                            result.context.orderId = orderContext.orderId
                            result.context.sku = orderContext.sku
                            result.context.txId = purchase.orderId
                            result.context.purchaseToken = purchase.purchaseToken
                            result.context.purchaseTime = purchase.purchaseTime.toString()
                            result.context.accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""

                            // 出错的订单从集合中移除
                            iterator.remove()
                            break
                        }
                    }
                }
            }

            // Both the mapped billing result and the raw PurchasesResult go to the delegate,
            // whether or not a context matched.
            result.thirdPartyResult = GoogleBillingResult.from(purchasesResult.billingResult)
            result.data = purchasesResult
            //  使用商品号获取商品详情
            val inAppProductDetails: ProductDetails? =
                this.productDetailsMap[result.context.sku]
            if (inAppProductDetails != null) {
                result.context.goodsType = inAppProductDetails.productType
                result.context.goodsName = inAppProductDetails.title
                result.context.goodsId = inAppProductDetails.productId
            }
            delegate?.onPurchasesError(result)
            return
        }

        // Success path: each purchase is handled in list order before the whole list is forwarded.
        for (purchase in purchasesResult.purchasesList) {
            // 挂起中的购买只记录 token，不发货
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                logger.i(TAG, "onPurchasesUpdated, ignore pending purchase, $purchase")
                for (productId in purchase.products) {
                    val iterator = pendingOrders.asReversed().iterator()
                    while (iterator.hasNext()) {
                        val orderContext = iterator.next()
                        if (orderContext.sku == productId && orderContext.purchaseToken.isBlank()) {
                            orderContext.purchaseToken = purchase.purchaseToken
                            break
                        }
                    }
                }
                continue
            }

            // The source decides, among other things, whether an already acknowledged subscription
            // is skipped in processSinglePurchase.
            val source = if (fromUpdate) PurchaseSource.UPDATE_CALLBACK else PurchaseSource.QUERY
            // Each non-pending purchase may trigger product-detail fetches and a delivery request
            // before the next purchase is looked at.
            val purchaseResult = this.processSinglePurchase(purchase, source)
            if (purchaseResult.success) {
                purchaseResult.data == true
            }
        }

        // Only flow updates are forwarded, and pending purchases are included. The kind comes from
        // the cached type of the first product: SUBS becomes SUBSCRIBE, any other cached type
        // becomes CONSUMABLE, and an empty product list or a product missing from the cache
        // becomes Unknown.
        if (fromUpdate) {
            delegate?.onPurchasesUpdate(purchasesResult.purchasesList.map {
                val purchaseState = it.products
                    .firstOrNull()
                    ?.let { t ->
                        productDetailsMap[t]?.let { p ->
                            if (p.productType == BillingClient.ProductType.SUBS) {
                                GoodsKind.SUBSCRIBE
                            } else {
                                GoodsKind.CONSUMABLE
                            }
                        }
                    } ?: GoodsKind.Unknown

                GoogleQueryPurchaseWrapper(it, purchaseState)
            })
        }
    }

    /**
     * Returns data = false for purchases that are not PURCHASED. For purchased ones it handles
     * each product in turn. A delivered subscription returns at once, carrying the delivery
     * outcome and skipping the remaining products. In-app deliveries do not change the result,
     * which ends with data = false.
     */
    private suspend fun processSinglePurchase(
        purchase: Purchase, source: PurchaseSource
    ): JustResult<Boolean?> {
        if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            logger.w(TAG, "onPurchasesUpdated, ignore purchase in unspecified state, $purchase")
            val result = JustResult<Boolean?>()
            result.data = false
            return result
        }

        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            val result = JustResult<Boolean?>()
            result.data = false
            return result
        }
        logger.i(TAG, "onPurchasesUpdated, 处理已成功的购买, source: $source, $purchase")

        // For each product the cache is checked first. The in-app query runs only when the product
        // is missing, and the subscription query only when it is still missing after that.
        for (sku in purchase.products) {
            var hasFound = this.productDetailsMap.containsKey(sku)

            // Both local functions read and write the same hasFound variable, which is what lets
            // the second one skip its query once the first has found the product.
            suspend fun findProductDetailInCache() {
                if (hasFound) {
                    return
                }
                logger.w(TAG, "onPurchasesUpdated, 未能找到对应商品信息, $sku")
                queryInAppProduct(sku)
                hasFound = this.productDetailsMap.containsKey(sku)
                if (!hasFound) {
                    logger.w(TAG, "onPurchasesUpdated, 未能在 INAPP 商品类型中找到对应信息")
                }
            }

            suspend fun findSubsDetailInCache() {
                if (hasFound) {
                    return
                }
                querySubscriptionProduct(sku)
                hasFound = this.productDetailsMap.containsKey(sku)
                if (!hasFound) {
                    logger.w(TAG, "onPurchasesUpdated, 未能在 SUBS 商品类型中找到对应信息")
                }
            }

            // The in-app lookup always runs before the subscription lookup, so a product missing
            // from the cache costs up to two remote queries.
            findProductDetailInCache()
            findSubsDetailInCache()

            val productDetails = productDetailsMap[sku]
            if (productDetails == null) {
                logger.e(
                    TAG, "onPurchasesUpdated, 未能找到对应商品信息, "
                        + sku + ", abort"
                )
                // A product without details is skipped; the remaining products of the same
                // purchase are still handled.
                continue
            }

            when (productDetails.productType) {
                // The delivery result is discarded, and the loop continues with the next product.
                BillingClient.ProductType.INAPP -> {
                    requestDelivery(
                        purchase,
                        productDetails,
                        BillingClient.ProductType.INAPP,
                        source
                    )
                }

                BillingClient.ProductType.SUBS -> {
                    // With subscriptions disabled, nothing is delivered and the loop moves on to
                    // the next product.
                    if (!this.enableSubscription) {
                        logger.i(
                            TAG, "onPurchasesUpdated, 订阅功能未启用, "
                                + productDetails + ", abort"
                        )
                    } else if (!(source == PurchaseSource.QUERY && purchase.isAcknowledged)) {
                        // Delivery is skipped only for an acknowledged subscription that came from
                        // a QUERY. UPDATE_CALLBACK and RESTORE still deliver acknowledged
                        // subscriptions. Example: restoring a subscription acknowledged long ago
                        // sends a new delivery request.
                        logger.i(
                            TAG, "onPurchasesUpdated, 订阅支付"
                                + " ack: " + purchase.isAcknowledged + ", source: "
                                + source + ", details: " + productDetails
                        )
                        val r = requestDelivery(
                            purchase,
                            productDetails,
                            BillingClient.ProductType.SUBS,
                            source
                        )
                        // The delivery result is copied field by field into a Boolean-typed
                        // result, with data set to the delivery's success flag.
                        val result = JustResult<Boolean?>()
                        result.data = r.success
                        result.sdkError = r.sdkError
                        result.apiError = r.apiError
                        result.thirdPartyResult = r.thirdPartyResult
                        result.context = r.context
                        return result
                    } else {
                        logger.i(
                            TAG, "onPurchasesUpdated, 订阅支付已被 acknowledged, "
                                + productDetails + ", abort"
                        )
                    }
                }

                else -> {
                    logger.e(
                        TAG,
                        "onPurchasesUpdated, 未知的商品类型, "
                            + productDetails + ", abort"
                    )
                }
            }
        }

        // Reached when no subscription was delivered, including every all-in-app purchase.
        val result = JustResult<Boolean?>()
        result.data = false
        return result
    }

    /**
     * 请求发货并完成销账
     */
    private fun requestDelivery(
        purchase: Purchase,
        productDetailsList: ProductDetails, shopConfigType: String,
        source: PurchaseSource
    ): JustResult<Any?> {
        // Resolves the merchant order id for the purchase, asks the delegate to deliver, and
        // reports the outcome. Consuming or acknowledging happens only inside the callback given
        // to the delegate.
        logger.w(
            TAG, "requestDelivery, 请求发货: type:"
                + shopConfigType + ", purchase:" + purchase + ", details:" + productDetailsList
        )

        var orderId: String? = null

        // First pass: a context already bound to this exact token. It is not removed here; consume
        // and acknowledge remove it when they succeed, so a failed delivery can be retried against
        // the same context.
        val iterator = pendingOrders.iterator()
        while (iterator.hasNext()) {
            val orderContext = iterator.next()
            if (orderContext.purchaseToken.isNotBlank() && orderContext.purchaseToken == purchase.purchaseToken) {
                orderId = orderContext.orderId
                logger.w(
                    TAG, "requestDelivery, 找到可用的 pending 订单号, context:"
                        + orderContext
                )
                // 在确认购买后从列表中移除
                break
            }
        }

        if (orderId.isNullOrBlank()) {
            logger.w(
                TAG, "requestDelivery, 未找到可用的 pending 订单号, "
                    + "开始查找同类 sku 订单号"
            )

            // Second pass: the oldest context for this sku that has no token yet. It is claimed by
            // writing the token, so later passes and consume or acknowledge match it by token.
            // Example: with contexts [P(gem, blank), Q(gem, blank)], a gem purchase with token T
            // binds to P.
            val iterator = pendingOrders.iterator()
            while (iterator.hasNext()) {
                val orderContext = iterator.next()
                if (orderContext.purchaseToken.isBlank() && orderContext.sku == productDetailsList.productId) {
                    orderId = orderContext.orderId
                    orderContext.purchaseToken = purchase.purchaseToken
                    logger.w(
                        TAG, "requestDelivery, 找到可用的普通订单号, context:"
                            + orderContext
                    )
                    // 在确认购买后从列表中移除
                    break
                }
            }
        }

        // Delivery is still requested when no context matches; the request then carries an empty
        // order id.
        if (orderId.isNullOrBlank()) {
            logger.w(
                TAG, "requestDelivery, 无法找到可用订单号, "
                    + "应用可能经过了重启操作, 或是设备变更"
            )
        }

        // A missing account id is only logged and does not stop delivery.
        if (purchase.accountId.isNullOrBlank()) {
            logger.e(TAG, "requestDelivery, purchase missing obfuscatedAccountId!")
        }

        // The request context duplicates the purchase data so the delegate can report the order,
        // product, token and purchase time.
        val errorFromDelegate: JustResult<DeliverResponse>? = if (this.delegate != null) {
            val requestResult = JustResult<DeliverRequest>()
            val nonNullOrderId = orderId ?: ""
            requestResult.context.sku = productDetailsList.productId
            requestResult.context.orderId = orderId
            requestResult.context.goodsType = shopConfigType
            requestResult.context.goodsId = productDetailsList.productId
            requestResult.context.goodsName = productDetailsList.title
            requestResult.context.purchaseToken = purchase.purchaseToken
            requestResult.context.purchaseTime = purchase.purchaseTime.toString()
            requestResult.context.accountId = purchase.accountId ?: ""
            // The request holds: the merchant order id or "", the raw purchase JSON and signature,
            // the Google order id or "", the constant 2L (also returned by channelId), and a
            // currency pair. That pair is the wrapper-level code from resolveCurrencyCode and this
            // product's one-time-offer currency, which is "" for a product without a one-time
            // offer. The last field is the source name.
            requestResult.data = DeliverRequest(
                nonNullOrderId,
                purchase.originalJson,
                purchase.signature,
                purchase.orderId ?: "",
                2L,
                ExtraData(
                    resolveCurrencyCode(),
                    productDetailsList.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                ),
                source.name,
            )
            // Callback handed to the delegate: an INAPP purchase is consumed and anything else is
            // acknowledged. The token is then added to requestedDeliverPurchases, which
            // restorePurchases uses to filter its lists.
            this.delegate!!.onRequestDelivery(requestResult) {
                // 发货成功后对购买进行消耗或确认，并记录已请求发货的 token
                if (shopConfigType == BillingClient.ProductType.INAPP) {
                    this.consume(purchase)
                } else {
                    this.acknowledge(purchase)
                }
                requestedDeliverPurchases.add(purchase.purchaseToken)
                val result = JustResult<Any?>()
                result.data = true
                result
            }
        } else {
            null
        }

        // Success requires both a delegate and a successful delegate result. Otherwise the error
        // is the delegate's sdkError, or JustSDKError.internal when there is none, plus the
        // delegate's context when present.
        val result = JustResult<Any?>()
        if (errorFromDelegate != null && errorFromDelegate.success) {
            result.data = true
        } else {
            val sdkError = errorFromDelegate?.sdkError ?: JustSDKError.internal
            result.sdkError = sdkError
            errorFromDelegate?.context?.let { result.context = it }
        }

        return result
    }


    /**
     * Collects purchaseUpdatedFlow in the given scope. The per-item try/catch keeps one failing
     * update from ending the collection. The catch operator only logs errors from the flow itself,
     * after which the job completes; the next ensureInitialized then starts a new one.
     */
    private fun startPurchasesUpdateJob(
        api: GPBilling,
        scope: CoroutineScope
    ): Job {
        val job = api.purchaseUpdatedFlow.onEach { (purchase, fromUpdate) ->
            try {
                logger.i(
                    TAG,
                    "flow, receive purchasesUpdated, " + purchase.stringify() + ", fromUpdate: " + fromUpdate
                )
                this@GPBillingWrapper.onPurchasesUpdated(purchase, fromUpdate)
            } catch (e: Exception) {
                logger.w(TAG, "Error processing purchase update: " + e.localizedMessage)
            }
        }.catch { e ->
            logger.w(TAG, "flow caught exception: " + e.localizedMessage)
        }.launchIn(scope)

        // Logs the scope's string form so it is visible in which scope the collector was started.
        logger.i(TAG, "purchaseUpdatedJob started in scope: $scope")

        // Logs how the collector ended. A normal completion is logged as an error because this
        // code expects the collector to keep running until cancelled.
        job.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                logger.i(TAG, "purchaseUpdatedJob 被取消: " + throwable.message)
            } else if (throwable == null) {
                logger.e(TAG, "purchaseUpdatedJob 正常完成 ?!")
            } else {
                logger.e(TAG, "purchaseUpdatedJob 异常: " + throwable.message)
            }
        }

        return job
    }

    /**
     * The same value is written into every DeliverRequest built by requestDelivery.
     */
    override val channelId: Long
        get() = 2L

    /**
     * Recomputed on every read, so the answer can change as the product cache fills.
     */
    override val currencyCode: String
        get() = resolveCurrencyCode()

    /**
     * Always false: this wrapper gets purchase results from the update flow, not from activity
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Ready only means the shared client exists. As a side effect, the call also revives the scope
     * and the collector.
     */
    override suspend fun isReady(activity: Activity?): JustResult<Any?> {
        return withContext(dispatcher) {
            val result = JustResult<Any?>()
            if (ensureInitialized() == null) {
                result.sdkError = JustSDKError.vendorSDKNotReady
            } else {
                result.data = true
            }
            return@withContext result
        }
    }

    /**
     * Acknowledges through the shared client, then walks every context with this token. The loop
     * does not stop at the first match, so on success all of those contexts are removed, and
     * result.context holds the last one matched. On failure the contexts stay, so a later
     * acknowledge can still find them.
     */
    suspend fun acknowledge(purchase: Purchase): JustResult<BillingResult> {
        return withContext<JustResult<BillingResult>>(dispatcher) {
            val result = JustResult<BillingResult>()
            val api = ensureInitialized()
            if (api == null) {
                logger.e(TAG, "acknowledge, ensureInitialized failed, GPBilling is not ready")
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }
            val code = api.acknowledgePurchase(purchase)
            result.data = code
            result.thirdPartyResult = GoogleBillingResult.from(code)

            val iterator = pendingOrders.iterator()
            while (iterator.hasNext()) {
                val orderContext = iterator.next()
                if (orderContext.purchaseToken == purchase.purchaseToken) {
                    result.context.orderId = orderContext.orderId
                    result.context.sku = orderContext.sku
                    result.context.purchaseToken = purchase.purchaseToken
                    result.context.purchaseTime = purchase.purchaseTime.toString()
                    result.context.accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                    if (result.success) {
                        // 成功则清除缓存的 token 与订单号
                        logger.i(
                            TAG, "acknowledge, 订阅确认成功, "
                                + "从 pending 队列中移除: "
                                + orderContext
                        )
                        iterator.remove()
                    } else {
                        logger.e(TAG, "acknowledge, 订阅确认失败, $result")
                    }
                }
            }
            return@withContext result
        }
    }

    /**
     * Same pattern as acknowledge, but the result context gets only the order id and sku. The
     * consumed purchase's contexts are dropped only when the result is a success.
     */
    suspend fun consume(purchase: Purchase): JustResult<ConsumeResult> {
        return withContext<JustResult<ConsumeResult>>(dispatcher) {
            val result = JustResult<ConsumeResult>()
            val api = ensureInitialized()
            if (api == null) {
                logger.e(TAG, "consume, ensureInitialized failed, GPBilling is not ready")
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }
            val consumeResult = api.consumePurchase(purchase)
            result.data = consumeResult
            result.thirdPartyResult = GoogleBillingResult.from(consumeResult.billingResult)

            val iterator = pendingOrders.iterator()
            while (iterator.hasNext()) {
                val orderContext = iterator.next()
                if (orderContext.purchaseToken == purchase.purchaseToken) {
                    result.context.orderId = orderContext.orderId
                    result.context.sku = orderContext.sku

                    if (result.success) {
                        // 成功则清除缓存的 token 与订单号
                        logger.i(
                            TAG, "consume, 票据消费成功, "
                                + "从 pending 队列中移除: "
                                + orderContext
                        )
                        iterator.remove()
                    } else {
                        logger.e(TAG, "consume, 票据消费失败, $result")
                    }
                }
            }
            return@withContext result
        }
    }

    /**
     * The country comes from the billing configuration. A successful query with no config yields
     * "", and a failed query copies its sdkError and thirdPartyResult.
     */
    override suspend fun queryCountryCode(): JustResult<String> {
        return withContext(dispatcher) {
            val result = JustResult<String>()
            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG,
                    "queryCountryCode, ensureInitialized failed, GPBilling is not ready"
                )
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }

            val requestResult = api.queryBillingConfig()
            if (requestResult.success) {
                val config = requestResult.data
                result.data = config?.countryCode ?: ""
            } else {
                result.sdkError = requestResult.sdkError
                result.thirdPartyResult = requestResult.thirdPartyResult
            }
            return@withContext result
        }
    }

    /**
     * 获取单个内购商品的展示价格信息
     *
     * 更新对应商品号在本地的展示价格信息，若有则覆盖之
     */
    suspend fun queryInAppProduct(sku: String): JustResult<List<ProductDetails>> {
        // Single-item form; the cache update and the error handling are those of
        // queryInAppProducts.
        return queryInAppProducts(listOf(sku))
    }

    /**
     * 查询多个内购商品详情，并更新到本地缓存，若有则覆盖之
     *
     * @param productIds sku 列表
     * @return 查询结果
     */
    suspend fun queryInAppProducts(productIds: List<String>): JustResult<List<ProductDetails>> {
        // On OK, every returned detail overwrites the cache entry with the same productId, and a
        // null list becomes an empty one. Requested ids that the store does not return are simply
        // absent. On any other code only thirdPartyResult is set, and data stays unset.
        return withContext(dispatcher) {
            val result = JustResult<List<ProductDetails>>()
            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG,
                    "queryInAppProducts, ensureInitialized failed, GPBilling is not ready"
                )
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }
            val queryResult = api.queryInAppPurchases(productIds.toTypedArray())
            if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.data = queryResult.productDetailsList ?: emptyList()

                result.data?.forEach { productDetails ->
                    productDetailsMap[productDetails.productId] = productDetails
                }
            } else {
                result.thirdPartyResult = GoogleBillingResult.from(queryResult.billingResult)
            }
            return@withContext result
        }
    }

    /**
     * 从渠道查询购买记录
     *
     * @return 查询到的购买记录
     */
    override suspend fun queryPurchases(mode: QueryPurchasesMode): JustResult<List<IQueryPurchaseWrapper>?> {
        // With subscriptions disabled, SUBS mode fails with featureNotSupported and ALL is
        // narrowed to IAP. Query responses other than OK are dropped silently, so the result
        // always carries a list, possibly empty.
        return withContext(dispatcher) {
            val enabledSubs = enableSubscription

            if (!enabledSubs) {
                if (mode == QueryPurchasesMode.SUBS) {
                    val result = JustResult<List<IQueryPurchaseWrapper>?>()
                    result.sdkError = JustSDKError.featureNotSupported
                    return@withContext result
                }
            }

            val wrappers = mutableListOf<IQueryPurchaseWrapper>()
            val queryPurchasesMode = if (!enabledSubs && mode == QueryPurchasesMode.ALL) {
                QueryPurchasesMode.IAP
            } else {
                mode
            }

            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG, "queryPurchases, ensureInitialized failed, GPBilling is not ready"
                )
                val result = JustResult<List<IQueryPurchaseWrapper>?>()
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }

            // 处理结果并转换为 GoogleQueryPurchaseWrapper 对象
            val handleResult: (JustResult<PurchasesResult>, GoodsKind) -> Unit = { result, productType ->
                if (result.data?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchases = result.data!!.purchasesList
                    for (purchase in purchases) {
                        val googleWrapper = GoogleQueryPurchaseWrapper(purchase, productType)
                        wrappers.add(googleWrapper)
                    }
                }
            }

            when (queryPurchasesMode) {
                QueryPurchasesMode.IAP -> {
                    val inAppResult =
                        api.processPurchases(BillingClient.ProductType.INAPP)
                    handleResult(inAppResult, GoodsKind.CONSUMABLE)
                }

                QueryPurchasesMode.SUBS -> {
                    val subscriptionResult =
                        api.processPurchases(BillingClient.ProductType.SUBS)
                    handleResult(subscriptionResult, GoodsKind.SUBSCRIBE)
                }

                else -> {
                    // ALL queries in-app purchases first, so in-app wrappers come before
                    // subscription wrappers in the list.
                    val inAppResult =
                        api.processPurchases(BillingClient.ProductType.INAPP)
                    handleResult(inAppResult, GoodsKind.CONSUMABLE)

                    val subscriptionResult =
                        api.processPurchases(BillingClient.ProductType.SUBS)
                    handleResult(subscriptionResult, GoodsKind.SUBSCRIBE)
                }
            }

            val result = JustResult<List<IQueryPurchaseWrapper>?>()
            result.data = wrappers
            return@withContext result
        }
    }

    /**
     * 获取单个订阅商品的展示价格信息
     *
     * 更新对应商品号在本地的展示价格信息，若有则覆盖之
     */
    suspend fun querySubscriptionProduct(sku: String): JustResult<List<ProductDetails>> {
        // Single-item form of querySubscriptionProducts.
        return querySubscriptionProducts(listOf(sku))
    }

    /**
     * 更新多个订阅商品在本地的展示价格信息，若有则覆盖之
     *
     * @param productIds sku 列表
     * @return 查询结果
     */
    suspend fun querySubscriptionProducts(productIds: List<String>): JustResult<List<ProductDetails>> {
        // Mirrors queryInAppProducts but queries subscriptions. Both methods write into the same
        // cache, keyed only by productId.
        return withContext(dispatcher) {
            val result = JustResult<List<ProductDetails>>()
            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG,
                    "querySubscriptionProducts, ensureInitialized failed, GPBilling is not ready"
                )
                result.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext result
            }
            val queryResult = api.querySubscriptions(productIds.toTypedArray())
            if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.data = queryResult.productDetailsList ?: emptyList()

                result.data?.forEach { productDetails ->
                    productDetailsMap[productDetails.productId] = productDetails
                }
            } else {
                result.thirdPartyResult = GoogleBillingResult.from(queryResult.billingResult)
            }
            return@withContext result
        }
    }

    /**
     * 释放底层连接 销毁SDK调用
     */
    override fun release() {
        // The shared client is closed and cleared, so every wrapper's ensureInitialized returns
        // null until another Builder.build. The scope reference is dropped without being
        // cancelled. productDetailsMap and requestedDeliverPurchases are kept.
        logger.w(TAG, "release, 清理 Google Play Billing Wrapper")
        pendingOrders.clear()
        purchaseUpdatedJob?.cancel()
        purchaseUpdatedJob = null
        gpBilling?.close()
        gpBilling = null
        scope = null
    }

    /**
     * 恢复购买
     */
    override suspend fun restorePurchases(
        type: RestorePurchasesType,
        onRestoreFailed: (IQueryPurchaseWrapper) -> Unit
    ): JustResult<RestoreResult?> {
        // Subscription gating is the same as in queryPurchases. Purchases from OK, non-empty
        // queries are reprocessed with source RESTORE, and those same purchases fill the returned
        // lists.
        return withContext<JustResult<RestoreResult?>>(dispatcher) {
            val enabledSubs = enableSubscription

            if (!enabledSubs) {
                if (type == RestorePurchasesType.SUBS) {
                    val result = JustResult<RestoreResult?>()
                    result.sdkError = JustSDKError.featureNotSupported
                    return@withContext result
                }
            }

            val result = JustResult<RestoreResult?>()
            val restorePurchasesType = if (!enabledSubs && type == RestorePurchasesType.ALL) {
                RestorePurchasesType.IAP
            } else {
                type
            }

            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG,
                    "restorePurchases, ensureInitialized failed, GPBilling is not ready"
                )
                val errorResult = JustResult<RestoreResult?>()
                errorResult.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext errorResult
            }

            // Each of these vals is assigned only in the branches that query that type.
            val inApps: PurchasesResult
            val subs: PurchasesResult

            val tasks: List<Pair<PurchasesResult, GoodsKind>>
            when (restorePurchasesType) {
                RestorePurchasesType.IAP -> {
                    inApps = api.getPurchasesInApp()
                    tasks = listOf(Pair(inApps, GoodsKind.CONSUMABLE))
                }

                RestorePurchasesType.SUBS -> {
                    subs = api.getPurchasesSubscription()
                    tasks = listOf(Pair(subs, GoodsKind.SUBSCRIBE))
                }

                else -> {
                    inApps = api.getPurchasesInApp()
                    subs = api.getPurchasesSubscription()
                    tasks = listOf(
                        Pair(inApps, GoodsKind.CONSUMABLE),
                        Pair(subs, GoodsKind.SUBSCRIBE)
                    )
                }
            }

            // 对查询成功且存在购买的结果逐个重新处理发货
            val validTasks = tasks
                .filter {
                    // Failed or empty queries are dropped from both the reprocessing and the
                    // returned lists; their error codes are not reported.
                    val resp = it.first.billingResult
                    resp.responseCode == BillingClient.BillingResponseCode.OK && it.first.purchasesList.isNotEmpty()
                }
            validTasks.forEach { result2 ->
                val purchases = result2.first.purchasesList
                purchases.forEach { subscription ->
                    val result3 =
                        processSinglePurchase(subscription, PurchaseSource.RESTORE)
                    // Each failure is reported through onRestoreFailed. Its errors are copied into
                    // the result only while result.success still holds.
                    if (!result3.success) {
                        onRestoreFailed(
                            GoogleQueryPurchaseWrapper(subscription, result2.second)
                        )
                        if (result.success) {
                            result.sdkError = result3.sdkError
                            result.apiError = result3.apiError
                            result.thirdPartyResult = result3.thirdPartyResult
                        }
                    }
                }
            }

            // Lists every purchase from the valid queries, whether or not its reprocessing
            // succeeded.
            val purchases = validTasks.flatMap { result2 ->
                result2.first.purchasesList.map { purchase ->
                    GoogleQueryPurchaseWrapper(purchase, result2.second)
                }
            }

            // Three lists: all purchases; those with a blank account id whose token was never sent
            // for delivery; and those acknowledged whose token was never sent for delivery.
            // Example: an acknowledged purchase with token T that was delivered earlier in this
            // process appears only in the first list.
            result.data = RestoreResult(
                purchases,
                purchases.filter { type ->
                    val accountId = type.accountId()
                    val isNullOrBlank = accountId.isNullOrBlank()
                    isNullOrBlank && !requestedDeliverPurchases.contains(type.token())
                },
                purchases.filter { type ->
                    type.isAcknowledged() && !requestedDeliverPurchases.contains(type.token())
                })

            result
        }
    }

    /**
     * 开始支付
     *
     * @param activity 当前活跃的 activity
     * @param orderId 订单号
     * @param channelGoodsId 渠道商品号, 用于查找商品信息
     * @param uuid 作为购买的账号标识传入支付流程
     */
    override suspend fun startPurchaseFlow(
        activity: Activity,
        orderId: String,
        channelGoodsId: String,
        uuid: String
    ): JustResult<Any?> {
        // A missing product is fetched only as an in-app product. A failed query returns its
        // thirdPartyResult, and a query that succeeds but leaves the product uncached returns
        // goodsDetailUnavailable.
        return withContext<JustResult<Any?>>(dispatcher) {
            val hasFound = productDetailsMap.containsKey(channelGoodsId)

            if (!hasFound) {
                logger.w(
                    TAG, "purchase, 未能找到 "
                        + channelGoodsId + " 对应的商品信息, 开始拉取"
                )

                val queryResult = queryInAppProduct(channelGoodsId)

                if (!queryResult.thirdPartyResult.success) {
                    val errorResult = JustResult<Any?>()
                    errorResult.thirdPartyResult = queryResult.thirdPartyResult
                    return@withContext errorResult
                }
            }

            val orderIdGenerateResult = JustResult<Any?>()
            orderIdGenerateResult.context.orderId = orderId
            orderIdGenerateResult.context.sku = channelGoodsId

            val productDetails = productDetailsMap[channelGoodsId]
            if (productDetails == null) {
                logger.w(
                    TAG, "purchase, 未能拉取到 "
                        + channelGoodsId
                        + " 对应的商品信息, 无法开始支付流程"
                )
                orderIdGenerateResult.sdkError = JustSDKError.goodsDetailUnavailable
                return@withContext orderIdGenerateResult
            }

            val api = ensureInitialized()
            if (api == null) {
                logger.e(
                    TAG, "purchase, ensureInitialized failed, GPBilling is not ready"
                )
                orderIdGenerateResult.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext orderIdGenerateResult
            }
            // uuid is passed as the account argument of GPBilling.purchase, next to an empty
            // string argument.
            val result =
                api.purchase(activity, productDetails, uuid, "")
            orderIdGenerateResult.data = result
            orderIdGenerateResult.thirdPartyResult = GoogleBillingResult.from(result)

            // A context with a blank token is recorded only when the launch reports success. The
            // token is filled in later by a PENDING update or by requestDelivery. Contexts are not
            // deduplicated, so launching the same order twice adds two entries.
            if (orderIdGenerateResult.success) {
                val context = OrderContext(
                    productDetails.productId, orderId, "", uuid
                )
                // At the cap the flow has still been launched, but this order will not be matched
                // back to its order id.
                if (pendingOrders.size < PENDING_ORDER_LIST_SIZE) {
                    pendingOrders.add(context)
                } else {
                    logger.e(TAG, "pendingOrders size exceed limit")
                }
            }

            return@withContext orderIdGenerateResult
        }
    }

    /**
     * 开始订阅流程
     *
     * @param activity 当前活跃的 activity
     */
    override suspend fun subscribe(activity: Activity, params: SubscribeParams): JustResult<Any?> {
        // Fails with featureNotSupported when subscriptions are disabled. Otherwise it follows the
        // same lookup and recording steps as startPurchaseFlow, but fetches missing details as a
        // subscription.
        return withContext<JustResult<Any?>>(dispatcher) {
            if (!enableSubscription) {
                logger.e(TAG, "subscribe, 订阅功能未启用")
                val errorResult = JustResult<Any?>()
                errorResult.sdkError = JustSDKError.featureNotSupported
                return@withContext errorResult
            }

            val hasFound = this@GPBillingWrapper.productDetailsMap.containsKey(params.productId)

            if (!hasFound) {
                logger.w(
                    TAG, "subscribe, 未能找到 ${params.productId} 对应的商品信息, 开始拉取"
                )

                val queryResult = this@GPBillingWrapper.querySubscriptionProduct(params.productId)

                if (!queryResult.thirdPartyResult.success) {
                    val errorResult = JustResult<Any?>()
                    errorResult.thirdPartyResult = queryResult.thirdPartyResult
                    return@withContext errorResult
                }
            }

            val orderIdGenerateResult = JustResult<Any?>()
            orderIdGenerateResult.context.sku = params.productId

            val productDetails = this@GPBillingWrapper.productDetailsMap[params.productId]
            if (productDetails == null) {
                logger.w(
                    TAG, "subscribe, 未能拉取到 ${params.productId} 对应的商品信息, 无法开始订阅流程"
                )
                orderIdGenerateResult.sdkError = JustSDKError.goodsDetailUnavailable
                return@withContext orderIdGenerateResult
            }

            val api = ensureInitialized()
            if (api == null) {
                logger.e(TAG, "subscribe, ensureInitialized failed, GPBilling is not ready")
                orderIdGenerateResult.sdkError = JustSDKError.vendorSDKNotReady
                return@withContext orderIdGenerateResult
            }

            // params.accountId is used as the account argument, and the replacement fields from
            // params are passed through unchanged.
            val result = api.purchase(
                activity,
                productDetails,
                params.accountId,
                "",
                params.oldProductPurchaseToken,
                params.replaceMode,
                params.offerToken
            )
            orderIdGenerateResult.data = result
            orderIdGenerateResult.thirdPartyResult = GoogleBillingResult.from(result)

            // The recorded context takes its order id from params, so delivery can later report
            // it.
            if (orderIdGenerateResult.success) {
                val context = OrderContext(
                    productDetails.productId, params.orderId, "", params.accountId
                )
                if (pendingOrders.size < PENDING_ORDER_LIST_SIZE) {
                    pendingOrders.add(context)
                } else {
                    logger.e(TAG, "pendingOrders size exceed limit")
                }
            }

            return@withContext orderIdGenerateResult
        }
    }

    /**
     * 查询订阅商品详情
     */
    override suspend fun subscriptionProductDetails(productIds: List<String>): JustResult<List<Any?>?> {
        // Only data and the three error fields are copied; the context of the query result is not.
        val res = querySubscriptionProducts(productIds)

        val result = JustResult<List<Any?>?>()
        result.data = res.data
        result.apiError = res.apiError
        result.sdkError = res.sdkError
        result.thirdPartyResult = res.thirdPartyResult
        return result
    }

    /**
     * 更新商品信息（价格）
     */
    override suspend fun updateGoodsDetails(goods: List<Goods>): JustResult<Any?> {
        // Queries the goods as in-app products and writes each price into the matching Goods
        // object in place. Goods the store does not return keep their old values. Example: a
        // returned product with priceAmountMicros 990000 sets originalPriceAmountMicros to 990000,
        // and a product without a one-time offer gets "" and 0.
        val result = JustResult<Any?>()
        val productIds = goods.map { it.channelProductId }
        val res = queryInAppProducts(productIds)

        if (res.success) {
            res.data?.forEach { productDetails ->
                val good = goods.find { it.channelProductId == productDetails.productId }
                if (good != null) {
                    good.channelPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    good.originalPriceAmountMicros = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                }
            }
        }

        result.data = res.data
        result.apiError = res.apiError
        result.sdkError = res.sdkError
        result.thirdPartyResult = res.thirdPartyResult
        return result
    }

    /**
     * Links a merchant order to a store purchase. purchaseToken starts blank and is mutable so it
     * can be bound once a pending update or a delivery identifies the purchase.
     */
    data class OrderContext(
        var sku: String,
        var orderId: String,
        var purchaseToken: String,
        var accountId: String,
    )

    /**
     * The name is sent in DeliverRequest. Only QUERY changes behaviour, because it lets
     * acknowledged subscriptions skip delivery.
     */
    enum class PurchaseSource {
        UPDATE_CALLBACK, QUERY, RESTORE
    }

    companion object {
        /**
         * Upper bound on pendingOrders. Launches beyond it still happen but are not recorded.
         */
        private const val PENDING_ORDER_LIST_SIZE = 65535

        /**
         * Returned by currencyCode when no cached product provides a currency.
         */
        const val DEFAULT_CURRENCY_SYMBOL = "USD"

        private const val TAG: String = "GPBWrapper"

        /**
         * Tokens sent for delivery through the delegate callback. The set lives in the companion,
         * so it is shared by all wrappers and survives release. Tokens are only ever added.
         */
        val requestedDeliverPurchases: MutableSet<String> = Collections.synchronizedSet(
            mutableSetOf<String>()
        )

        /**
         * A single client shared by every wrapper instance. Each build closes and replaces it, so
         * wrappers built earlier also switch to the newest client.
         */
        private var gpBilling: GPBilling? = null
    }

    /**
     * build 时立刻进行 GPBilling 的初始化与订阅
     */
    data class Builder constructor(
        var context: Context,
        var scope: CoroutineScope? = null,
        var delegate: ThirdPartyBillingSdkDelegate? = null,
        var logger: Logger = ConsoleLogger(),
        var dispatcher: CoroutineDispatcher = Dispatchers.Main,
        var enableSubscription: Boolean = false
    ) {
        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun scope(scope: CoroutineScope): Builder {
            this.scope = scope
            return this
        }

        fun logger(logger: Logger): Builder {
            this.logger = logger
            return this
        }

        fun dispatcher(dispatcher: CoroutineDispatcher): Builder {
            this.dispatcher = dispatcher
            return this
        }

        fun delegate(delegate: ThirdPartyBillingSdkDelegate?): Builder {
            this.delegate = delegate
            return this
        }

        fun enableSubscription(enableSubscription: Boolean): Builder {
            this.enableSubscription = enableSubscription
            return this
        }

        /**
         * Copies the configuration, replaces the shared client and starts the collector
         * immediately, so purchase updates are processed from the moment build returns.
         */
        fun build(): GPBillingWrapper {
            val wrapper = GPBillingWrapper()
            wrapper.logger = logger
            wrapper.delegate = delegate
            wrapper.dispatcher = dispatcher
            wrapper.enableSubscription = enableSubscription

            wrapper.scope = scope

            // The previous client is closed before the new one is created, which affects every
            // wrapper still holding a reference through the companion.
            gpBilling?.close()
            val api = GPBilling(context, wrapper.logger, wrapper.dispatcher)
            gpBilling = api

            wrapper.purchaseUpdatedJob?.cancel()
            // Without a supplied scope, the first job runs in an IO scope that is not stored.
            // wrapper.scope stays null until ensureValidScope creates another scope. Because that
            // job is still active, ensureValidPurchaseJob does not restart it there.
            wrapper.purchaseUpdatedJob = wrapper.startPurchasesUpdateJob(
                api,
                wrapper.scope ?: CoroutineScope(Dispatchers.IO)
            )

            return wrapper
        }
    }
}
