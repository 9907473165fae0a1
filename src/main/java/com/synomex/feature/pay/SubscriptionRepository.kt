/*
 * Keeps the app's subscription data in shared state flows, filled from the billing library and a
 * gRPC payment service. Most query methods first await PayCenterMgr.justStart() and return early
 * unless it yields PayResult.Success, so on failure the existing state stays as it was. They then
 * call SubscriptionHelper or JustPay and write into goodsState, channelGoodsState, purchasedState
 * or statusState, which callers read through the matching read-only flows. statusState is filled
 * from two sources: Play purchases set the gp and gold-purchased fields, and third-party
 * entitlements set the third-party fields. The remaining methods match configured goods items to
 * queried offer details and turn them into display models, price maps or offer tokens for H5
 * pages.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.FeatureToggle
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.parseDladPrice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.ThirdPartySubsEntitlementQueryMode
import libx.android.billing.subscribe.JustProductDetails
import libx.android.billing.subscribe.JustPurchase
import libx.android.billing.subscribe.SubscriptionHelper
import app.log.LogHub
import app.pay2.isOfficialChannel
import subscribeinfo.SubscribeInfoResult
import subscribeinfo.SubscribeOfferInfo
import app.pay.AutoSubscriptionBean
import app.subscription2.PayChannel

object SubscriptionRepository {
    // 日志标签
    internal const val TAG = "SubscriptionRepository"

    // 订阅仓库的 Job
    private var scope = SupervisorJob()

    // ====================== 内部真正的 State ======================
    // 谷歌商品列表
    internal val goodsState = MutableStateFlow<List<JustProductDetails>>(emptyList())

    // 召回商品列表
    private val channelGoodsState = MutableStateFlow<List<JustProductDetails>>(emptyList())

    // 已购商品
    private val purchasedState = MutableStateFlow<List<JustPurchase>>(emptyList())

    /**
     * Shared by two writers that each use update with copy on their own fields only.
     * preCheckSubscriptionGoods sets the Play fields and preThirdPartySubscriptionGood sets the
     * third-party fields, so neither overwrites the other's result.
     */
    val statusState = MutableStateFlow<AutoSubscriptionBean>(AutoSubscriptionBean())

    // ====================== 对外暴露的 StateFlow（哪儿都能访问！） ======================
    val goodsFlow: StateFlow<List<JustProductDetails>> = goodsState
    /**
     * These are read-only views of the same backing flows, not copies, so collectors see every
     * write made by the repository methods.
     */
    val channelGoodsFlow: StateFlow<List<JustProductDetails>> = channelGoodsState
    val purchasedFlow: StateFlow<List<JustPurchase>> = purchasedState
    val statusFlow: StateFlow<AutoSubscriptionBean> = statusState

    /**
     * Re-entry guard for preThirdPartySubscriptionGood. A call made while another is still running
     * returns at once without touching statusState.
     */
    private var isThirdPartyQuerying = false

    // The H5 limit-offer fetch in flight; PayFacade cancels it before starting a newer one.
    var walletToGetLimitJob: Job? = null

    internal var subscribeGoodsList = GetSubscribeGoodsListRspBinding()

    /**
     * Runs the first time the object is accessed, so touching any member starts a background
     * purchase check on the app scope.
     */
    init {
        // 预拉已购订阅状态
        AppDispatchers.appScope().launch {
            preCheckSubscriptionGoods()
        }
    }

    /**
     * Starts the holder at an empty binding, so the caller gets that empty value if nothing is
     * written. Running the ref-taking overload inside coroutineScope makes this call wait for
     * every child coroutine it launches before the element is read.
     */
    suspend fun fetchAndCacheSubscribeGoodsList(): GetSubscribeGoodsListRspBinding {
        val subscribeGoodsList = Ref.ObjectRef<GetSubscribeGoodsListRspBinding>().apply {
            element = GetSubscribeGoodsListRspBinding()
        }
        coroutineScope {
            fetchAndCacheSubscribeGoodsList(subscribeGoodsList)
        }
        return subscribeGoodsList.element
    }

    suspend fun processSubscriptionChannels(
        channels: List<ChannelSubscribeItemBinding>,
        discountRate: Float,
        tag: String,
        productId: String,
        productType: Int,
        callback: (String, Map<Float, String>, Map<String, String>) -> Unit
    ) {
        // Only official (Play) channels contribute ids, and the set drops duplicates shared between channels
        // before the query.
        val productIds = channels.asSequence().filter { it.isOfficialChannel }
            .flatMap { it.subscribeGoodsList.asSequence().map { it.productId } }.toSet()
        // A local flow that only receives this call's query result, so the shared goodsState is
        // left untouched.
        val purchaseDetailsFlow = MutableStateFlow<List<JustProductDetails>>(emptyList())
        PayFacade.subscriptionRepository.querySubscriptionDetails(
            productIds.toList(), purchaseDetailsFlow, "preCheckSubscriptionGoods"
        )
        // The query has already finished before collection starts, so the first emission is its
        // result, or an empty list if nothing was written. collectLatest on a StateFlow does not
        // complete, so the callback runs again on every later change and this call only ends when
        // its coroutine is cancelled.
        purchaseDetailsFlow.collectLatest { detailsList ->
            val result = mutableMapOf<Float, String>()
            val productMap = mutableMapOf<String, String>()
            channels.filter { it.isOfficialChannel }.forEach { channel ->
                LogHub.getFeedLog().i("处理渠道:$channel")
                channel.subscribeGoodsList.forEach { subscribeItem ->
                    val productDetails = detailsList.find {
                        it.productId == subscribeItem.productId
                    }
                    LogHub.getFeedLog().i("渠道...处理渠道:$channel 查询到: ${productDetails != null}")

                    val offerDetails = productDetails?.subscriptionOfferDetails

                    val detailsSelf = toProductDetailsSelf(
                        productDetails,
                        subscribeItem,
                        offerDetails,
                        tag
                    )
                    detailsSelf?.let {
                        LogHub.getFeedLog().i("渠道处理.渠道:$channel 查询到: ${productDetails != null}")
                        val productIdGoogle = productDetails?.productId.orEmpty()
                        val offerIdGoogle = it.subscriptionDetail?.offerId.orEmpty()
                        val basePlanId = it.subscriptionDetail?.basePlanId
                        // Only the item whose resolved base plan equals the productId argument is
                        // recorded. Every match writes the same discountRate key, so when several
                        // items match, the last one wins.
                        if (basePlanId == productId) {
                            //处理渠道减免
                            result[discountRate] = "$productIdGoogle"
                            productMap[productIdGoogle] = offerIdGoogle
                            LogHub.getFeedLog().i("渠道 存入SP:$result offerIdGoogle:$offerIdGoogle")
                        }
                        LogHub.getPayLog().i("渠道处理ProductId类型:$productType 渠道:$channel 查询到: ${productDetails != null} productId = $basePlanId productId = $basePlanId")
                        // For productType 2 this replaces the product id stored just above under
                        // the same key with a back-computed original price. Example: a parsed
                        // price of 800 and discountRate 0.2 give 800 / 0.8 = 1000.0, stored as
                        // "1000.0". A rate of 1 divides a Float by zero and yields Infinity.
                        if (productType == 2 && basePlanId == productId) {
                            //处理渠道比较价格
                            val afterDiscountCentPrice =
                                (it.parseDladPrice() / (1 - discountRate)).toString()
                            result[discountRate] = afterDiscountCentPrice
                            productMap[productIdGoogle] = offerIdGoogle
                            LogHub.getPayLog().i("存入SP需要比较的价格:$productMap  productIdGoogle:$productIdGoogle     offerIdGoogle:$offerIdGoogle")
                        }
                    }
                }
            }
            // Called once per emission, even when no item matched; in that case both maps are
            // empty.
            callback.invoke(
                tag, result, productMap
            )
        }
    }

    /**
     * Example: offers (monthly, no offerId) and (monthly, "promo"). Base plan "monthly" with
     * target "promo" returns the second offer. A null or empty target returns the first. An
     * unknown target such as "x" also falls back to the first, because the precise step finds
     * nothing.
     */
    internal fun findSubscriptionOffer(
        basePlanId: String?,
        targetOfferId: String?,
        subscriptionOfferDetails: List<JustProductDetails.SubscriptionOfferDetails>?
    ): JustProductDetails.SubscriptionOfferDetails? {
        // A null offer list means the product was not found in the query, so there is nothing to
        // match.
        val offerDetailsList = subscriptionOfferDetails ?: return null

        // 优先条件1：精确匹配 basePlanId 和 targetOfferId
        if (!targetOfferId.isNullOrEmpty()) {
            val preciseMatch = offerDetailsList.firstOrNull {
                it.basePlanId == basePlanId && it.offerId == targetOfferId
            }
            if (preciseMatch != null) {
                return preciseMatch
            }
        }

        // 优先条件2：匹配 basePlanId 且 offerId 为空
        val emptyOfferIdMatch = offerDetailsList.firstOrNull {
            it.basePlanId == basePlanId && it.offerId.isNullOrEmpty()
        }
        return emptyOfferIdMatch
    }

    internal fun toProductDetailsSelf(
        productDetails: JustProductDetails?,
        subscribeGoodsItem: SubscribeGoodsItemBinding,
        subscriptionOfferDetails: List<JustProductDetails.SubscriptionOfferDetails>?,
        name: String
    ): ProductDetailsSelf? {
        // The goods item's id is used as the base plan id, and an empty discountId becomes null so
        // that only the plain base offer is looked up.
        val planId = subscribeGoodsItem.id
        val targetOfferId = subscribeGoodsItem.discountId.ifEmpty { null }

        // 查找基础的订阅定价信息
        val basePricingDetails = findSubscriptionOffer(planId, null, subscriptionOfferDetails)
        // 获取首次支付价格
        val firstPayPrice =
            basePricingDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty()

        // 查找包含完整信息的目标订阅定价
        val targetPricingDetails =
            findSubscriptionOffer(planId, targetOfferId, subscriptionOfferDetails)
        // No offer matched the plan at all, so the item cannot be shown.
        if (targetPricingDetails == null) {
            return null
        }

        // 判断促销展示类型
        val discountType = when {
            // Text styling applies only when the configured discount offer itself was found. If
            // the lookup fell back to the base offer, the item is handled like one with no
            // discount.
            targetOfferId != null && targetPricingDetails.offerId == targetOfferId -> {
                DiscountItemShowType.DiscountText(subscribeGoodsItem.tag)
            }
            // productType 2 without a matched discount shows its tag as a label, or nothing when
            // the tag is empty.
            subscribeGoodsItem.productType == 2 -> {
                if (subscribeGoodsItem.tag.isNotEmpty()) {
                    DiscountItemShowType.DiscountTag(subscribeGoodsItem.tag)
                } else {
                    DiscountItemShowType.DiscountHidden
                }
            }
            else -> {
                DiscountItemShowType.DiscountHidden
            }
        }

        // 构建并返回 ProductDetailsSelf 对象
        return ProductDetailsSelf(
            goodsInfoItem = subscribeGoodsItem,
            selfName = subscribeGoodsItem.name,
            goodDesc = name,
            originalPrice = firstPayPrice,
            discountItemShowType = discountType,
            productDetails = productDetails,
            subscriptionDetail = targetPricingDetails
        )
    }

    /**
     * 根据 groupId, productId, 和 offerId 查找对应的 offerToken。
     *
     * @param groupId 目标订阅组 id
     * @param productId 目标订阅商品的 basePlanId
     * @param offerId 目标优惠的 offerId
     * @return 如果找到，返回 offerToken; 否则返回 null。
     */
    suspend fun findGpTargetOfferToken(groupId: String, productId: String, offerId: String): String? {
        LogHub.getFeedLog().i("$TAG: findGpTargetOfferToken groupId = $groupId, productId = $productId, offerId = $offerId")
        // Any non-success start of the pay center is reported to the caller as "no token", the
        // same as a missing offer.
        PayCenterMgr.justStart().also {
            if (it !is PayResult.Success) return null
        }
        val result = SubscriptionHelper.queryAllSubscriptionProducts(listOf(groupId))
        if (!result.success) {
            LogHub.getFeedLog().e("$TAG: findGpTargetOfferToken -- " + "fail: " + result.errorMsg)
            return null
        }

        // Offers of every product the group query returns are merged, so the first match across
        // products wins.
        val allOffers = result.data.orEmpty().flatMap { product ->
            product.subscriptionOfferDetails.orEmpty()
        }

        val targetOffer = allOffers.firstOrNull {
            // Unlike findSubscriptionOffer there is no fallback here. A non-empty offerId must
            // match exactly, and an empty one selects only the offer that has no offerId on that
            // base plan.
            it.basePlanId == productId && if (offerId.isNotEmpty()) it.offerId == offerId else it.offerId.isNullOrEmpty()
        }

        if (targetOffer == null) {
            LogHub.getFeedLog().e("$TAG: findGpTargetOfferToken -- " + "Target offer not found: groupId=$groupId, productId=$productId, offerId=$offerId")
            return null
        }

        return targetOffer.offerToken
    }

    /**
     * 获取订阅组下所有订阅方案的价格信息
     *
     * @param groupId 订阅组 id
     * @return SubscribeInfoResult 包含成功标志，以及每个方案的价格展示信息
     */
    suspend fun getSubscribeInfoForH5(groupId: String): SubscribeInfoResult {
        LogHub.getFeedLog().i("$TAG: getSubscribeInfoForH5 -- groupId is $groupId")
        // 等待支付中心初始化
        PayCenterMgr.justStart().also {
            // Failures return a default SubscribeInfoResult, which the caller tells apart from the
            // success result built at the end.
            if (it !is PayResult.Success) {
                LogHub.getFeedLog().e("$TAG: getSubscribeInfoForH5 -- startPaymentService fail")
                return SubscribeInfoResult()
            }
        }

        // 通过库提供的方法查询指定订阅组的订阅商品
        val result = SubscriptionHelper.queryAllSubscriptionProducts(listOf(groupId))
        // An empty product list is treated like a failed query.
        if (!result.success || result.data.isNullOrEmpty()) {
            val failMsg = result.errorMsg
            val size = result.data?.size
            LogHub.getFeedLog().e("$TAG: getSubscribeInfoForH5 -- " + "获取订阅商品信息失败 fail: $failMsg size:$size")
            return SubscribeInfoResult()
        }

        val list = mutableListOf<SubscribeOfferInfo>()

        // 遍历所有商品的所有优惠方案（offer）
        for (product in result.data.orEmpty()) {
            for (offer in product.subscriptionOfferDetails.orEmpty()) {
                val pricingPhases = offer.pricingPhases.pricingPhaseList
                // 寻找 recurrenceMode 为 2 且价格非零的定价阶段
                var monthPhase: JustProductDetails.PricingPhase? = null
                // Phases with a zero price are never chosen, so a free phase cannot supply either
                // price.
                for (phase in pricingPhases) {
                    if (phase.recurrenceMode == 2 && phase.priceAmountMicros != 0L) {
                        monthPhase = phase
                        break
                    }
                }
                // 寻找 recurrenceMode 为 1 且价格非零的定价阶段
                var yearPhase: JustProductDetails.PricingPhase? = null
                for (phase in pricingPhases) {
                    if (phase.recurrenceMode == 1 && phase.priceAmountMicros != 0L) {
                        yearPhase = phase
                        break
                    }
                }

                // 优先使用 recurrenceMode == 2 的阶段，其次使用 recurrenceMode == 1 的阶段
                var monthPrice = ""
                var monthOriginPrice = ""
                // When both phases exist, the mode-2 price is shown with the mode-1 price as its
                // origin. When only a mode-1 phase exists, it becomes the shown price and the
                // origin stays empty. When neither exists, both prices are empty but the offer is
                // still listed.
                if (monthPhase != null) {
                    val yearPhase = yearPhase
                    monthPrice = monthPhase.formattedPrice
                    monthOriginPrice = yearPhase?.formattedPrice.orEmpty()
                } else if (yearPhase != null) {
                    monthPrice = yearPhase.formattedPrice
                }

                // 构建单个订阅信息并加入列表
                val info = SubscribeOfferInfo(
                    planId = offer.basePlanId,
                    offerId = offer.offerId.orEmpty(),
                    monthPrice = monthPrice,
                    monthOriginPrice = monthOriginPrice
                )
                list.add(info)
            }
        }

        // A success can carry an empty list when the products have no offers.
        return SubscribeInfoResult(true, list)
    }

    /**
     * 🔔 业务诉求：有订阅的 > 获取订阅商品状态
     */
    suspend fun preCheckSubscriptionGoods() {
        PayCenterMgr.justStart().also {
            LogHub.getMainLog().i("$TAG: preCheckSubscriptionGoods started: $it")
            // Returning here skips both the Play and the third-party refresh, so all status fields
            // keep their previous values.
            if (it !is PayResult.Success) return
        }

        // 查询用户已订阅的商品
        val result = SubscriptionHelper.queryPurchasedSubscriptions()
        // The third-party entitlements are refreshed before the Play result is applied. Their
        // fields are separate, so the order does not change the final state.
        preThirdPartySubscriptionGood(ThirdPartySubsEntitlementQueryMode.QueryAll)
        if (result.success) {
            // A successful query with null data clears the purchased list.
            val purchases = result.data ?: emptyList()
            purchasedState.value = purchases
            result.data?.forEach {
                LogHub.getMainLog().i("谷歌:preCheckSubscriptionGoods: 已经订阅的商品详情${it.getProducts()} ack:${it.isAcknowledged()} isAuto:${it.isAutoRenewing()}")
                it.getProducts().forEach { product ->
                    LogHub.getPayLog().d("preCheckSubscriptionGoods: $product ")
                }
            }
            // Products are classified by a substring of each purchase's first product id. Example:
            // ["vip_month"] counts as VIP and ["coin_week"] as gold. Only the first matching
            // purchase of each kind is examined.
            val vipPurchase = purchases.firstOrNull { it.getProducts().firstOrNull()?.contains("vip") == true }
            val goldPurchase = purchases.firstOrNull { it.getProducts().firstOrNull()?.contains("coin") == true }
            val isGooglePayVipAutoSub = (vipPurchase != null && vipPurchase.isAutoRenewing())
            statusState.update {
                it.copy(
                    gpPayVipAutoSub = isGooglePayVipAutoSub,
                    gpPayVipAcknowledged = vipPurchase != null && vipPurchase.isAcknowledged(),
                    goldSubsPurchased = goldPurchase != null && goldPurchase.isAcknowledged()
                )
            }
            if (purchases.isEmpty()) {
                statusState.update { it.copy(gpPayVipAutoSub = false) }
            }
        } else {
            // On failure purchasedState and the Play status fields keep their previous values.
            LogHub.getFeedLog().e("$TAG: " + "queryPurchasedSubscriptions fail: " + result.errorMsg)
        }
    }

    /**
     * Re-reads the purchased subscriptions inside the repository's own job, so the subscription
     * centre opens on the current status.
     */
    suspend fun runInSubscriptionScope() = withContext(scope) { preCheckSubscriptionGoods() }

    suspend fun preSubscriptionRecallOfferGoods(channelGoods: List<String>, onEmpty: () -> Unit) {
        // 查询召回订阅商品详情
        querySubscriptionDetails(channelGoods, channelGoodsState, "preSubscriptionRecallOfferGoods")

        // A failed or skipped query leaves channelGoodsState as it was, so this test sees whatever
        // list the flow holds, including one from an earlier call.
        if (channelGoodsState.value.isEmpty()) {
            onEmpty.invoke()
        }
    }

    /**
     * 查询订阅商品详情并写入 targetFlow
     */
    suspend fun querySubscriptionDetails(
        productIdList: List<String>, targetFlow: MutableStateFlow<List<JustProductDetails>>,
        from: String
    ) {
        // Blank ids are dropped. If none remain, no query is made and targetFlow keeps its old
        // value rather than being cleared.
        val productIds = productIdList.filter { it.isNotEmpty() }

        PayCenterMgr.justStart().also {
            LogHub.getMainLog()
                .i("$TAG: querySubscriptionDetails started: $it,from:$from productIdList.isEmpty()->${productIds.isEmpty()}  productIds=$productIds${productIds.size} size")
            if (it !is PayResult.Success) return
        }
        // 查询订阅商品
        if (productIds.isNotEmpty()) {
            val result = SubscriptionHelper.queryAllSubscriptionProducts(productIds)
            if (result.success) {
                val details = result.data
                if (details != null) {
                    LogHub.getFeedLog().i("$TAG: preSubscriptionGoods from:$from targetFlow ${targetFlow.javaClass} fr")
                    details.forEach { product ->
                        product.subscriptionOfferDetails?.forEach { offer ->
                            LogHub.getFeedLog()
                                .i("$TAG: preSubscriptionGoods: 订阅商品详情:planId=${offer.basePlanId}, offerId=${offer.offerId}")
                        }
                    }
                }
                // On success the whole list is replaced; a null data field clears it to empty.
                targetFlow.value = result.data ?: emptyList()
            } else if (FeatureToggle.isEnabled().not()) {
                LogHub.getFeedLog().e("$TAG: " + "querySubscriptionDetails fail: " + result.errorMsg)
                ToastHelper.show(result.errorMsg)
            }
        }
    }

    suspend fun requestPointSubscribeGoods(
        subscribeGoodsIdList: List<Int>,
        onResult: (Int, String, List<PayChannel>) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // The response goes to SubscriptionGoodsRequestHandler, built with the caller's
            // callbacks. The error branch passes the error's message, or an empty string when it
            // is null.
            GrpcManager.getPaymentService()
                .getPointSubscribeGoods(subscribeGoodsIdList).execute()
                .handle(
                    SubscriptionGoodsRequestHandler(
                        onError,
                        onResult
                    ),
                    { onError.invoke(it.msg.orEmpty()) }
                )
        } catch (e: Exception) {
            // An exception from building or running the call is logged and reported through
            // onError with its message, so the caller always hears back through one of the two
            // callbacks.
            LogHub.getMainLog()
                .e("请求定订阅商品异常: ${e.message}")
            onError.invoke("请求异常: ${e.message}")
        }
    }

    /**
     * Builds the pay channels of the point-subscribe goods: the Play details of the official
     * channels' products are queried first, then every channel is turned into a PayChannel.
     */
    suspend fun offerPointGoods(
        channelSubscribeList: List<ChannelSubscribeItemBinding>,
        totalPrice: Float,
        currency: String,
        defaultChannelId: String,
        source: Int,
        onSuccess: (Int, String, List<PayChannel>) -> Unit
    ) {
        // Ids from official channels only, with duplicates removed. The query writes them into the
        // shared goodsState, whose fresh value is then passed on with all channels, including
        // non-official ones.
        val productIds = channelSubscribeList.filter { it.isOfficialChannel }
            .flatMap { channel -> channel.subscribeGoodsList.map { it.productId } }.distinct()
        querySubscriptionDetails(productIds, goodsState, "offerPointGoods")
        processSubscriptionChannels(
            goodsState.value, channelSubscribeList, defaultChannelId, onSuccess, source, currency, totalPrice
        )
    }

    /**
     * 🔔 三方支付：查询三方订阅权益并更新订阅状态
     */
    suspend fun preThirdPartySubscriptionGood(mode: ThirdPartySubsEntitlementQueryMode) {
        // The flag is cleared in finally, so an early return on failure or an exception cannot
        // leave later calls blocked.
        if (isThirdPartyQuerying) return
        isThirdPartyQuerying = true
        try {
            val result = JustPay.queryThirdPartySubsEntitlements(mode)
            if (result.success.not()) {
                LogHub.getMainLog().i("$TAG: queryThirdPartySubsEntitlements fail: ${result.errorCode} msg:${result.errorMsg}")
                return
            }
            result.data?.forEach {
                LogHub.getMainLog()
                    .i("$TAG: queryThirdPartySubsEntitlements success: planId:${it.planId}  expiration:${it.expiration} productId:${it.productId}")
            }
            // The same substring rule as the Play check: any entitlement whose productId contains
            // "vip" or "coin" sets the flag. A successful query with null data sets both flags to
            // false.
            val hasVipSub = result.data?.firstOrNull { it.productId.contains("vip") } != null
            val hasGoldSub = result.data?.firstOrNull { it.productId.contains("coin") } != null
            statusState.update {
                it.copy(
                    thirdPartPayVipAutoSub = hasVipSub,
                    hasThirdPartyGoldSub = hasGoldSub
                )
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so statusState keeps its previous third-party values.
            LogHub.getMainLog().e("$TAG: queryThirdPartySubsEntitlements exception: e:$e", e)
        } finally {
            isThirdPartyQuerying = false
        }
    }
}
