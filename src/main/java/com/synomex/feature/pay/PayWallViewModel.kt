/*
 * Holds the payment wall's screen state in one StateFlow and sends one-off PayAction events
 * through a SharedFlow. Construction starts several coroutines: they load the coin balance and
 * wallet goods, request subscription goods and the currency rate, and collect user info, event-bus
 * events and the wallet goods flow through helper collectors. fetchGoods builds the per-channel
 * goods map, and changeSelectChannel and updateChannelGoods turn the selected channel's goods into
 * the visible goodsBundle. launchCountDown drives a Timer for the limited-discount item, which
 * clearDiscountGoods later removes. Most writes copy the state, but selection flags inside
 * ChannelEntry and SubscriptionGoods are flipped in place.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.GoodsInfoBinding
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.applyDiscount
import com.synomex.base.ext.formatDiscountPrice
import com.synomex.base.ext.splitPrice
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.base.utils.TimeFormatUtils
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.wallet.GoodsBundle
import app.log.LogHub
import com.synomex.util.Timer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.subscribe.JustProductDetails
import payoption.ChannelEntry
import payoption.ChannelTag
import payoption.GoodsItem
import payoption.GoodsSelection
import viewmodel.BaseViewModel

/**
 * 支付页 ViewModel
 */
class PayWallViewModel : BaseViewModel<com.synomex.feature.pay.PayWallIntent>() {

    companion object

    // ========== 入参相关字段 ==========

    /**
     * 当前选中的商品索引
     */
    var selectedIndex: Int = 0


    /**
     * 上一次充值订单ID
     */
    var lastOrderId: String? = null


    /**
     * 当前限时折扣倒计时
     */
    private var countDownTimer: Timer? = null


    /**
     * Single source of truth for the page. Writers normally use update with copy so collectors of
     * uiState get a new value, though clearDiscountGoods also changes nested objects in place
     * before copying.
     */
    private val mutableState = MutableStateFlow(PayWallState())
    val uiState: StateFlow<PayWallState> = mutableState.asStateFlow()

    /**
     * source 字段
     */
    var statSource = ""

    /**
     * 事件流
     */
    private val eventFlow = MutableSharedFlow<PayAction>()
    /**
     * The flow is built with no replay and no extra buffer. Events emitted while nothing collects
     * are dropped, and with a collector, emit suspends until it is received.
     */
    val events: SharedFlow<PayAction> = eventFlow.asSharedFlow()

    /**
     * Each launch below runs as its own coroutine, so their order of completion is not fixed.
     */
    init {
        // 加载钱包余额
        viewModelScope.launch {
            val coins = AccountManager.getCoinBalance()
            // emit replaces the whole state with a fresh PayWallState holding only the balance.
            // Any fields written before this point, by setters or by the other init coroutines,
            // are reset to their defaults.
            mutableState.emit(PayWallState(coinBalance = coins))
            // Preloaded goods are handed to the repository first and the network fetch follows.
            // The wallet is marked ready only after fetchWalletGoods returns.
            PayRepository.preLoadWalletGoods(PayWallGoodsHelper.walletGoodsPreload(this@PayWallViewModel))
            PayRepository.fetchWalletGoods()
            LoginHelper.setWalletReady(true)
        }

        // getSubscription launches its own coroutine, so the subscription request runs alongside
        // the balance load.
        getSubscription()
        // 监听钱包余额变化
        viewModelScope.launch {
            val userInfo = AccountManager.getAccount().getUserInfoFlow()
            // If the account has no user info flow, the safe call skips collection and this
            // coroutine ends.
            userInfo?.collect(PayWallUserCollector.userInfoCollector(this@PayWallViewModel))
        }

        // 监听事件流
        viewModelScope.launch {
            // Every event-bus event, of any type, is passed to a collector obtained from
            // GoodEventCollector for this view model; collectEventBus is called again for each
            // event.
            EventBus.subscribe<Any> { event ->
                GoodEventCollector.collectEventBus(this@PayWallViewModel).emit(event)
            }
        }
        viewModelScope.launch {
            // The currency-rate request is suspending, so it gets its own coroutine and does not
            // block the other init work.
            getCountFate()
        }
        //监听数据变化
        viewModelScope.launch {
            val walletGoodsCollector = PayWallGoodsCollector(this@PayWallViewModel)
            // collect suspends for the life of viewModelScope. Each wallet goods emission is
            // handed to processIntent in arrival order.
            PayRepository.walletGoodsFlow.collect(walletGoodsCollector::processIntent)
        }
    }


