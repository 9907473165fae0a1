/*
 * Wraps the Google Play Billing client in suspend functions that query product details, launch
 * purchases, acknowledge and consume purchases, list owned purchases and read the billing config.
 * Each operation that talks to the billing service first calls connect. connect reuses the held
 * client while it reports ready, and otherwise builds a new client and suspends until setup
 * finishes. Callback APIs are turned into suspend calls with suspendCancellableCoroutine, and each
 * listener is held through a SoftReference that is cleared on cancellation. Purchase updates come
 * from two sources into one shared flow: the client's purchases listener (flag true) and
 * processPurchases (flag false). After close, connect can no longer build a client.
 */
package libx.android.billing.google

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.d
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.google.listener.NoLeakAcknowledgePurchaseResponseListener
import libx.android.billing.google.listener.NoLeakBillingConfigResponseListener
import libx.android.billing.google.listener.NoLeakConsumeResponseListener
import libx.android.billing.google.listener.NoLeakProductDetailsResponseListener
import libx.android.billing.google.listener.NoLeakPurchasesResponseListener

/**
 * The context is held only weakly. When no dispatcher is given, the main dispatcher is used for
 * the calls that switch context.
 */
class GPBilling(
	context: Context,
	internal var logger: Logger = ConsoleLogger(),
	dispatcher: CoroutineDispatcher? = null
) {
	/**
	 * Because the reference is weak, this object does not keep the Context alive. Once the Context
	 * is collected, or cleared by close, connect cannot build a client and returns DEVELOPER_ERROR
	 * with the "not ready" message.
	 */
	internal var contextRef = WeakReference(context)

	/**
	 * Held only while connect checks and resets billingClient, not while a new connection is being
	 * set up.
	 */
	private val mutex = Mutex()
	/**
	 * Used by withContext in query, acknowledgePurchase, consumePurchase, queryBillingConfig and
	 * connect's setup step. purchase and getPurchased stay on the caller's context.
	 */
	private val dispatcher: CoroutineDispatcher = dispatcher ?: Dispatchers.Main

	/**
	 * There is no replay, and the 1024-slot extra buffer drops the oldest entry when full, so
	 * tryEmit never fails. An update emitted while nobody is collecting is lost.
	 */
	internal val _purchaseUpdatedFlow = MutableSharedFlow<Pair<PurchasesResult, Boolean>>(
		extraBufferCapacity = CHANNEL_CAPACITY,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	/**
	 * 分发购买更新数据
	 *
	 * <Pair<PurchasesResult, Boolean>>
	 * - first: Purchases
	 * - second: true: 服务器同步，false: 客户端请求直接返回数据
	 *
	 * @see processPurchases
	 */
	val purchaseUpdatedFlow: SharedFlow<Pair<PurchasesResult, Boolean>> = _purchaseUpdatedFlow

	/**
	 * Assigned a new client by connect, and set to null by connect (when the client is not ready)
	 * and by close. The setter logs only real changes.
	 */
	internal var billingClient: BillingClient? = null
		set(value) {
			if (field != value) {
				logger.d(TAG, "billingClient, set $value")
			}
			field = value
		}

	/**
	 * Only reports the current client's state. It never starts a connection, so it is false before
	 * the first connect and after close.
	 */
	val ready: Boolean
		get() = billingClient?.isReady ?: false

	/**
	 * 查询多个商品的详情
	 * @param productType 商品类型
	 * @param productIds 商品ID列表
	 */
	private suspend fun query(productType: String, productIds: List<String>): ProductDetailsResult {
		val method = "query"
		logger.d(TAG, "$method, 开始, $productIds")

		// Blank IDs are dropped before anything else. For example, ["a", " ", ""] queries only
		// "a". If every ID is blank, DEVELOPER_ERROR is returned without connecting.
		val filteredProductIds = productIds.filter { id ->
			!id.isBlank()
		}
		if (filteredProductIds.isEmpty()) {
			logger.e(TAG, "$method, 无效的商品列表, ${productIds.stringify()}")
			val errorResult = BillingResult.newBuilder()
				.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
				.build()
			return ProductDetailsResult(errorResult, null)
		}

		return withContext(dispatcher) {
			val result = connect()
			if (result.responseCode != BillingClient.BillingResponseCode.OK) {
				logger.e(TAG, "$method, $ERR_MSG_CANNOT_CONNECT")
				// On connection failure, the connect result is returned with an empty list. The
				// other error paths here return a null list.
				return@withContext ProductDetailsResult(result, emptyList())
			}

			val productList = filteredProductIds.map { productId ->
				QueryProductDetailsParams.Product.newBuilder()
					.setProductType(productType)
					.setProductId(productId)
					.build()
			}
			if (productList.isEmpty()) {
				logger.e(TAG, "$method, $ERR_MSG_INVALID_PRODUCT_LIST")
				return@withContext ProductDetailsResult(
					BillingResult.newBuilder()
						.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
						.build(),
					null
				)
			}

			// Any exception thrown while building the params becomes a DEVELOPER_ERROR result
			// instead of propagating to the caller.
			val queryProductDetailsParams = runCatching {
				QueryProductDetailsParams.newBuilder()
					.setProductList(productList)
					.build()
			}.getOrElse { throwable ->
				logger.e(TAG, "$method, cannot create QueryProductDetailsParams, e:$throwable")
				return@withContext ProductDetailsResult(
					BillingResult.newBuilder()
						.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
						.build(),
					null
				)
			}

			// Resumes with exactly what the client reports, including non-OK codes. Callers must
			// check the response code themselves.
			suspendCancellableCoroutine<ProductDetailsResult> { continuation ->
				// 监听器只被软引用持有，协程取消后即可释放
				val listenerRef = SoftReference(ProductDetailsResponseListener { billingResult, productDetailsList ->
					continuation.resume(ProductDetailsResult(billingResult, productDetailsList))
				})
				continuation.invokeOnCancellation {
					listenerRef.clear()
				}

				billingClient?.queryProductDetailsAsync(
					queryProductDetailsParams,
					NoLeakProductDetailsResponseListener(listenerRef)
				)
			}
		}
	}

	/**
	 * 商品购买
	 * @param activity 活动
	 * @param details 商品详情
	 * @param accountId 用于标识购买支付流程中的用户的帐户识别符。对于 Google Play 结算 v5 及更高版本，此设置是可选的。对于此设置，请在不透明缓冲区中设置用户 ID 的哈希（请勿使用 Google 账号电子邮件 ID、姓名或昵称等可直接识别用户身份的数据）；我们建议您的此缓冲区中为每个用户创建唯一的 ID。
	 * @param obfuscatedProfileId 用户用于识别应用内个人资料的识别符，如昵称或第二个用户 ID。对于 Google Play 结算 v5 及更高版本，此设置是可选的。对于此设置，请在不透明缓冲区中设置用户个人资料 ID 的哈希（请勿使用可直接识别用户身份的电子邮件地址、姓名或昵称）；我们建议您的此缓冲区中为每个用户个人资料创建唯一的 ID。
	 * @param oldSkuToken 旧的SKU Token
	 * @param replaceMode 替换模式
	 * @param offerToken 订阅项目优惠 token
	 */
	suspend fun purchase(
		activity: Activity,
		details: ProductDetails,
		accountId: String? = null,
		obfuscatedProfileId: String? = null,
		oldSkuToken: String? = null,
		replaceMode: Int = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED,
		offerToken: String = ""
	): BillingResult {
		val method = "purchase"
		logger.i(
			TAG,
			"$method, 开始发起支付流程, product:$details," +
				" account:$accountId," +
				" profile:$obfuscatedProfileId," +
				" oldSkuToken:$oldSkuToken, replaceMode:$replaceMode"
		)
		// The returned BillingResult only says whether the purchase screen was launched. The
		// purchase outcome arrives later through the client's listener set in connect, and is
		// emitted on purchaseUpdatedFlow with flag true.
		val result = connect()
		if (result.responseCode != BillingClient.BillingResponseCode.OK) {
			logger.e(TAG, "$method, 支付流程发起失败, $ERR_MSG_CANNOT_CONNECT")
			return result
		}
		val params = BillingFlowParams.newBuilder().let { builder ->
			// PARAM: details 商品详情
			val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().let { productParamsBuilder ->
				if (details.productType == BillingClient.ProductType.SUBS && !offerToken.isBlank()) {
					productParamsBuilder.setOfferToken(offerToken)
				}
				productParamsBuilder.setProductDetails(details)
				productParamsBuilder.build()
			}

			builder.setProductDetailsParamsList(listOf(productDetailsParams))

			// PARAM: accountId 账号ID
			if (accountId != null && !accountId.isBlank()) {
				builder.setObfuscatedAccountId(accountId)
			}

			// PARAM: obfuscatedProfileId 用户用于识别应用内个人资料的识别符
			if (obfuscatedProfileId != null && !obfuscatedProfileId.isBlank()) {
				builder.setObfuscatedProfileId(obfuscatedProfileId)
			}

			// PARAM: oldSkuToken 旧的SKU TOKEN
			if (oldSkuToken != null && !oldSkuToken.isBlank()) {
				// 未指定替换模式时按延期替换处理
				val mode = replaceMode.takeIf { it != BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.UNKNOWN_REPLACEMENT_MODE }
					?: BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
				logger.i(TAG, "$method, 开始订阅升降级流程, replaceMode:$mode")

				val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
					.setOldPurchaseToken(oldSkuToken)
					.setSubscriptionReplacementMode(mode)
					.build()

				builder.setSubscriptionUpdateParams(subscriptionUpdateParams)
			}
			builder.build()
		}
		val billingResult = billingClient?.launchBillingFlow(activity, params)?.also {
			logger.i(TAG, "$method, 支付流程发起完毕, ${it.stringify()}")
		}

		// Null here means billingClient was null when the flow was launched. That case is reported
		// as DEVELOPER_ERROR with the "not ready" debug message.
		if (billingResult == null) {
			logger.e(TAG, "$method, 支付流程发起失败, $ERR_MSG_NO_RESULT")
			return BillingResult.newBuilder()
				.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
				.setDebugMessage(ERR_MSG_CLIENT_NOT_READY)
				.build()
		}
		return billingResult
	}

	/**
	 * 确认购买
	 */
	suspend fun acknowledgePurchase(purchase: Purchase): BillingResult = withContext(dispatcher) {
		val method = "acknowledgePurchase"
		logger.d(TAG, "$method, 开始")

		val result = connect()
		if (result.responseCode != BillingClient.BillingResponseCode.OK) {
			logger.e(TAG, "$method, $ERR_MSG_CANNOT_CONNECT")
			return@withContext result
		}

		// An already acknowledged purchase gets the OK connect result back without a request, so
		// callers cannot tell it apart from a fresh acknowledgement.
		if (purchase.isAcknowledged) {
			logger.w(TAG, "$method, 此笔订阅已被确认, $purchase")
			return@withContext result
		}

		val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
			.setPurchaseToken(purchase.purchaseToken)
			.build()

		// The listener resumes with the service's result for this purchase token. Cancelling the
		// caller clears the soft reference to the lambda.
		return@withContext suspendCancellableCoroutine<BillingResult> { continuation ->
			logger.d(TAG, "$method, 准备发起请求")
			val listenerRef = SoftReference(AcknowledgePurchaseResponseListener { billingResult ->
				continuation.resume(billingResult)
			})
			continuation.invokeOnCancellation {
				listenerRef.clear()
			}
			billingClient?.acknowledgePurchase(
				acknowledgePurchaseParams,
				NoLeakAcknowledgePurchaseResponseListener(listenerRef)
			)
		}
	}

	/**
	 * 商品消费
	 */
	suspend fun consumePurchase(purchase: Purchase): ConsumeResult {
		val method = "consumePurchase"
		logger.d(TAG, "$method, 开始")
		return withContext(dispatcher) {
			val result = connect()
			if (result.responseCode != BillingClient.BillingResponseCode.OK) {
				logger.e(TAG, "$method, $ERR_MSG_CANNOT_CONNECT")
				// On connection failure, the connect result is returned with an empty purchase
				// token.
				return@withContext ConsumeResult(result, "")
			}
			val consumeParams = ConsumeParams.newBuilder()
				.setPurchaseToken(purchase.purchaseToken)
				.build()

			return@withContext suspendCancellableCoroutine<ConsumeResult> { continuation ->
				val client = billingClient
				if (client != null) {
					logger.d(TAG, "$method, 准备发起请求")
					val listenerRef = SoftReference(ConsumeResponseListener { billingResult, purchaseToken ->
						continuation.resume(ConsumeResult(billingResult, purchaseToken))
					})
					continuation.invokeOnCancellation {
						listenerRef.clear()
					}
					val listener = NoLeakConsumeResponseListener(listenerRef)

					client.consumeAsync(consumeParams, listener)
				}
			}
		}
	}

	fun close() {
		logger.i(TAG, "close")
		// Clearing the context before dropping the client means any later connect returns
		// DEVELOPER_ERROR instead of reconnecting. A closed instance is effectively finished.
		contextRef.clear()
		dispatcher.cancel(null)
		billingClient?.endConnection()
		billingClient = null
		logger.i(TAG, "closed")
	}

	/**
	 * 获得内购支付过的项目
	 */
	suspend fun getPurchasesInApp(): PurchasesResult = getPurchased(BillingClient.ProductType.INAPP)

	/**
	 * 获得内购支付过的订阅
	 */
	suspend fun getPurchasesSubscription(): PurchasesResult = getPurchased(BillingClient.ProductType.SUBS)

	/**
	 * 查询内购支付过的项目
	 * @param productType 商品类型  inapp,subs
	 *
	 * @see getPurchasesSubscription
	 * @see getPurchasesInApp
	 */
	private suspend fun getPurchased(productType: String): PurchasesResult {
		val method = "getPurchased"
		logger.d(TAG, "$method, 开始")

		// On connection failure, the connect result is returned with an empty purchase list.
		// Unlike the other operations, this method does not switch to the dispatcher.
		val result = connect()
		if (result.responseCode != BillingClient.BillingResponseCode.OK) {
			return PurchasesResult(result, emptyList())
		}

		// 购买历史仅用于日志输出
		val historyResult = billingClient?.queryPurchaseHistory(
			QueryPurchaseHistoryParams.newBuilder()
				.setProductType(productType)
				.build()
		)
		if (historyResult != null) {
			val billingResult = historyResult.billingResult
			if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
				logger.e(TAG, "$method, queryPurchaseHistory failed: $billingResult")
			} else {
				val records = historyResult.purchaseHistoryRecordList
				// A null list and an empty list are both logged as "no history".
				if (records != null && records.isNotEmpty()) {
					logger.i(TAG, "$method, queryPurchaseHistory found ${records.size} records for $productType")
					records.forEach { record: PurchaseHistoryRecord ->
						logger.i(TAG, "$method, queryPurchaseHistory, json: ${record.originalJson}")
					}
				} else {
					logger.w(TAG, "$method, no purchase history found for $productType")
				}
			}
		}

		// Resumes with the owned purchases exactly as the client reports them, including non-OK
		// codes.
		return suspendCancellableCoroutine { continuation ->
			val listenerRef = SoftReference(PurchasesResponseListener { billingResult, purchases ->
				continuation.resume(PurchasesResult(billingResult, purchases))
			})
			continuation.invokeOnCancellation {
				listenerRef.clear()
			}

			billingClient?.queryPurchasesAsync(
				QueryPurchasesParams.newBuilder()
					.setProductType(productType)
					.build(),
				NoLeakPurchasesResponseListener(listenerRef)
			)
		}
	}

	/**
	 * inApp 内购商品明细查询
	 */
	suspend fun queryInAppPurchases(productIds: Array<out String>): ProductDetailsResult {
		// Converts the array to a list. Blank IDs are filtered later inside query.
		return query(BillingClient.ProductType.INAPP, productIds.toList())
	}

	/**
	 * subscriptions 内购商品明细查询
	 */
	suspend fun querySubscriptions(productIds: Array<out String>): ProductDetailsResult {
		return query(BillingClient.ProductType.SUBS, productIds.toList())
	}

	/**
	 * 查询购买结果，并分发到 purchaseUpdatedFlow
	 * @param productType [BillingClient.ProductType.INAPP], [BillingClient.ProductType.SUBS]
	 *
	 * @see getPurchasesInApp
	 * @see getPurchasesSubscription
	 */
	suspend fun processPurchases(productType: String): JustResult<PurchasesResult> {
		logger.d(TAG, "processPurchases, skuType:$productType")
		// Goes through getPurchased, so this also connects if needed and logs the purchase
		// history.
		val purchases = getPurchased(productType)
		// Flag false marks data fetched on request, as opposed to updates pushed by the client's
		// listener. Because of the DROP_OLDEST buffer, the emit cannot fail.
		_purchaseUpdatedFlow.tryEmit(Pair(purchases, false))
		// Only data is set, even when the response code is not OK. Callers must read
		// data.billingResult to detect failure.
		return JustResult<PurchasesResult>().apply {
			data = purchases
		}
	}

	/**
	 * 查询结算配置
	 */
	suspend fun queryBillingConfig(): JustResult<BillingConfig> = withContext(dispatcher) {
		val method = "queryBillingConfig"
		logger.d(TAG, "$method, 开始")

		val connectResult = connect()
		if (connectResult.responseCode != BillingClient.BillingResponseCode.OK) {
			logger.e(TAG, "$method, $ERR_MSG_CANNOT_CONNECT")
			// A connection failure is reported through sdkError rather than as a BillingResult, so
			// the response code from connect is not passed on.
			return@withContext JustResult<BillingConfig>().apply {
				sdkError = JustSDKError.connectionFailure
			}
		}

		return@withContext suspendCancellableCoroutine<JustResult<BillingConfig>> { continuation ->
			logger.d(TAG, "$method, 准备发起请求")
			// The response code from the service is discarded and only the config object is
			// stored. A failed query therefore shows up only as whatever config the callback
			// delivers.
			val listenerRef = SoftReference(BillingConfigResponseListener { _, billingConfig ->
				continuation.resume(JustResult<BillingConfig>().apply {
					data = billingConfig
				})
			})
			continuation.invokeOnCancellation {
				listenerRef.clear()
			}

			billingClient?.getBillingConfigAsync(
				GetBillingConfigParams.newBuilder().build(),
				NoLeakBillingConfigResponseListener(listenerRef)
			)
		}
	}

	suspend fun connect(): BillingResult {
		logger.i(TAG, "connect, withLock start")

		// Under the lock, a ready client is kept. Any other client is ended and cleared, so a
		// stale client is never reused.
		val isReady = mutex.withLock {
			val client = billingClient
			if (client != null && client.isReady) {
				logger.i(TAG, "connect, billingClient is ready")
				true
			} else {
				billingClient?.endConnection()
				billingClient = null
				false
			}
		}
		logger.i(TAG, "connect, withLock end")

		if (isReady) {
			return BillingResult.newBuilder()
				.setResponseCode(BillingClient.BillingResponseCode.OK)
				.build()
		}

		// Reached only when no ready client exists. A new client is built and the call suspends
		// until setup reports a result.
		return withContext(dispatcher) {
			suspendCancellableCoroutine<BillingResult> { continuation ->
				val context = contextRef.get()
				// Without a context no client can be built. The call resumes at once with
				// DEVELOPER_ERROR.
				if (context == null) {
					continuation.resume(
						BillingResult.newBuilder()
							.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
							.setDebugMessage(ERR_MSG_CLIENT_NOT_READY)
							.build()
					)
					return@suspendCancellableCoroutine
				}
				val client = BillingClient.newBuilder(context)
					.setListener { billingResult, purchases ->
						_purchaseUpdatedFlow.tryEmit(Pair(PurchasesResult(billingResult, purchases.orEmpty()), true))
					}
					.enablePendingPurchases(
						PendingPurchasesParams.newBuilder()
							.enableOneTimeProducts()
							.build()
					)
					.build()
				// The client is stored before setup finishes. Until then, ready stays false and
				// the other methods wait inside connect.
				billingClient = client
				client.startConnection(object : BillingClientStateListener {
					override fun onBillingSetupFinished(billingResult: BillingResult) {
						// Resumes only while the continuation is still active, so a callback after
						// cancellation, or a repeated callback, does not resume twice (a second
						// resume would throw).
						if (continuation.isActive) {
							continuation.resume(billingResult)
						}
					}

					// A disconnect is only logged and the client is kept. The next connect call
					// rebuilds it if it no longer reports ready.
					override fun onBillingServiceDisconnected() {
						logger.w(TAG, "connect, billing service disconnected")
					}
				})
			}
		}
	}

	companion object {
		private const val TAG = "GPBilling"

		private const val ERR_MSG_CANNOT_CONNECT = "cannot connect to Google Play service"

		private const val ERR_MSG_INVALID_PRODUCT_LIST = "invalid product list"

		private const val ERR_MSG_CLIENT_NOT_READY = "billing client not ready"

		private const val ERR_MSG_NO_RESULT = "no result from billing client"

		/**
		 * Public size of the extra buffer of purchaseUpdatedFlow.
		 */
		const val CHANNEL_CAPACITY = 1024
	}
}
