/*
 * Acts as the single entry point for in-app payments. It places orders on the payment platform
 * API, then either opens a server-supplied payment URL or hands the order to the billing SDK
 * wrapper built in setup. It also forwards that wrapper's purchase, error and delivery callbacks
 * to one app listener. setup must run first: it builds or reuses the PayPlatformAPI, creates the
 * wrapper with this object as its delegate, and optionally starts a periodic timer; while either
 * is null, calls return apiNotInitialized or vendorSDKNotReady results. All state lives in the
 * object's fields, so every caller shares one API client, one wrapper, one options instance and
 * one init flag, and payment timing is tracked per order ID in
 * ApmStatInterfaceUtils.payTimeStatMap across ordering, SDK launch, delivery and error reporting.
 */
package libx.android.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import libx.android.billing.api.PayPlatformAPI
import libx.android.billing.api.getReportErrorCode
import libx.android.billing.api.getReportErrorMsg
import libx.android.billing.base.abstraction.IAbstractThirdPartyBillingSdk
import libx.android.billing.base.abstraction.ICurrencyCodeProvider
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.abstraction.ThirdPartyBillingSdkDelegate
import libx.android.billing.base.log.d
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.logger
import libx.android.billing.base.log.setGlobalLogger
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.Entitlement
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.QuerySubsEntitleResponse
import libx.android.billing.base.model.api.RestorePurchasesType
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.api.ThirdPartySubsEntitlementQueryMode
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.model.sdk.PlatformError
import libx.android.billing.base.model.sdk.RestoreResult
import libx.android.billing.base.utils.JustExperimentalApi
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.UrlOpener
import libx.android.billing.google.GPBillingWrapper
import libx.android.billing.stat.ApmStatInterfaceUtils
import okhttp3.Dispatcher
import okhttp3.Interceptor

/**
 * Implements IJustPay for app callers and ThirdPartyBillingSdkDelegate so the wrapper built in
 * setup can call back into onPurchasesUpdate, onPurchasesError and onRequestDelivery.
 */
object JustPay : IJustPay, ThirdPartyBillingSdkDelegate {

  private const val TAG = "JustPay"

  /**
   * Held in the listener field; each callback is skipped when no listener is set, and runs on
   * whatever coroutine or thread invoked the matching delegate method or delivery job.
   */
  interface Listener {
    /** 支付商品更新的回调函数. */
    fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>)

    /** 支付操作失败的回调函数. */
    fun onPurchasesError(result: JustResult<Any>)