    /**
     * 发送加载意图
     */
    private fun sendLoadIntent(){
        // Dispatches the Load intent through the base class's sendIntent.
        sendIntent(com.synomex.feature.pay.PayWallIntent.Load)
    }

    fun getSubscription() {
        viewModelScope.launch {
            val api = GrpcManager.apiPaymentService
            // Requests the goods list with argument 1. await suspends until the gRPC result
            // arrives.
            val result = api.getGoodsList(
                1
            ).await()
            // fold sends a success to a handler bound to this view model and a failure to a shared
            // handler.
            result.fold(
                PayWallSubscriptionLoader.subscriptionSuccess(this@PayWallViewModel),
                PayWallSubscriptionLoader.subscriptionFailure,
            )

        }
    }


    /**
     * A non-positive endTime means no discount is running, so the discount item is removed and no
     * timer starts.
     */
    fun launchCountDown(endTime: Long) {
        if (endTime <= 0) {
            clearDiscountGoods()
            return
        }

        // 启动倒计时
        val countDownCount = mutableState.value.goodsDiscount.countdown
        // The text comes from goodsDiscount.countdown, not from endTime. Values under 3600 (60 *
        // 60) get an "00:" prefix, so 125 becomes "00:" followed by formatTime(125).
        val countDownText =
            if (countDownCount < 60 * 60) "00:" + TimeFormatUtils.formatTime(countDownCount) else TimeFormatUtils.formatTime(countDownCount)

        // The text is refreshed on every call, even when a timer is already running.
        mutableState.update { it.copy(countdownText = countDownText) }

        // A new Timer is created only when none exists or the previous one has stopped, so
        // repeated calls do not run timers side by side.
        if ((countDownTimer == null || countDownTimer?.isRunning() == false)) {
            // A timer is started only if the discount state reports show() as true.
            if (endTime > 0 && mutableState.value.goodsDiscount.show()) {
                countDownTimer = Timer(viewModelScope)
                    .setDuration(endTime)
                    .onTick { timeMillis ->
                        // 执行中
                        PayWallCountdownHandler.countDownTickHandler(countDownCount, this)
                    }.onComplete {
                        // 执行完成
                        LogHub.getDefaultLog().d("TimerCompleted: ")
                        // When the timer finishes, the discount item is removed from the bundle
                        // and the map, and the countdown is reset.
                        clearDiscountGoods()
                    }.onCancel {
                        viewModelScope.launch {
                            // On cancellation, countDownTick runs in a new coroutine in
                            // viewModelScope.
                            countDownTick()
                        }
                    }
                countDownTimer?.start()
            }
        }


    }


    fun onPayClick() {
        // The click is reported with the selected index as a string and statSource before the Pay
        // intent is sent.
        StatMtdVideoUtils.reportPayClick(1, selectedIndex.toString(), statSource)
        sendIntent(com.synomex.feature.pay.PayWallIntent.Pay)
    }

    fun sendEvent(event: PayAction) {
        viewModelScope.launch {
            // Emitting inside a coroutine lets non-suspending UI code send events.
            eventFlow.emit(event)
        }
    }

    /**
     * 更新渠道对应的商品
     * @param channel 支付渠道
     * @param goodsItems 渠道对应的商品列表
     */
    private fun updateChannelGoods(channel: PChannel, goodsItems: List<ChannelTag>) {
        // Builds one GoodsItem per ChannelTag, keeping input order.
        val payOptionList = ArrayList<GoodsItem>()
        goodsItems.forEach { payItem ->
            var productDiscountPrice = ""
            // The displayed price prefers the channel's own price and falls back to priceDesc when
            // channelPrice is null or empty.
            val productPrice = if (payItem.goods.channelPrice.isNullOrEmpty()) {
                payItem.goods.priceDesc
            } else {
                payItem.goods.channelPrice
            }

            // With no priceDesc, the tag is currency code plus pre-discount price, so "USD" and
            // "9.99" give "USD9.99". Otherwise the tag is the discounted price when hasDiscount is
            // set, or an empty string.
            val productTag = if (payItem.goods.priceDesc.isNullOrEmpty()) {
                payItem.goods.discountCurrencyCode + payItem.goods.priceBeforeDiscount
            } else {
                if (payItem.goods.hasDiscount) {
                    // The elvis operator turns a null from formatDiscountPrice into an empty tag.
                    productDiscountPrice = formatDiscountPrice(
                        productPrice,
                        payItem.goods.discountRatio
                    ) ?: ""
                }
                val priceParts = splitPrice(productDiscountPrice)
                if (productDiscountPrice.isNotEmpty()) {
                    val currency = priceParts.first
                    val amount = priceParts.second
                }
                productDiscountPrice
            }

            // Every item takes the channel's icon; the fourth positional argument is an empty
            // string.
            payOptionList.add(
                GoodsItem(
                    icon = channel.icon,
                    text = productPrice,
                    textTag = productTag,
                    "",
                    channel = channel,
                    goods = payItem.goods,
                    binding = payItem.binding
                )
            )
        }
        // goodsBundle is replaced with a bundle for this one channel only, so only one channel's
        // goods are visible at a time.
        mutableState.update {
            it.copy(
                goodsBundle = GoodsBundle(
                    channel = channel,
                    items = payOptionList
                )
            )
        }
    }

