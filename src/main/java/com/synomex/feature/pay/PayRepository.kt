/*
 * Loads payment goods and subscription data from the JustPay billing library, caches them in state
 * flows and exposes read-only or getter views of them. The goods loaders run on a main-thread
 * scope, and each follows the same path: check pay availability, get channels through
 * fetchChannelResult, query goods per channel, then emit a channel-to-goods map. The pay-wall
 * loader also derives the subscription map from its result through emitSubscriptionGoods. The
 * subscription methods query SubscriptionHelper and write product details, purchases and an
 * active-subscription flag into their flows. Purchases are queried once, from the init block, when
 * the object is first used.
 */
package com.synomex.feature.pay

import com.zalrimex.utils.ToastUtil
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.PageData
import com.synomex.feature.web.model.JsSubscriptingStatusResp
import app.log.LogHub
import errors.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.utils.JustResult
import libx.android.billing.subscribe.JustProductDetails
import libx.android.billing.subscribe.JustPurchase
import libx.android.billing.subscribe.SubscriptionHelper

object PayRepository {
    /**
     * Coroutines from preLoadGoods and preLoadWalletGoods run on the main dispatcher; this private
     * scope is never cancelled in this object, so those launches live for the whole process.
     */
    private val scope = MainScope()
    private const val TAG = "PayRepository"
    var goodsIds: List<Int>? = null
    var selectedGoodsId: Int = -1