    /** 支付完成，服务器发货回调的结果. */
    fun onDeliveryResult(result: JustResult<DeliverResponse>)
  }

  /**
   * Null before setup and after shutdown; purchase, readiness and query methods check it and
   * return vendorSDKNotReady when it is null.
   */
  internal var thirdPartyBillingSdk: IAbstractThirdPartyBillingSdk? = null
  /**
   * Not cleared by shutdown, so a later setup reuses this instance and only reassigns its
   * settings.
   */
  var api: PayPlatformAPI? = null
    private set

  /**
   * Held weakly so this singleton does not keep the app context alive; shutdown clears it.
   */
  private var contextRef: WeakReference<Context>? = null
  /**
   * Source for extra data, subscription enablement, browser choice and restore throttling; the
   * update methods change this instance in place.
   */
  private var options: JustPayOptions? = null
  /**
   * Public reference to the same options object assigned in setup.
   */
  var payOptions: JustPayOptions? = null
  /**
   * Periodic purchase-check job started by setup and cancelled by shutdown.
   */
  private var timerJob: Job? = null
  /**
   * Weak, so once the caller's scope is collected, onPurchasesError skips its server update and
   * onRequestDelivery falls back to GlobalScope.
   */
  private var scopeRef:WeakReference<CoroutineScope>? = null

  /**
   * Wall-clock millis of the last restorePurchases call that passed the throttle; starting at 0
   * lets the first call through.
   */
  private var lastTimeRestorePurchases = 0L
  var listener: Listener? = null
    private set

  fun setListener(listener: Listener?) {
    this.listener = listener
  }
  /**
   * Set by setup, cleared by shutdown, and rewritten by updateUid and updateCredential to whether
   * their argument is non-blank.
   */
  private val init = AtomicBoolean(false)
  val initialized: Boolean
    get() = this.init.get()

  /**
   * Created only when setup builds a new API without a caller-supplied OkHttp dispatcher, and
   * shared by later builds.
   */
  private val defaultOkHttpDispatcher: Dispatcher by lazy { Dispatcher() }

  /**
   * Builds a fresh ExtraData from the current options; without options it carries an empty region
   * and 0.0 coordinates.
   */
  private fun getExtraData(): ExtraData {
    return ExtraData().apply {
        region = options?.region ?: ""
        longitude = options?.longitude ?: 0.0
        latitude = options?.latitude ?: 0.0
    }
  }

  /**
   * Sent to a newly built API as its SDK version header and printed in the setup log.
   */
  private fun getVersionInfo(): String {
    return "1.0.99.1-google release"
  }

  /**
   * Fills order extra data; every caller reads only data, so errors copied from a goods-detail
   * update are informational and never stop an order.
   */
  private suspend fun prepareExtraData(channelId: Long, goods: Goods, source: String?, payload: String?): JustResult<ExtraData> {
    val result = JustResult<ExtraData>()
    val extra = getExtraData()

    // Currency is set only when the order targets the wrapper's own channel and the wrapper
    // provides a currency code; a null code becomes an empty string.
    thirdPartyBillingSdk?.also {
      if (channelId == it.channelId && it is ICurrencyCodeProvider) {
        extra.currency = it.currencyCode ?: ""
      }
    }

    extra.source = source ?: ""
    extra.payload = payload ?: ""

    // 没有渠道价格的商品，从第三方 SDK 更新
    if (!goods.channelPrice.isBlank()) {
      extra.price = goods.channelPrice
    } else if(thirdPartyBillingSdk != null && channelId == thirdPartyBillingSdk!!.channelId) {
      val thirdPartyResult = thirdPartyBillingSdk?.updateGoodsDetails(listOf(goods))
      if(thirdPartyResult != null) {
        if(thirdPartyResult.success) {
          // 如果成功，则重新使用更新过后的本地 Goods 填充 extra
          extra.price = goods.channelPrice
        }
        // Copied whether the update succeeded or not, but data is still returned below.
        result.apiError = thirdPartyResult.apiError
        result.sdkError = thirdPartyResult.sdkError
        result.thirdPartyResult = thirdPartyResult.thirdPartyResult
      }
    }

    // The SKU is recorded even when price lookup failed, so the result context identifies the
    // goods.
    result.context.sku = goods.channelProductId
    result.data = extra
    return result
  }

  /**
   * Returns null when scope is null. Waits delay ms, runs action, then repeats every period ms
   * until cancelled; a period of 0 or less runs action once and ends.
   */
  private fun startCoroutineTimer(
    delay: Long = 0L,
    period: Long = 0L,
    action: () -> Unit,
    scope: CoroutineScope? = null,
    context: CoroutineContext = EmptyCoroutineContext,
  ): Job? {
    return scope?.launch(context) {
      if (delay > 0L) kotlinx.coroutines.delay(delay)
      while (isActive) {
        action()
        if (period <= 0L) break
        kotlinx.coroutines.delay(period)
      }
    }
  }

  /**
   * Launches the wrapper's purchase UI for an already placed order; a missing goods SKU, a null
   * wrapper or a failed readiness check each return early with orderId and SKU in the context.
   */
  private suspend fun startThirdPartySdkPurchaseFlow(activity: Activity, orderId: String?, tokenInfo: String?, params: PurchaseParams): JustResult<Any?> {
    val sku = params.goods?.channelProductId ?: return JustResult<Any?>().also { it.sdkError = JustSDKError.goodsDetailUnavailable }
    val thirdPartySdk = thirdPartyBillingSdk
    if(thirdPartySdk == null) {
      val result = JustResult<Any?>()
      result.context.orderId = orderId
      result.context.sku = sku
      result.sdkError = JustSDKError.vendorSDKNotReady
      return result
    }

    // Readiness is checked again here even though purchase already checked it, because this method
    // may be reached with the wrapper swapped or released in between.
    val isReadyResult = thirdPartySdk.isReady(activity)
    if (!isReadyResult.success) {
      logger.i(TAG, "startThirdPartySdkPurchaseFlow, 第三方 SDK 尚未就绪")
      isReadyResult.context.orderId = orderId
      isReadyResult.context.sku = sku
      return isReadyResult
    }

    logger.i(TAG, "startThirdPartySdkPurchaseFlow, 即将发起支付流程, orderId:$orderId, sku:$sku")
    // Null orderId or tokenInfo are passed as empty strings.
    val thirdPartyResult = thirdPartySdk.startPurchaseFlow(activity, orderId ?: "", sku, tokenInfo ?: "")
    if (thirdPartyResult.success) {
      logger.i(TAG, "startThirdPartySdkPurchaseFlow, 支付流程调起成功, orderId:$orderId, sku:$sku")
    } else {
      logger.e(TAG, "startThirdPartySdkPurchaseFlow, 支付流程调起失败, orderId:$orderId, sku:$sku, result:$thirdPartyResult")
    }
    return thirdPartyResult
  }

  /**
   * Creates a subscription order on a server-side channel and opens the returned payment URL in a
   * browser; used when subscribe gets a non-zero thirdPartyChannelId.
   */
  private suspend fun thirdPartySubscribe(activity: Activity, params: SubscribeParams): JustResult<Any?> {
    val opt = options
    // Missing options count as disabled, so this fails with featureNotSupported before setup.
    if (opt == null || !opt.enableSubscription) {
      logger.e(TAG, "thirdPartySubscribe, 订阅功能未启用")
      return JustResult<Any?>().also {
        it.sdkError = JustSDKError.featureNotSupported
      }
    }

    val api = api ?: return JustResult<Any?>().also {
      it.context.sku = params.productId
      it.sdkError = JustSDKError.apiNotInitialized
    }

    // 这里所有的商品参数都是空的
    val goodsBuilder = Goods.newBuilder()
    val goods = goodsBuilder.build()

    // 第三方订阅的渠道 ID
    val thirdPartyChannelId = params.thirdPartyChannelId

    // With empty goods, price comes from the wrapper only when thirdPartyChannelId equals its
    // channel; only the data part of the result is used.
    val prepared = prepareExtraData(channelId = thirdPartyChannelId, goods = goods, source = params.source, payload = params.payload)
    val extraData = prepared.data
    val productID = params.productId
    val planID = params.thirdPartyPlanId
    val methodID = params.thirdPartyMethodId
    // 根据第三方渠道的 ID 去创建订阅订单
    val orderResult = api.thirdPartySubscribeOrder(
      "",
      productID,
      planID,
      params.thirdPartyChannelId,
      methodID,
      params.payload,
      extraData
    )

    // Order failure errors are passed through as-is.
    if (!orderResult.success) {
      return JustResult<Any?>().also {
        it.sdkError = orderResult.sdkError
        it.apiError = orderResult.apiError
        it.thirdPartyResult = orderResult.thirdPartyResult
      }
    }

    // 填充服务端的订单号
    params.orderId = orderResult.data?.orderId ?: ""

    // 服务端支付链接跳转
    val prepUrl = orderResult.data?.prepUrl
    // A usable URL is opened with Custom Tabs only when options enable it; the open result,
    // success or failure, is reported before returning.
    if (!prepUrl.isNullOrBlank()) {
      logger.i(TAG, "subscribe orderId: ${params.orderId}")
      val result = JustResult<Any?>()
      val err = UrlOpener(activity, options?.useCustomTabsBrowser == true).openUrl(prepUrl)
      if(err != null) {
        logger.e(TAG, "subscribe, 无法打开支付链接: $prepUrl, err:$err")
        result.sdkError = err
      }

      // 埋点
      ApmStatInterfaceUtils.reportApmOpenUrlResult(params.thirdPartyChannelId, params.thirdPartyMethodId, GoodsKind.SUBSCRIBE.code, params.thirdPartyPlanId, "", result.sdkError.code, result.sdkError.desc)

      // Returned with no error when the URL opened; payment completion then arrives through
      // delivery callbacks, not this result.
      return result
    }

    // An order that succeeds without a URL ends with a platform error of code -2.
    return JustResult<Any?>().also {
      it.apiError = PlatformError(-2, "order success, but prepUrl is null", "")
    }
  }

  /**
   * Lists payment channels from the platform, or apiNotInitialized before setup.
   */
  override suspend fun channels(): JustResult<ListChannelsResponse> {
    return api?.channels() ?: JustResult<ListChannelsResponse>().also {
      it.sdkError = JustSDKError.apiNotInitialized
    }
  }

  /**
   * Fetches channels, keeps those passing channelsFilter, then fetches all goods per channel and
   * keeps those passing goodsFilter; channels with no matching goods are left out of data.
   */
  @JustExperimentalApi
  override suspend fun findGoods(
    goodsFilter: (Goods) -> Boolean,
    channelsFilter: (PChannel) -> Boolean
  ): JustResult<List<Pair<PChannel,List<Goods>>>> {
    logger.i(TAG, "findGoods, 开始批量查询商品信息")
    val results = mutableListOf<Pair<PChannel, List<Goods>>>()
    val result = JustResult<List<Pair<PChannel, List<Goods>>>>()
    val api = api ?: run {
      logger.e(TAG, "findGoods, API 未初始化")
      result.sdkError = JustSDKError.apiNotInitialized
      return result
    }
    // 获取所有支付渠道
    val channelsResult = api.channels()
    // A channel-list failure copies the API's errors and returns without data.
    if (!channelsResult.success) {
      logger.e(TAG, "findGoods, 无法获取支付渠道列表: ${channelsResult.sdkError.desc}")
      result.sdkError = channelsResult.sdkError
      result.apiError = channelsResult.apiError
      result.thirdPartyResult = channelsResult.thirdPartyResult
      return result
    }
    // Null, empty or fully filtered channel lists return without data and without setting an
    // error.
    val channelsList = channelsResult.data
    if(channelsList == null) {
      logger.e(TAG, "findGoods, 无法获取支付渠道列表数据")
      return result
    }
    if (channelsList.channels.isEmpty()) {
      logger.e(TAG, "findGoods, 支付渠道列表为空")
      return result
    }

    // 筛选符合条件的支付渠道
    val filteredChannels = channelsList.channels.filter(channelsFilter)
    if (filteredChannels.isEmpty()) {
      logger.e(TAG, "findGoods, 无法找到符合条件的支付渠道")
      return result
    }

    // 遍历所有符合条件的渠道，获取商品
    for (channel in filteredChannels) {
      // Locale.ENGLISH keeps the ID in ASCII digits, e.g. 12 becomes "12" on any device locale.
      val goodsResult = api.goods(
        "%d".format(Locale.ENGLISH, channel.channelId),
        channel.methodId,
        GoodsFilter.all()
      )

      // The first failing channel ends the search and discards the pairs already collected.
      if (!goodsResult.success) {
        logger.e(TAG, "findGoods, 无法获取渠道 ${channel.channelId} 商品列表: ${goodsResult.sdkError.desc}")
        result.sdkError = goodsResult.sdkError
        result.apiError = goodsResult.apiError
        result.thirdPartyResult = goodsResult.thirdPartyResult
        return result // 如果某个渠道查询失败，中断查询
      }

      // Null or empty goods skip the channel; only after filtering is an empty list logged.
      val goodsList = goodsResult.data?.goods?.takeIf { it.isNotEmpty() }?.filter(goodsFilter) ?: continue
      if(goodsList.isEmpty()) {
        logger.i(TAG,"findGoods, 渠道 ${channel.channelId} 无符合条件的商品")
        continue
      }

      logger.i(TAG,"findGoods, 渠道 ${channel.channelId} 找到 ${goodsList.size} 个符合条件的商品")
      results.add(channel to goodsList)
    }

    result.data = results
    return result
  }

  /**
   * Returns the platform's goods list; for the wrapper's own channel it first asks the wrapper to
   * refresh details of those goods.
   */
  override suspend fun goods(
    channelId: Long,
    methodId: String,
    filter: GoodsFilter?,
  ): JustResult<ListGoodsResponse> {
    val api = api ?: run {
      return JustResult<ListGoodsResponse>().also { result ->
        result.sdkError = JustSDKError.apiNotInitialized
      }
    }

    val goodsResult = api.goods(
      "%d".format(Locale.ENGLISH, channelId),
      methodId,
      filter,
    )

    // Failures are returned unchanged without touching the wrapper.
    if(!goodsResult.success) {
      return goodsResult
    }

    // 如果返回成功，则尝试更新第三方渠道商品的详情
    return thirdPartyBillingSdk?.let {
      // 相同渠道则更新商品详情
      if(channelId == it.channelId) {
        val goods = goodsResult.data?.goods ?: emptyList()
        if(goods.isNotEmpty()) {
          // 更新商品详情失败时调用 onPurchasesError 的回调
          val thirdPartyResult = it.updateGoodsDetails(goods)
          // A refresh failure reaches the app only through onPurchasesError; the successful goods
          // result is still returned.
          if(thirdPartyResult != null && !thirdPartyResult.success) {
            listener?.onPurchasesError(thirdPartyResult as JustResult<Any>)
          }
        }
        goodsResult
      } else {
        goodsResult
      }
    } ?: goodsResult
  }

  /**
   * Returns false when no wrapper exists, so the caller can handle the result itself.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    return thirdPartyBillingSdk?.onActivityResult(requestCode, resultCode, data) ?:false
  }

  /**
   * Delegate callback for a failed purchase: notifies the listener, reports the error to the
   * server when it has a code and an order ID, records the pay result metric, and drops that
   * order's timing entry.
   */
  override fun onPurchasesError(result: JustResult<Any?>) {
    logger.w(TAG, "onPurchasesError, 不成功的支付, $result")
    listener?.onPurchasesError(result as JustResult<Any>)

    // A zero error code or a null orderId sends nothing; the update runs on the saved scope on IO
    // and is skipped if that scope was collected.
    if (getReportErrorCode(result) != 0L) result.context.orderId?.also { orderId ->
      scopeRef?.get()?.launch(Dispatchers.IO) {
        api?.updateOrderState(
          orderId,
          "%d".format(Locale.ENGLISH, getReportErrorCode(result)),
          getReportErrorMsg(result)
        )
      }
    }

    val orderId = result.context.orderId

    // Elapsed ms since purchase; e.g. purchaseTime 1000 at now 4500 gives 3500. A missing or
    // non-positive time, or any throw during conversion, leaves 0, which is reported as an empty
    // string.
    var cost = 0L
    try {
      cost = if ((result.context.purchaseTime?.toLong() ?: 0L) > 0L) {
        System.currentTimeMillis() - (result.context.purchaseTime?.toLong() ?: 0L)
      } else 0L
    } catch (throwable: Throwable) {
      logger.e(TAG, "onRequestDelivery, 计算 cost 失败", throwable)
      cost = 0L
    }
    ApmStatInterfaceUtils.reportApmPayResult(
      orderId ?: "",
      "${result.success}",
      result.errorCode.toString(),
      result.errorMsg,
      result.context.goodsType ?: "",
      "",
      result.context.txId ?: "",
      result.context.goodsId ?: "",
      result.context.goodsName ?: "",
      result.context.purchaseToken ?: "",
      result.context.accountId ?: "",
      if (cost > 0) "$cost" else "",
      "",
    )
    // Removing the timing entry ends tracking for this order.
    ApmStatInterfaceUtils.payTimeStatMap.remove(result.context.orderId)
  }

  override fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>) {
    listener?.onPurchasesUpdate(purchases)
  }

  /**
   * Delegate callback after the wrapper verifies a purchase; records metrics and starts server
   * delivery in the background, returning immediately with the result object that the background
   * job fills in later.
   */
  override fun onRequestDelivery(result: JustResult<DeliverRequest>, onSuccess: suspend () -> Unit): JustResult<DeliverResponse> {
    // updateUid or updateCredential with a blank value also makes this false, so deliveries are
    // refused until a non-blank value is set.
    if (!initialized) {
      logger.e(TAG, "onRequestDelivery, SDK 尚未初始化")
      return JustResult<DeliverResponse>().also {
        it.sdkError = JustSDKError.vendorSDKNotReady
      }
    }

    var cost = 0L
    try {
      cost = if ((result.context.purchaseTime?.toLong() ?: 0L) > 0L) {
        System.currentTimeMillis() - (result.context.purchaseTime?.toLong() ?: 0L)
      } else 0L
    } catch (throwable: Throwable) {
      logger.e(TAG, "onRequestDelivery, 计算 cost 失败", throwable)
      cost = 0L
    }
    // Reported before the null check below, so a request without data is still recorded.
    ApmStatInterfaceUtils.reportApmPayResult(
      result.data?.orderId ?: "",
      "${result.success}",
      result.errorCode.toString(),
      result.sdkError.desc,
      result.context.goodsType ?: "",
      "",
      result.data?.txId ?: "",
      result.context.goodsId ?: "",
      result.context.goodsName ?: "",
      result.context.purchaseToken ?: "",
      result.context.accountId ?: "",
      if (cost > 0) "$cost" else "",
      result.data?.source ?: "",
    )

    // A missing delivery request is an internal error and sends nothing to the server.
    val data = result.data ?: return JustResult<DeliverResponse>().also {
      it.sdkError = JustSDKError.internal
    }
    //上报通知发货 时间
    ApmStatInterfaceUtils.payTimeStatMap[result.data?.orderId]?.set(2,System.currentTimeMillis())

    // Shares the request's context so the listener sees the same order, SKU and purchase details.
    val deliveryResult = JustResult<DeliverResponse>()
    deliveryResult.context = result.context

    val api = api
    if (api != null) {
      val scope = scopeRef?.get()
      // A collected or cancelled scope would drop the delivery, so GlobalScope keeps it running.
      val launchScope = if (scope != null && scope.isActive) scope else {
        logger.e(TAG, "onRequestDelivery, scopeRef is null or inactive, use GlobalScope instead")
        GlobalScope
      }
      logger.d(TAG, "onRequestDelivery, launch on scope: $launchScope")
      // Fields are copied in after deliver returns; onSuccess runs before the listener hears the
      // outcome, and only on success.
      launchScope.launch {
        val deliverResult = api.deliver(data)
        deliveryResult.sdkError = deliverResult.sdkError
        deliveryResult.apiError = deliverResult.apiError
        deliveryResult.thirdPartyResult = deliverResult.thirdPartyResult
        deliveryResult.data = deliverResult.data
        if (deliveryResult.success) {
          onSuccess()
        }
        listener?.onDeliveryResult(deliveryResult)
      }
    }
    // Without an API the result stays empty and the listener is never called.
    return deliveryResult
  }

  /**
   * Places a consumable order only, with no payment launch; callers pass the response to purchase.
   */
  override suspend fun order(params: PurchaseParams): JustResult<OrderResponse> {
    val goods = params.goods ?: return JustResult<OrderResponse>().also {
      it.sdkError = JustSDKError.goodsDetailUnavailable
    }
    val api = api ?: return JustResult<OrderResponse>().also {
      it.sdkError = JustSDKError.apiNotInitialized
    }
    val prepared = prepareExtraData(channelId = params.channelId, goods = goods, source = params.source, payload = params.payload)
    val extra = prepared.data
    return api.order(
      "",
      params.channelId,
      params.methodId,
      goods,
      GoodsKind.CONSUMABLE,
      extra,
    )
  }

  /**
   * Places a consumable order and, when it yields an order ID, continues into purchase with that
   * order.
   */
  override suspend fun orderAndPay(activity: Activity, params: PurchaseParams): JustResult<Any?> {
    val goods = params.goods ?: run {
      logger.e(TAG, "orderAndPay, goods 信息缺失")
      return JustResult<Any?>().also {
        it.sdkError = JustSDKError.goodsDetailUnavailable
      }
    }
    val api = api ?: return JustResult<Any?>().also {
      it.context.sku = goods.channelProductId
      it.sdkError = JustSDKError.apiNotInitialized
    }
    val prepared = prepareExtraData(channelId = params.channelId, goods = goods, source = params.source, payload = params.payload)
    val extra = prepared.data
    val orderResult = api.order(
      "",
      params.channelId,
      params.methodId,
      goods,
      GoodsKind.CONSUMABLE,
      extra,
    )
    if(orderResult.success){
      // Timing slot 1 holds the order time; the entry is stored before the ID check, under "" when
      // the response has no order ID.
      ApmStatInterfaceUtils.payTimeStatMap[orderResult.data?.orderId ?: ""] = HashMap<Int,Long>().also{
        it[1] = System.currentTimeMillis()
      }
      // A success response with a blank order ID is treated as invalid data, error code 8.
      return if (orderResult.data?.orderId.isNullOrBlank()) {
        JustResult<Any?>().also {
          it.sdkError = JustSDKError(8, "unable to place order, payment api respond invalid data: $orderResult")
        }
      }else{
        purchase(activity, orderResult.data!!, params)
      }
    }else{
      return JustResult<Any?>().also {
        it.sdkError = orderResult.sdkError
        it.apiError = orderResult.apiError
        it.thirdPartyResult = orderResult.thirdPartyResult
      }
    }
  }

  override suspend fun prepareIntegratedSdk(activity: Activity): JustResult<Any?> {
    return thirdPartyBillingSdk?.isReady(activity) ?: JustResult<Any?>().also {
      it.sdkError = JustSDKError.vendorSDKNotReady
    }
  }

  /**
   * Routes an existing order either to the URL flow or to the wrapper's purchase UI; either way
   * the result carries the order ID and SKU.
   */
  override suspend fun purchase(
    activity: Activity,
    order: OrderResponse,
    params: PurchaseParams
  ): JustResult<Any?> {
    val goods = params.goods ?: run {
      logger.e(TAG, "purchase, 无效的商品信息")
      return JustResult<Any?>().also {
        it.sdkError = JustSDKError.goodsDetailUnavailable
      }
    }
    // Routing example: channel 7 with a blank prepUrl fails with channelNotSupported, channel 7
    // with a URL opens it, and channel 2 checks readiness and starts the wrapper flow.
    val result = JustResult<Any?>()
    result.context.orderId = order.orderId
    result.context.sku = goods.channelProductId

    // 渠道 0、2、5 走 SDK，其他走 webview
    if (params.channelId != 0L &&  params.channelId != 2L &&  params.channelId != 5L) {
      if (order.prepUrl.isNullOrBlank())  {
        logger.e(TAG, "purchase, 无效的支付参数: channel:${params.channelId}, method:${params.methodId}, goods:${goods.goodsId}, prepUrl:${order.prepUrl}")
        result.sdkError = JustSDKError.channelNotSupported
      }else{
        logger.i(TAG, "purchase, 开始处理第三方支付 URL, channel:${params.channelId}, method:${params.methodId}, goods:${goods.goodsId}, prepUrl:${order.prepUrl}")
        val err = UrlOpener(activity, options?.useCustomTabsBrowser == true).openUrl(order.prepUrl)
        if(err != null) {
          result.sdkError = err
        }
        ApmStatInterfaceUtils.reportApmOpenUrlResult(params.channelId, params.methodId, GoodsKind.CONSUMABLE.code, goods.goodsId.toString(), "", result.sdkError.code, result.sdkError.desc)
      }

      // Failure is only logged; the result is returned either way.
      if(!result.success) {
        logger.e(TAG, "无法发起支付流程, $result")
      }

      return result
    } else {
      // 走 SDK 支付
      val isReadyResult = prepareIntegratedSdk(activity)
      // A wrapper that is not ready returns its readiness result without the order context set
      // here.
      if (!isReadyResult.success) return isReadyResult

      val payFlowResult = startThirdPartySdkPurchaseFlow(activity, orderId = order.orderId, tokenInfo = order.tokenInfo, params = params)
      val api = api
      val errorCode = getReportErrorCode(payFlowResult)
      // A non-zero error code is reported to the server and awaited before returning.
      if (errorCode != 0L && api != null) {
        //出现错误后，立刻订单状态通知给服务器
        api.updateOrderState(
          order.orderId,
          "%d".format(Locale.ENGLISH, getReportErrorCode(payFlowResult)),
          getReportErrorMsg(payFlowResult)
        )
      }
      // Copies the flow outcome into the result that already holds the order context.
      result.sdkError = payFlowResult.sdkError
      result.apiError = payFlowResult.apiError
      result.thirdPartyResult = payFlowResult.thirdPartyResult
      result.data = payFlowResult.data

      //上报调起SDK 时间
      ApmStatInterfaceUtils.payTimeStatMap[order.orderId]?.set(2,System.currentTimeMillis())
      // Timing slot 2 is set only if orderAndPay created an entry for this order.
      return result
    }
  }

  /**
   * Country code comes from the wrapper only; no platform fallback.
   */
  override suspend fun queryCountryCode(): JustResult<String> {
    return thirdPartyBillingSdk?.queryCountryCode() ?: JustResult<String>().also {
      it.sdkError = JustSDKError.vendorSDKNotReady
    }
  }

  /**
   * Checks wrapper readiness without an Activity, reporting a failure to the metrics, before
   * asking it for purchases.
   */
  override suspend fun queryPurchases(mode: QueryPurchasesMode): JustResult<List<IQueryPurchaseWrapper>?> {
    val result = JustResult<List<IQueryPurchaseWrapper>?>()
    thirdPartyBillingSdk?.isReady(null)?.also {
      if(it.success == false) {
        ApmStatInterfaceUtils.reportApmPaySdkIsReady("${it.success}",it.sdkError.desc ,it.thirdPartyResult.errorMessage)
        result.apiError = it.apiError
        result.sdkError = it.sdkError
        result.thirdPartyResult = it.thirdPartyResult
        return result
      }
    }
    // Also reached when the wrapper is null, giving vendorSDKNotReady.
    return thirdPartyBillingSdk?.queryPurchases(mode) ?: JustResult<List<IQueryPurchaseWrapper>?>().also {
      it.sdkError = JustSDKError.vendorSDKNotReady
    }
  }

  /**
   * Only the entitlement list is taken from the platform response, defaulting to empty when data
   * is null.
   */
  override suspend fun queryThirdPartySubsEntitlements(mode: ThirdPartySubsEntitlementQueryMode): JustResult<List<Entitlement>> {
    api?.querySubsEntitlements(mode)?.also {
      return JustResult<List<Entitlement>>().also { result ->
        result.data = it.data?.entitles ?: emptyList()
      }
    }

    return JustResult<List<Entitlement>>().also {
      it.sdkError = JustSDKError.apiNotInitialized
    }
  }

  /**
   * Throttled restore of past purchases through the wrapper.
   */
  override suspend fun restorePurchases(type: RestorePurchasesType): JustResult<RestoreResult?> {
    val result = JustResult<RestoreResult?>()

    // 支付恢复太密集了
    // 单位: 毫秒
    // 如果限制恢复频率的值大于 0，表示需要限制频率
    val opt = options
    // E.g. a 3000 ms minimum, last call at 10000 and now 12000 gives 2000 < 3000, so it fails with
    // tooManyRequests; a rejected call does not move the timestamp.
    if (opt != null && opt.minIntervalBetweenRequest > 0) {
      // 距离上次调用的毫秒数间隔
      val interval = System.currentTimeMillis() - lastTimeRestorePurchases
      if (interval < opt.minIntervalBetweenRequest) {
        logger.w(TAG, "restorePurchases, request too frequent")
        return JustResult<RestoreResult?>().also {
          it.sdkError = JustSDKError.tooManyRequests
        }
      }
    }
    // Updated before the readiness check, so a call that fails readiness still counts toward the
    // throttle.
    lastTimeRestorePurchases = System.currentTimeMillis()

    thirdPartyBillingSdk?.isReady(null)?.also {
      if(it.success == false) {
        ApmStatInterfaceUtils.reportApmPaySdkIsReady("${it.success}",it.sdkError.desc ,it.thirdPartyResult.errorMessage)
        result.apiError = it.apiError
        result.sdkError = it.sdkError
        result.thirdPartyResult = it.thirdPartyResult
        return result
      }
    }

    // The empty lambda passed to restorePurchases has no effect here; the outcome comes only from
    // the returned result.
    return thirdPartyBillingSdk?.restorePurchases(type, {}) ?: JustResult<RestoreResult?>().also {
      it.sdkError = JustSDKError.vendorSDKNotReady
    }
  }

  /**
   * The init flag is cleared first, so deliveries arriving during teardown are refused. The API
   * client is kept with its uid blanked, while listener and options are left as they are.
   */
  override fun shutdown() {
    init.set(false)
    contextRef?.clear()
    contextRef = null
    api?.uid = ""
    thirdPartyBillingSdk?.release()
    thirdPartyBillingSdk = null
    timerJob?.cancel()
    timerJob = null
  }

  override suspend fun subscribe(activity: Activity, params: SubscribeParams): JustResult<Any?> {
    logger.d(TAG, "subscribe, 开始订阅流程, $params")

    // A non-zero thirdPartyChannelId selects the server URL flow; 0 uses the wrapper, with the
    // order placed on channel 2.
    if (params.thirdPartyChannelId != 0L) {
      logger.d(TAG, "subscribe, 开始第三方支付订阅流程, $params")
      return thirdPartySubscribe(activity, params)
    }

    val thirdPartySdk = thirdPartyBillingSdk
    if (thirdPartySdk == null) {
      val result = JustResult<Any?>()
      logger.d(TAG, "subscribe, 外部支付 SDK 尚未就绪")
      result.sdkError = JustSDKError.vendorSDKNotReady
      return result
    }

    val api = api ?: return JustResult<Any?>().also {
      it.context.sku = params.productId
      it.sdkError = JustSDKError.apiNotInitialized
    }

    // Only params.productId is filled; every other argument is an empty string or zero.
    val goods = Goods(
      0,
      params.productId,
      "",
      "",
      "",
      "",
      "",
      0,
      0L,
    )

    val prepared = prepareExtraData(channelId = 2L, goods = goods, source = params.source, payload = params.payload)
    val extraData = prepared.data
    val orderResult = api.order(
      "",
      2L,
      "",
      goods,
      GoodsKind.SUBSCRIBE,
      extraData,
    )

    if (!orderResult.success) {
      return JustResult<Any?>().also {
        it.sdkError = orderResult.sdkError
        it.apiError = orderResult.apiError
        it.thirdPartyResult = orderResult.thirdPartyResult
      }
    }
    params.orderId = orderResult.data?.orderId ?: ""

    // The wrapper's subscription flow needs tokenInfo, so a blank one fails with platform error -1
    // after orderId is already set on params.
    if (orderResult.data?.tokenInfo.isNullOrBlank())  {
      return JustResult<Any?>().also {
        it.apiError = PlatformError(-1, "order success, but tokenInfo is null", "")
      }
    }
    // tokenInfo reaches the wrapper through params.accountId; the blank check above makes the
    // non-null assertion hold.
    params.accountId = orderResult.data?.tokenInfo!!

    logger.i(TAG, "subscribe orderId: ${params.orderId}")
    return thirdPartySdk.subscribe(activity, params)
  }

  /**
   * Product details come from the wrapper only.
   */
  override suspend fun subscriptionProducts(productIds: List<String>): JustResult<List<Any?>?> {
    logger.d(TAG, "subscriptionProducts, 开始查询订阅商品信息, $productIds")

    val thirdPartySdk = thirdPartyBillingSdk
    return if(thirdPartySdk != null)  {
      thirdPartySdk.subscriptionProductDetails(productIds)
    } else {
      JustResult<List<Any?>?>().also {
        logger.d(TAG, "subscriptionProducts, 外部支付 SDK 尚未就绪")
        it.sdkError = JustSDKError.vendorSDKNotReady
      }
    }
  }

  /**
   * Stores the credential on both options and the live API client so later requests use it.
   */
  override fun updateCredential(pcred: String) {
    options?.also {
      it.pcred = pcred
    }
    api?.also {
      it.pcred = pcred
    }
    // A blank credential marks the SDK uninitialized; a non-blank one marks it initialized even if
    // setup has not run.
    init.set(pcred.isNotBlank())
  }

  /**
   * Asks the wrapper to refresh details of the given goods.
   */
  override suspend fun updateGoods(goods: List<Goods>): JustResult<Any?> {
    logger.d(TAG, "updateGoods, 开始更新商品信息, $goods")

    val thirdPartySdk = thirdPartyBillingSdk
    return if(thirdPartySdk != null) {
      thirdPartySdk.updateGoodsDetails(goods)
    } else {
      JustResult<Any?>().also {
        logger.d(TAG, "updateGoods, 外部支付 SDK 尚未就绪")
        it.sdkError = JustSDKError.vendorSDKNotReady
      }
    }
  }

  /**
   * A null lang changes nothing; otherwise both options and the API client take it.
   */
  override fun updateLang(lang: String?) {
    lang?.also{
      options?.also {
        it.lang = lang
      }
      api?.also {
        it.lang = lang
      }
    }
  }

  /**
   * Only options change, and the values reach the server through getExtraData at the next order;
   * e.g. updateLocation(null, 31.2) changes latitude only.
   */
  override fun updateLocation(longitude: Double?, latitude: Double?) {
    longitude?.also {
      options?.also {
        it.longitude = longitude
      }
    }
    latitude?.also {
      options?.also {
        it.latitude = latitude
      }
    }
  }

  /**
   * Like updateLocation, this changes options only and is read at the next order; null is ignored.
   */
  override fun updateRegion(region: String?) {
    region?.also {
      options?.also {
        it.region = region
      }
    }
  }

  /**
   * Updates uid on options and on the API client.
   */
  override fun updateUid(uid: String) {
    options?.also {
      it.uid = uid
    }
    api?.also {
      it.uid = uid
    }
    // Same flag rule as updateCredential, so a blank uid refuses deliveries.
    init.set(uid.isNotBlank())
  }

  /**
   * Wires up logging, the API client, the billing wrapper and the optional purchase timer from
   * options.
   */
  override fun setup(options: JustPayOptions) {
    // Runs only while the flag is false; a second call, or one after updateUid or updateCredential
    // set the flag, only logs.
    if (!init.compareAndSet(false, true)) {
      logger.w(TAG, "already initialized")
      return
    }
    try {
      this.payOptions = options
      contextRef = WeakReference(options.appContext)
      scopeRef = WeakReference(options.coroutineScope)

      setGlobalLogger(options.logger)
      this.options = options

      // An existing client, kept from before a shutdown, is reconfigured in place; on that path
      // the OkHttp dispatcher is assigned as given, while a fresh build falls back to the shared
      // lazy one.
      api = api?.also {
        it.uid = options.uid
        it.context = options.appContext
        it.host = options.apiHost
        it.servicePath = options.servicePath
        it.did = options.deviceID
        it.pdid = options.pdid
        it.appId = options.appID
        it.pcred = options.pcred
        it.lang = options.lang
        it.logger = options.logger
        it.minIntervalBetweenRequest = options.minIntervalBetweenRequest
        it.dispatcher = options.coroutineDispatcher
        it.customDnsResolver = options.customOkHttpDns
        it.customOkHttpDispatcher = options.customOkHttpDispatcher
        it.clientTimeout = options.apiTimeout.toInt()
        options.logger.i(TAG, "reuse PayPlatformAPI")
      } ?: PayPlatformAPI.newBuilder()
        .context(options.appContext)
        .host(options.apiHost)
        .servicePath(options.servicePath)
        .headerUid(options.uid)
        .headerDid(options.deviceID)
        .headerPDid(options.pdid)
        .headerAppID(options.appID)
        .headerPCred(options.pcred)
        .headerLang(options.lang)
        .headerSdkVer(getVersionInfo())
        .logger(options.logger)
        .useDispatcher(options.coroutineDispatcher)
        .customDnsResolver(options.customOkHttpDns)
        .customOkHttpDispatcher(options.customOkHttpDispatcher ?: defaultOkHttpDispatcher)
        .customTimeout(options.apiTimeout.toInt())
        .headerInterceptor(object : PayPlatformAPI.HeaderInterceptor {
          // Leaves the built headers unchanged.
          override fun onRequestHeaderBuilt(headers: MutableMap<String, String>) {}
        })
        .minIntervalBetweenRequest(options.minIntervalBetweenRequest)
        .build()

      // 在后台设置的任务
      options.coroutineScope.launch(Dispatchers.IO) {
        logger.d(TAG, "setup, api ready: ${api != null}")
      }

      // 内部针对外部第三方 SDK 的封装
      thirdPartyBillingSdk = GPBillingWrapper.Builder(options.appContext)
        .scope(options.coroutineScope)
        .delegate(this@JustPay)
        .logger(options.logger)
        .dispatcher(Dispatchers.Main)
        .enableSubscription(options.enableSubscription)
        .build()

      // 异步任务部分
      options.coroutineScope.launch(Dispatchers.IO) {
        // Starts wrapper readiness in the background without an Activity; the result is discarded,
        // and later calls check readiness again.
        thirdPartyBillingSdk?.isReady(null)
      }

      // A period of 0 or less leaves timerJob null, so no periodic check runs.
      if (options.checkPurchasePeriodMillis > 0) {
        // Each tick only launches timerAction on Main in the same scope and returns, so a slow
        // action does not delay the next tick.
        timerJob = startCoroutineTimer(
          delay = options.checkPurchaseDelayMillis,
          period = options.checkPurchasePeriodMillis,
          action = { options.coroutineScope.launch(Dispatchers.Main) { timerAction(options) } },
          scope = options.coroutineScope,
          context = EmptyCoroutineContext
        )
      }

      logger.w(TAG, "========== JustPay ${getVersionInfo()} initialize ==========")
      logger.i(TAG, options.toString())
    } catch (throwable: Throwable) {
      logger.e(TAG, "setup failed", throwable)
      // Any throw resets the flag and releases what was created, so setup can be called again; the
      // API client is kept.
      shutdown()
    }
  }

  /**
   * Mutable holder for an order's SKU, ID and purchase token.
   */
  data class OrderContext(
    var sku: String,
    var orderId: String,
    var purchaseToken: String)

}