    /**
     * 按商品配置匹配订阅的 base plan / offer，生成订阅商品
     */
    private fun buildSubscriptionGoods(
        offerDetailsList: List<JustProductDetails.SubscriptionOfferDetails>?,
        goodsInfo: GoodsInfoBinding,
        productDetails: JustProductDetails
    ): SubscriptionGoods? {
        val discount = goodsInfo.discount
        val desc = goodsInfo.desc
        val goodDesc = goodsInfo.goodDesc
        // 默认取 base plan 的价格
        var formattedPrice = offerDetailsList?.firstOrNull {
            it.basePlanId == goodsInfo.tags && it.offerId == null
        }?.let { it.pricingPhases.pricingPhaseList.first().formattedPrice ?: "" } ?: ""
        // An empty discountId means no offer, and that same null is then used to match the base
        // plan.
        val offerId = if (goodsInfo.discountId.isEmpty()) null else goodsInfo.discountId
        var hasDiscount = offerId != null
        var discountDesc = goodsInfo.discountInfo?.discountDesc ?: ""

        // A configured discount string switches to manual discount pricing; parse or lookup
        // failures drop to the default matching below.
        if (discount.isNotEmpty()) {
            try {
                val offer = offerDetailsList?.firstOrNull {
                    it.basePlanId == goodsInfo.tags && it.offerId == offerId
                }
                if (offer != null) {
                    // The price is recomputed only when the matched entry is a base plan. For
                    // example, a discount of "0.2" passes 0.8 to applyDiscount.
                    if (offer.offerId == null || offer.offerId?.isEmpty() == true) {
                        hasDiscount = true
                        val price = offer.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                        formattedPrice = applyDiscount(price.toString(), 1 - discount.toFloat())
                        discountDesc = ""
                    }
                    // A matched offer is returned whether or not its price was recomputed.
                    return SubscriptionGoods(
                        goodsInfo, desc, goodDesc, formattedPrice,
                        hasDiscount = hasDiscount,
                        discountDesc = discountDesc,
                        productDetails = productDetails,
                        offerDetails = offer
                    )
                }
                // With no matching offer, the base plan is used; if there is no base plan, the
                // result is null and no subscription goods are produced.
                if (offerDetailsList != null) {
                    val basePlan = offerDetailsList.firstOrNull {
                        it.basePlanId == goodsInfo.tags && it.offerId == null
                    } ?: return null
                    // discount is known to be non-empty here, so the price is always recomputed.
                    // This branch does not pass discountDesc, so the constructor's default
                    // applies.
                    if (discount.isNotEmpty()) {
                        hasDiscount = true
                        val price = basePlan.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                        formattedPrice = applyDiscount(price.toString(), 1 - discount.toFloat())
                        discountDesc = ""
                    }
                    return SubscriptionGoods(
                        goodsInfo, desc, goodDesc, formattedPrice,
                        hasDiscount = hasDiscount,
                        productDetails = productDetails,
                        offerDetails = basePlan
                    )
                }
                // Reached only when offerDetailsList is null.
                return null
            } catch (e: Exception) {
                // 折扣价计算失败时按下面的默认方式匹配
            }
        }

        // Default path: use the entry matching offerId (the base plan when offerId is null) with
        // the prices worked out above.
        offerDetailsList?.firstOrNull {
            it.basePlanId == goodsInfo.tags && it.offerId == offerId
        }?.let {
            return SubscriptionGoods(
                goodsInfo, desc, goodDesc, formattedPrice,
                hasDiscount = hasDiscount,
                discountDesc = discountDesc,
                productDetails = productDetails,
                offerDetails = it
            )
        }
        // Last resort: the base plan with an empty price and default discount fields; null if
        // there is no base plan either.
        return offerDetailsList?.firstOrNull {
            it.basePlanId == goodsInfo.tags && it.offerId == null
        }?.let {
            SubscriptionGoods(
                goodsInfo, desc, goodDesc, "",
                productDetails = productDetails,
                offerDetails = it
            )
        }
    }