    /**
     * Each goods state maps a channel to its goods list and stays null until its first load, so
     * collectors must handle the unloaded case.
     */
    private val walletGoodsState = MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)
    private val payGoodsState = MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)
    private val diamondGoodsState = MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)//充值支付墙
    private val subscriptionGoodsState = MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)

    val walletGoodsFlow = walletGoodsState.asStateFlow()
    val diamondGoodsFlow = diamondGoodsState.asStateFlow()
    val subscriptionGoodsFlow = subscriptionGoodsState.asStateFlow()
    private val payGoodsFlow = payGoodsState.asStateFlow()
    private val subscriptionDetailsState = MutableStateFlow<List<JustProductDetails>>(mutableListOf())
    private val subscriptionDetailsFlow = subscriptionDetailsState
    fun getSubscriptionDetailsFlow() = subscriptionDetailsFlow

    private val purchasesState = MutableStateFlow<List<JustPurchase>>(mutableListOf())
    private val purchasesFlow = purchasesState
    fun getPurchasesFlow() = purchasesFlow
    var lastLoadTime = -1L

    private val subscribingState = MutableStateFlow<Boolean>(false)
    private val subscribingFlow = subscribingState
    fun getSubscribingState() = subscribingFlow

    /**
     * Runs when PayRepository is first accessed, so purchasesState and subscribingState start
     * filling without any caller asking for them.
     */
    init {
        AppDispatchers.scope.launch {
            preSubscriptionPurchases()
        }
    }

    /**
     * Returns the successful channel result, or null after PaymentChannelChecker.handleError for
     * any error other than 16; in the code-16 case the second JustPay.channels result is returned
     * unchecked, whether it succeeded or not.
     */
    private suspend fun fetchChannelResult(): JustResult<ListChannelsResponse>? {
        val channelResult = JustPay.channels()
        if (channelResult.success) {
            return channelResult
        }
        // error code 16: initialize the pay center and query the channels once more
        return if (channelResult.errorCode == 16) {
            PayCenterMgr.startPaymentService()
            JustPay.channels()
        } else {
            PaymentChannelChecker.handleError(channelResult)
            null
        }
    }

    /**
     * Success is always set true; the code field separates the outcomes: SDK_UNINITIALIZED when
     * subscriptions are unavailable, 0 when the query works, and OTHER_ERROR when it fails.
     * Subscripting is true when at least one purchase comes back, with no acknowledgment or
     * auto-renew check, and no flow is updated.
     */
    suspend fun isExitSubscripting(): JsSubscriptingStatusResp {
        val isEnable = PayCenterMgr.isSubscriptionAvailable()
        LogHub.pay().i("isExitSubscripting: $isEnable")
        val response = JsSubscriptingStatusResp().apply {
            setSuccess(true)
        }
        if (!isEnable) {
            response.setCode(ErrorCode.SDK_UNINITIALIZED)
            response.setSubscripting(false)
            return response
        }
        val result = SubscriptionHelper.queryPurchasedSubscriptions()
        if (result.success) {
            response.setCode(0)
            response.setSubscripting(result.data?.isNotEmpty() == true)
        } else {
            LogHub.pay().e("preSubscriptionGoods : ${result.errorMsg}")
            response.setCode(ErrorCode.OTHER_ERROR)
            response.setSubscripting(false)
        }
        return response
    }

    /**
     * lastFunction works as a completion hook and is called when payment is unavailable, when no
     * channel yields goods, and after both maps are emitted.
     */
    fun preLoadGoods(lastFunction: () -> Unit = {}) {
        scope.launch {
            val enable = PayCenterMgr.isPayAvailable(Dispatchers.Main)
            LogHub.pay().i("preLoadDiamondGoods: 加载支付墙$enable")
            if (!enable) {
                lastFunction()
                return@launch
            }
            val channelResult = fetchChannelResult() ?: return@launch
            val channels = channelResult.data?.channels
            //支付墙
            val payWindowChannelGoods = LinkedHashMap<PChannel, List<Goods>>()
            // Channels are queried one after another; a failed goods query is only logged, so the
            // map ends up holding only channels that returned a non-null goods list.
            channels?.forEach { it ->
                val goodsResult = JustPay.goods(
                    it.channelId,
                    it.methodId,
                    GoodsFilter(listOf(0))
                )
                if (goodsResult.success) {
                    val channelGoods = goodsResult.data?.goods
                    channelGoods?.let { goods ->
                        // 通道ID对应的商品列表 存支付墙
                        payWindowChannelGoods[it] = goods
                    }
                    LogHub.pay().d("it.channelId ${it.channelId} it channelName ${it.name} channelGoods $channelGoods")
                    channelGoods?.forEach { goods ->
                        LogHub.pay().d("支付墙 商品id ${goods.goodsId} 商品名称 ${goods.desc} 整体商品 $goods  ")
                    }
                } else {
                    LogHub.pay().i("preLoadDiamondGoods: 加载支付墙失败")
                }
            }
            // An empty result leaves payGoodsState and subscriptionGoodsState at their previous
            // values instead of clearing them.
            if (payWindowChannelGoods.isEmpty()) {
                lastFunction()
                return@launch
            }

            // The pay-wall map is emitted first, and the subscription subset is then derived from
            // that same map.
            payGoodsState.emit(payWindowChannelGoods)
            emitSubscriptionGoods(payWindowChannelGoods)
            lastFunction()
        }
    }

    /**
     * Follows the same path as preLoadGoods, but always emits the map, even an empty one, so
     * walletGoodsFlow can move from a filled map to an empty one.
     */
    fun preLoadWalletGoods(lastFunction: () -> Unit = {}) {
        scope.launch {
            val enable = PayCenterMgr.isPayAvailable(Dispatchers.Main)
            LogHub.pay().i("preLoadDiamondGoods: 加载钱包$enable")
            if (!enable) {
                lastFunction()
                return@launch
            }
            val channelResult = fetchChannelResult() ?: return@launch
            val channels = channelResult.data?.channels
            //钱包
            val walletChannelGoods = LinkedHashMap<PChannel, List<Goods>>()
            channels?.forEach { it ->
                val goodsResult = JustPay.goods(
                    it.channelId,
                    it.methodId,
                    GoodsFilter(listOf(0))
                )
                if (goodsResult.success) {
                    val channelGoods = goodsResult.data?.goods
                    channelGoods?.let { goods ->
                        // 通道ID对应的商品列表 存钱包
                        walletChannelGoods[it] = goods
                    }

                    LogHub.pay()
                        .i("钱包 it.channelId ${it.channelId} it channelName ${it.name} channelGoods $channelGoods")
                    channelGoods?.forEach { goods ->
                        LogHub.pay()
                            .i("钱包 商品id ${goods.goodsId} 商品名称 ${goods.desc} 整体商品 $goods  ")
                    }
                } else {
                    LogHub.pay().i("preLoadDiamondGoods: 加载钱包失败")
                }
            }

            walletGoodsState.emit(walletChannelGoods)
            lastFunction()
        }
    }

    /**
     * Returns the goods ids of the first channel entry in map order, e.g. {A: [id 5, id 7], B: [id
     * 9]} gives [5, 7]; it returns null before any wallet load or when the map is empty.
     */
    val walletGoodsIds: List<Int>?
        get() = walletGoodsState.value?.firstNotNullOfOrNull {
            it.value
        }?.map { it.goodsId }

    /**
     * Does nothing when subscriptions are unavailable or productIds is empty. A successful query
     * replaces the details list; on failure the error is toasted only while PageData does not
     * report the app as in the background.
     */
    suspend fun preSubscriptionGoods(productIds: List<String>) {
        val enable = PayCenterMgr.isSubscriptionAvailable()

        if (enable && productIds.isNotEmpty()) {

            val result = SubscriptionHelper.queryAllSubscriptionProducts(productIds)
            if (result.success) {
                result.data?.let { subList ->
                    LogHub.subscription().i("preSubscriptionGoods: 订阅商品详情$subList")
                    subscriptionDetailsState.value = subList
                }
            } else if (!PageData.isBackground()) {
                LogHub.pay().e("queryAllSubscriptionGoods : ${result.errorMsg}")
                ToastUtil.show(result.errorMsg)
            }
        }
    }

    /**
     * Replaces purchasesState with the whole purchase list.
     */
    suspend fun preSubscriptionPurchases() {
        val enable = PayCenterMgr.isSubscriptionAvailable()
        if (enable) {
            val result = SubscriptionHelper.queryPurchasedSubscriptions()
            if (result.success) {

                result.data?.let { subList ->
                    subList.forEach { purchase ->
                        LogHub.purchase().i("preSubscriptionGoods: 已经订阅的商品详情$purchase")
                        purchase.products().forEach {
                            LogHub.subscription().d("preSubscriptionGoods: $it")
                        }
                    }
                    purchasesState.value = subList
                    // The flag is set true if any purchase is both acknowledged and auto-renewing;
                    // a list with no such purchase leaves the flag at its previous value.
                    subList.forEach {
                        if (it.isAcknowledged() && it.isAutoRenewing()) {
                            LogHub.purchase()
                                .d("是否存在已订阅商品 handleBuyGoods:${it.products()}  acknowledge${it.isAcknowledged()} isAutoRenewing${it.isAutoRenewing()}")
                            subscribingState.value = true
                        }
                    }
                }
            } else {
                LogHub.pay().e("preSubscriptionGoods : ${result.errorMsg}")
            }
        }
    }

    /**
     * Returns null when payment is unavailable, channels cannot be fetched, no channel has id 2,
     * or JustPay.updateGoods fails.
     */
    suspend fun updateGoods(goodId: Int, productId: String): Pair<PChannel, Goods>? {
        val enable = PayCenterMgr.isPayAvailable(Dispatchers.Main)
        if (!enable) return null
        val channelResult = fetchChannelResult() ?: return null
        val googlePay =
            channelResult.data?.channels?.firstOrNull { it.channelId == 2L }
                ?: return null
        // goodId is used both as goodsId and as the channel product id string, and productId goes
        // into desc, e.g. 101 and "p" give goodsId 101, channelProductId "101", desc "p".
        val goods =
            Goods.newBuilder()
                .goodsId(goodId)
                .channelProductId(goodId.toString())
                .desc(productId)
                .category(0)
                .build()
        val updateGoodsResult = JustPay.updateGoods(arrayListOf(goods))
        return if (updateGoodsResult.success) {
            googlePay to goods
        } else {
            null
        }
    }

    /**
     * Keeps only goods whose catagory equals 4 and drops channels left with none, e.g. {A: [cat 0,
     * cat 4], B: [cat 0]} becomes {A: [cat 4]}; a new map is always emitted, even if it is empty.
     */
    suspend fun emitSubscriptionGoods(payWindowChannelGoods: HashMap<PChannel, List<Goods>>) {
        val copyPayWindowChannelGoods = HashMap<PChannel, List<Goods>>()
        payWindowChannelGoods.forEach {
            val goods = it.value
            var list = mutableListOf<Goods>()
            goods.forEach {
                if (it.catagory == 4) {
                    list.add(it)
                }
            }
            if (list.isNotEmpty()) {
                copyPayWindowChannelGoods[it.key] = list
            }
        }

        subscriptionGoodsState.emit(copyPayWindowChannelGoods)
    }
}