    fun setExternData(
        amount: Int,
        freeMax: Int,
        active: Int = 0,
        isVip: Boolean,
        externData: EpisodeInfoBinding
    ) {
        // Total fee is the coin rate times the episode's coin fee, and toInt then truncates it. A
        // rate of 1.5 and a fee of 10 give 15.
        val totalFee = VideoDetailsDataSourceRepo.getCoinRate() * externData.coinFee.toFloat()

        mutableState.update {
            it.copy(
                diamondCount = totalFee.toInt(),
                minAmount = amount,
                maxAmount = freeMax,
                tabIndex = active,
                isVip = isVip
            )
        }
    }

    fun setPayWallType(payWallType: PayWallType) {

        mutableState.update {
            it.copy(
                payWallType = payWallType
            )
        }
    }

    /**
     * 切换支付渠道
     */
    fun changeSelectChannel(pChannel: PChannel) {
        LogHub.getPayLog().d("changeSelectChannel: 选择的渠道" + pChannel + " ")

        // Clears the flag on the first entry currently marked selected, so the old channel is
        // deselected before the new one is picked.
        val result = mutableState.value.goodsMap.filter { map -> map.key.selected.value }
        if (result.isNotEmpty()) {
            val mKey = result.keys.first()
            mKey.selected.value = false
        }

        // 切换渠道更新
        val channelMap = mutableState.value.goodsMap.filter { map ->
            map.key.channel.channelId == pChannel.channelId &&
                    map.key.channel.methodId == pChannel.methodId
        }
        // A channel matches only when both channelId and methodId are equal. If nothing matches,
        // no channel stays selected and goodsBundle keeps its old items.
        if (channelMap.isNotEmpty()) {
            val mEntry = channelMap.entries.first()
            mEntry.key.selected.value = true // 选中该渠道
            updateChannelGoods(mEntry.key.channel, mEntry.value)
        }
    }

    fun setSelectGoodType(panelSelectGoodType: GoodsSelection) {
        mutableState.update {
            it.copy(
                selectedGoods = panelSelectGoodType
            )
        }
    }

    /**
     * 选择订阅商品
     */
    fun selectSubscription(productDetailsSelf: SubscriptionGoods) {
        // 仅选中当前商品
        val mSubscriptionProducts: SnapshotStateList<SubscriptionGoods> =
            mutableState.value.subscriptionProducts

        // Flags are set by equality on the shared item objects. The list is then copied so uiState
        // receives a new list reference.
        mSubscriptionProducts.forEachIndexed { index, item ->
            item.setSelected(item == productDetailsSelf)
        }
        mutableState.update {
            it.copy(
                subscriptionProducts = mSubscriptionProducts.toMutableStateList()
            )
        }
    }

    /**
     * 取消所有订阅选中（用于切换到普通商品）
     */
    fun deselectAllSubscriptions() {
        val mSubscriptionProducts: SnapshotStateList<SubscriptionGoods> =
            mutableState.value.subscriptionProducts
        // Clears every flag in place, then publishes a copied list, as selectSubscription does.
        mSubscriptionProducts.forEachIndexed { index, item ->
            item.setSelected(false)
        }
        mutableState.update {
            it.copy(
                subscriptionProducts = mSubscriptionProducts.toMutableStateList()
            )
        }
    }


    /**
     * 清除限时折扣的商品
     */
    fun clearDiscountGoods() {
        // The discount item is found by goodsDiscount.goodsId; if it is absent, the bundle is left
        // unchanged.
        val discountGoods = mutableState.value.goodsBundle.items.firstOrNull {
            it.goods.goodsId == mutableState.value.goodsDiscount.goodsId
        }

        discountGoods?.let {
            val payOptionBeans = mutableState.value.goodsBundle.items.toMutableList() // 转换为可变列表
            payOptionBeans.remove(discountGoods) // 从列表中移除

            // The current bundle object's items are replaced before update, so the copied state
            // still refers to the same bundle instance.
            mutableState.value.goodsBundle.items = payOptionBeans

            mutableState.update {
                it.copy(
                    goodsBundle = mutableState.value.goodsBundle
                )
            }
        }

        // The existing map is changed in place: each channel's list loses the discount item and is
        // put back under the same key.
        val goodsMap = mutableState.value.goodsMap
        goodsMap.forEach { entry ->
            val discountGood = entry.value.firstOrNull {
                it.goods.goodsId == mutableState.value.goodsDiscount.goodsId
            }

            discountGood?.let {
                val mutableList = entry.value.toMutableList()
                mutableList.remove(discountGood)
                goodsMap[entry.key] = mutableList // 将修改后的列表放回 Map
                mutableState.update {
                    it.copy(
                        goodsMap = goodsMap
                    )
                }
            }
        }

        // Zeroing timeLeft and countdown resets the discount timer state.
        val mGoodsDiscount = mutableState.value.goodsDiscount.copy(timeLeft = 0, countdown = 0)
        mutableState.update {
            it.copy(
                goodsDiscount = mGoodsDiscount
            )
        }
    }

    fun fetchGoods(
        payWallet: HashMap<PChannel, List<Goods>>,
        data: GetLimitDiscountGoodsRspBinding
    ) {
        viewModelScope.launch {
            // The limit-discount item is loaded first, because both the visible bundle and the map
            // depend on it.
            val limitDiscountGood = getLimitDiscountGood(data)
            val newGoodsMap = LinkedHashMap<ChannelEntry, List<ChannelTag>>()
            payWallet.forEach { entry ->
                // 第一个渠道默认选中
                val selectFlat = newGoodsMap.isEmpty()
                if (selectFlat) {
                    // The discount item is put at the front only for channels that
                    // isDiscountChannel accepts.
                    val selectedItems = if (limitDiscountGood != null && PaymentChannelChecker.isDiscountChannel(entry.key.channelId)) {
                        val detailItems = entry.value.toMutableList()
                        detailItems.add(0, limitDiscountGood.goods)
                        detailItems
                    } else {
                        entry.value
                    }
                    // The first channel's goods are published to goodsBundle straight away, before
                    // the map is stored.
                    updateChannelGoods(entry.key, selectedItems.map { goods ->
                        if (limitDiscountGood != null && limitDiscountGood.goods.goodsId == goods.goodsId) {
                            ChannelTag(goods, limitDiscountGood.binding)
                        } else {
                            ChannelTag(goods)
                        }
                    })
                }
                // The entry keeps an observable selected flag and a plain copy of the initial
                // selection.
                val channelEntry = ChannelEntry(
                    entry.key,
                    mutableStateOf(selectFlat),
                    selectFlat
                )
                // Builds the same list again, so each map entry matches what updateChannelGoods
                // received.
                val payItemList = if (limitDiscountGood != null && PaymentChannelChecker.isDiscountChannel(entry.key.channelId)) {
                    val detailItems = entry.value.toMutableList()
                    detailItems.add(0, limitDiscountGood.goods)
                    detailItems
                } else {
                    entry.value
                }
                // Only the item whose goodsId equals the discount goods is tagged with the
                // discount binding.
                newGoodsMap[channelEntry] = payItemList.map { goods ->
                    if (limitDiscountGood != null && limitDiscountGood.goods.goodsId == goods.goodsId) {
                        ChannelTag(goods, limitDiscountGood.binding)
                    } else {
                        ChannelTag(goods)
                    }
                }
            }
            // goodsMap is replaced wholesale once every channel has been processed.
            mutableState.update {
                it.copy(
                    goodsMap = newGoodsMap
                )
            }
        }
    }

    /**
     * 获取汇率
     */
    suspend fun getCountFate() {
        val api = GrpcManager.apiPaymentService
        val result = api.getCurrencyRate().await()
        // As in getSubscription, success and failure go to separate handlers, with the success
        // handler bound to this view model.
        result.fold(
            PayWallCountFateLoader.getCountFateSuccess(this),
            PayWallCountFateLoader.getCountFateFailure,
        )
    }

    /**
     * 获取限时折扣
     */
    suspend fun getLimitDiscountGood(data: GetLimitDiscountGoodsRspBinding): GoodsItem? {
        var payOptionBean: GoodsItem? = null
        // The async is awaited at once inside coroutineScope, so the loader runs to completion
        // before the method returns and its exceptions reach the caller.
        coroutineScope {
            async {
                payOptionBean = com.synomex.feature.pay.LimitDiscountLoader.loadLimitDiscountOption(data)
            }.await()
        }
        // Null when the loader returns no limited-discount option.
        return payOptionBean
    }


}
