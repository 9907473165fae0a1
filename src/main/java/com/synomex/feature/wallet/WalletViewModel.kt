/*
 * Keeps the wallet screen's state in one UiState held by a StateFlow, and sends one-off events
 * through a SharedFlow, with all work launched in viewModelScope. fetchGoldSource starts a
 * repository fetch and collects its goods stream, and fetchGoods groups each emission into a
 * per-channel map, putting the limited-discount good first on eligible channels. The first
 * channel's goods become PayOptionBean rows in setGoodListPayChannel, which then fetches or reuses
 * a currency rate to add approximate prices to non-Google Play USD rows. changeSelectChannel
 * rebuilds the rows for another channel, and startCountDown runs the discount timer whose end
 * calls removeExpiredGoods. Several objects inside the state, such as channel selection flags and
 * bundle lists, are changed in place and then published again through copy.
 */
package com.synomex.feature.wallet

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.GoodsInfoBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.applyDiscount
import com.synomex.base.ext.convertPrice
import com.synomex.base.ext.originalPrice
import com.synomex.base.ext.splitPrice
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.utils.TimeFormatUtils
import com.synomex.feature.main.vm.MainPageWorkFlow
import com.synomex.feature.pay.PayRepository
import com.synomex.feature.pay.SubscriptionGoods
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.subscribe.JustProductDetails

import paybean.ChannelEntry
import paybean.ChannelTag
import paybean.GoodsSelection
import paybean.PayOptionBean

/**
 * changeSelectChannel and removeExpiredGoods work on goodBeanList and channelToGood, which stay
 * empty until fetchGoods has run.
 */
class WalletViewModel : ViewModel() {

    // UI状态
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // 事件通道 - 用于一次性事件
    private val _events = MutableSharedFlow<WalletEvent>()
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    val events: SharedFlow<WalletEvent> = _events.asSharedFlow()

    /**
     * Holds at most one countdown; startCountDown leaves a running timer alone instead of
     * replacing it.
     */
    private var countDownTimer: Timer? = null

    init {
        viewModelScope.launch {
            // If balanceFlow() returns null, the safe call skips collection and this coroutine
            // ends at once; otherwise every new balance replaces balanceInfo.
            AccountManager.currentUser().balanceFlow()?.collectLatest { balanceInfo ->
                _uiState.update { it.copy(balanceInfo = balanceInfo) }
            }
        }
    }


    /**
     * 用户行为 - 设置从哪个页面进入充值
     */
    fun updateRechargeFrom(from: RechargeFrom) {
        _uiState.update { it.copy(from = from) }
    }

    /**
     * 用户行为 - 发送一次性事件
     */
    fun sendEvent(event: WalletEvent) {
        // emit is a suspend call, so it runs in its own coroutine and the caller returns without
        // waiting for collectors.
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * 用户行为 - 切换支付渠道
     */
    fun changeSelectChannel(pChannel: PChannel) {
        // Selection flags are Compose state inside ChannelEntry keys, so flipping them updates the
        // UI without a new uiState value.
        LogHub.payLog().d("changeSelectChannel: 选择的渠道${pChannel} ")
        //先把选中的那个channel取消
        _uiState.value.goodBeanList.filter {
            // Only the first selected entry is cleared, so this relies on at most one channel
            // being selected at a time.
            it.key.selected.value
        }.entries.firstOrNull()?.let {
            it.key.selected.value = false
        }

        //设置选中的channel
        _uiState.value.goodBeanList.filter {
            // If no entry has the given channelId, the old channel is still deselected but
            // channelToGood keeps the previous channel's rows.
            it.key.channel.channelId == pChannel.channelId
        }.entries.firstOrNull()?.let {
            it.key.selected.value = true
            setGoodListPayChannel(
                it.key.channel,
                it.value
            )
        }
    }

    /**
     * Turns one channel's tagged goods into display rows, replaces channelToGood with them, and
     * then starts the rate lookup that fills in approximate prices.
     */
    private fun setGoodListPayChannel(
        channel: PChannel,
        items: List<ChannelTag>
    ) {

        val goodsList = items.map {
            val goods = it.goods
            // Prefers the channel-specific price; for example an empty channelPrice with a
            // non-empty priceDesc shows priceDesc.
            val realPrice = if (!goods.channelPrice.isNullOrEmpty()) {
                goods.channelPrice
            } else {
                goods.priceDesc
            }

            // With no priceDesc the original price is the discount currency code joined to
            // priceBeforeDiscount, for example "USD" and "9.99" give "USD9.99".
            val showOriginalPrice = if (goods.priceDesc.isNullOrEmpty()) {
                "${goods.discountCurrencyCode}${goods.priceBeforeDiscount}"
            } else {
                // 有折扣，原价才有意义
                val originalPrice = if (goods.hasDiscount) {
                    // Without a discount the original price is an empty string, and a null result
                    // from originalPrice also gives an empty string.
                    realPrice.originalPrice(goods.discountRatio) ?: ""
                } else {
                    ""
                }
                val pair = originalPrice.splitPrice()
                if (originalPrice.isNotEmpty()) {
                    val (price, currency) = pair
                }
                originalPrice
            }
            PayOptionBean(
                channel.icon,
                realPrice,
                showOriginalPrice,
                "",
                channel = channel,
                goods = goods,
                limitDiscount = it.limitDiscount
            )
        }

        // The bundle is replaced as a whole, so rows and approximate prices from the previous
        // channel are dropped.
        _uiState.update {
            it.copy(channelToGood = GoodsBundle(channel, goodsList))
        }


        // Rows are published before the rate arrives, so approximate prices appear on a later
        // state update.
        viewModelScope.launch {
            getCountFate()
        }
    }

    fun selectGoodType(panelSelectGoodType: GoodsSelection) {
        _uiState.update { it.copy(panelSelectGoodType = panelSelectGoodType) }
    }


    fun startCountDown(endMs: Long) {
        // A zero or negative end is treated as already expired and removes the discount good
        // without starting a timer.
        if (endMs <= 0L) {
            removeExpiredGoods()
            return
        }
        // Under an hour the text gets a "00:" hours field; each tick decides again from the time
        // that remains.
        val countDownText = if (endMs < 3600L) {
            "00:" + TimeFormatUtils.format(endMs)
        } else {
            TimeFormatUtils.format(endMs)
        }
        // The text is refreshed on every call, even when the timer below is already running.
        _uiState.update { it.copy(countDownText = countDownText) }
        if (countDownTimer?.isRunning() == true) return
        // The timer starts only while the stored discount response reports show().
        if (endMs > 0L && _uiState.value.limitDiscountGood.show()) {
            countDownTimer = Timer(viewModelScope).duration(endMs).onTick { remaining ->
                val current = if (remaining < 3600L) {
                    "00:" + TimeFormatUtils.format(remaining)
                } else {
                    TimeFormatUtils.format(remaining)
                }
                _uiState.update { it.copy(countDownText = current) }
            }.onFinish {
                LogHub.commonLog().d("TimerCompleted: ")
                // When the countdown ends, the discount good is removed from the rows and from
                // every channel list.
                removeExpiredGoods()
            }.onCancel {
                viewModelScope.launch {
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Removes the good whose goodsId matches the stored limited-discount response from the shown
     * rows and from each channel's list, then zeroes the discount's remaining values.
     */
    fun removeExpiredGoods() {
        val showItem = _uiState.value.channelToGood.goodsList
        val findGoodItem =
            showItem.find { it.goods.goodsId == _uiState.value.limitDiscountGood.goodsId }
        if (findGoodItem != null) {
            val newShowItem = showItem.toMutableList()
            newShowItem.remove(findGoodItem)
            // The new list is assigned onto the current bundle object, and the update publishes
            // that same object again.
            _uiState.value.channelToGood.goodsList = newShowItem
            _uiState.update {
                it.copy(channelToGood = _uiState.value.channelToGood)
            }
        }
        val filterMap = _uiState.value.goodBeanList
        // Only values of keys already present are replaced, so writing into the map while
        // iterating it leaves its key set unchanged.
        filterMap.forEach { (c, v) ->
            val injectPriceGood =
                v.find { it.goods.goodsId == _uiState.value.limitDiscountGood.goodsId }
            if (injectPriceGood != null) {
                val newItems = v.toMutableList()
                newItems.remove(injectPriceGood)
                filterMap[c] = newItems
                _uiState.update {
                    it.copy(goodBeanList = filterMap)
                }
            }
        }
        // 限时折扣结束后清空其剩余数值
        val limitDiscountGood = _uiState.value.limitDiscountGood
        // Keeps the first constructor value and sets the next two to 0 and 0L.
        val expiredGood = limitDiscountGood.copy(limitDiscountGood.component1(), 0, 0L)
        _uiState.update { it.copy(limitDiscountGood = expiredGood) }
    }


    /**
     * For each row, when a rate is cached and the channel is not Google Play, a price whose
     * currency part (trimmed, uppercased with Locale.ROOT) is "USD" gets an approximate local
     * price. With decimal 0 a converted number such as "35.80" is cut at the dot to "35", a
     * truncation rather than rounding, and then prefixed with the display currency and "≈". The
     * source price is copied into localPrice first.
     */
    private fun applyPriceConversion() {
        val bundles = _uiState.value.channelToGood
        bundles.goodsList.forEach { c ->
            val priceFate = _uiState.value.priceFate
            priceFate?.let {
                val isGooglePlayBundles = PaymentChannelChecker.isGooglePlayChannel(c.channel.channelId)
                if (!isGooglePlayBundles) {
                    val pair = c.price.splitPrice()
                    val currencyType = pair.second.uppercase(Locale.ROOT)
                    if (currencyType.trim() == "USD") {
                        var formatItem = if (_uiState.value.decimal == 0) {
                            c.price.convertPrice(
                                priceFate,
                                _uiState.value.decimal
                            ).splitPrice().first.substringBefore(".")
                        } else {
                            c.price.convertPrice(
                                priceFate,
                                _uiState.value.decimal
                            ).splitPrice().first
                        }
                        formatItem = _uiState.value.currency + formatItem
                        c.localPrice = c.price
                        c.approxPrice = "≈${formatItem}"
                    }
                }
            }
        }
        // Rows were changed in place, so the same bundle object is published again.
        _uiState.update { it.copy(channelToGood = bundles) }
    }


    /**
     * The rate is fetched once and cached in priceFate; a failed request leaves it null, so the
     * next channel change tries again.
     */
    private suspend fun getCountFate() {
        if (_uiState.value.priceFate != null) {
            applyPriceConversion()
            return
        }
        val rateResult = GrpcManager.payApi().getCurrencyRate().execute()
        rateResult.handle({ rsp ->
            _uiState.update {
                it.copy(
                    decimal = rsp.data.decimal,
                    priceFate = rsp.data.rate,
                    currency = rsp.data.showCurrencyCode
                )
            }
            applyPriceConversion()
        }, {

        })
    }

    /**
     * Returns the shown row whose goodsId matches the response, and only when show() is true;
     * otherwise it returns null. The async is awaited straight away, so this runs sequentially. It
     * searches channelToGood, so it finds a match only if rows from an earlier fetchGoods are
     * already there.
     */
    suspend fun getLimitDiscountGood(data: GetLimitDiscountGoodsRspBinding): PayOptionBean? {
        var payOptionBean: PayOptionBean? = null

        coroutineScope {// 这里会等待下面的异步任务完成
            async {
                if (data.show()) {
                    payOptionBean = _uiState.value.channelToGood.goodsList.find {
                        it.goods.goodsId == data.goodsId
                    }
                }
            }.await()
        }
        return payOptionBean
    }

    /**
     * 用户行为 - 选择订阅商品
     */
    fun selectSubscription(productDetailsSelf: SubscriptionGoods) {
        val goodsList = _uiState.value.subscriptionGoodsList
        // map is used only to set isSelected on the shared items; the one equal to the argument
        // becomes true and all others false.
        goodsList.map { existingItem ->
            existingItem.isSelected = existingItem == productDetailsSelf
        }
        _uiState.update {
            // A new SnapshotStateList is published so the list identity changes, while the items
            // inside are the same objects.
            it.copy(subscriptionGoodsList = goodsList.toMutableStateList())
        }
    }


    /**
     * 监听各种流
     */
    fun collectBalance() {
        // Each call starts another collector; gold.first is converted with toInt() into balance.
        viewModelScope.launch {
            AccountFlowManager.goldSharedFlow.collectLatest { gold ->
                _uiState.update { it.copy(balance = gold.first.toInt()) }
            }
        }

        viewModelScope.launch {
            // This one-off fetch writes balanceInfo too, as does the collector started in init, so
            // whichever writes last wins.
            val rspResult = GrpcManager.userApi().getUserBalance().execute()
            rspResult.handle({ rsp ->
                _uiState.update { it.copy(balanceInfo = rsp.balanceInfo) }
            })
        }
    }

    fun checkPopPriceQuestion() {
        viewModelScope.launch {
            val rspResult =
                GrpcManager.popUpApi().getLaunchPopUp(MainPageWorkFlow.priceQuestionnaire).execute()
            // On failure needAskUserPopPrice keeps its previous value, which starts as null.
            rspResult.handle({ rsp ->
                _uiState.update { it.copy(needAskUserPopPrice = rsp.banner) }
            }, {

            })
        }
    }

    /**
     * 根据商品配置和谷歌订阅方案生成订阅商品，有折扣时优先使用折扣方案
     */
    private fun buildSubscriptionGoods(
        offerDetails: List<JustProductDetails.SubscriptionOfferDetails>?,
        binding: GoodsInfoBinding,
        details: JustProductDetails
    ): SubscriptionGoods? {
        val discount = binding.discount
        val desc = binding.desc
        val goodDesc = binding.goodDesc
        // Base price comes from the base plan offer, the one with a null offerId whose basePlanId
        // equals binding.tags; a null formattedPrice or no match gives an empty string.
        var formattedPrice = offerDetails?.find {
            it.basePlanId == binding.tags && it.offerId == null
        }?.let {
            it.pricingPhases.pricingPhaseList.first().formattedPrice ?: ""
        } ?: ""
        // An empty discountId becomes null, so the lookups below then match the base plan offer.
        val discountId = if (binding.discountId.isEmpty()) null else binding.discountId
        var isDiscount = discountId != null
        var discountDesc = binding.discountInfo?.discountDesc ?: ""
        // A non-empty discount starts the discount path, and any exception in it, such as discount
        // not parsing as a float, drops to the plain lookups after the catch.
        if (discount.isNotEmpty()) {
            try {
                val discountOffer = offerDetails?.find {
                    it.basePlanId == binding.tags && it.offerId == discountId
                }
                if (discountOffer != null) {
                    // Only an offer with no offerId gets a computed price; an offer with its own
                    // offerId keeps the base price and the discount text from the binding.
                    if (discountOffer.offerId.isNullOrEmpty()) {
                        try {
                            val pricingPhases = discountOffer.pricingPhases
                            val basePrice = if (pricingPhases != null) {
                                isDiscount = true
                                pricingPhases.pricingPhaseList?.first()?.formattedPrice
                            } else {
                                null
                            }
                            // The factor is 1 minus discount, so a discount of "0.2" scales the
                            // price by 0.8.
                            formattedPrice = basePrice.toString().applyDiscount(1 - discount.toFloat())
                            discountDesc = ""
                            isDiscount = true
                        } catch (e: Exception) {
                            // 折扣价计算失败也按折扣商品处理，交给下面的回退逻辑
                            isDiscount = true
                            // The rethrow reaches the outer catch, so the fallback below builds
                            // the goods with isDiscount already true and the base price.
                            throw e
                        }
                    }
                    return SubscriptionGoods(
                        binding,
                        desc,
                        goodDesc,
                        formattedPrice,
                        isDiscount = isDiscount,
                        discountDesc = discountDesc,
                        productDetails = details,
                        offerDetails = discountOffer
                    )
                }
                // With no offer for discountId, the discount is applied to the base plan offer;
                // with no base plan offer there, or no offer list at all, the result is null.
                if (offerDetails != null) {
                    val baseOffer = offerDetails.find {
                        it.basePlanId == binding.tags && it.offerId == null
                    } ?: return null
                    if (discount.isNotEmpty()) {
                        try {
                            val basePrice = baseOffer.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                            formattedPrice = basePrice.toString().applyDiscount(1 - discount.toFloat())
                            discountDesc = ""
                            isDiscount = true
                        } catch (e: Exception) {
                            isDiscount = true
                            throw e
                        }
                    }
                    return SubscriptionGoods(
                        binding,
                        desc,
                        goodDesc,
                        formattedPrice,
                        isDiscount = isDiscount,
                        productDetails = details,
                        offerDetails = baseOffer
                    )
                }
                return null
            } catch (e: Exception) {
                // 出错时回退到下面的普通方案
            }
        }
        // Fallback: the offer matching discountId, or the base plan when discountId is null, with
        // whatever price and flags were set so far.
        offerDetails?.find {
            it.basePlanId == binding.tags && it.offerId == discountId
        }?.let {
            return SubscriptionGoods(
                binding,
                desc,
                goodDesc,
                formattedPrice,
                isDiscount = isDiscount,
                discountDesc = discountDesc,
                productDetails = details,
                offerDetails = it
            )
        }
        // Last resort: the base plan offer with an empty price and default discount values, or
        // null if it is missing too.
        return offerDetails?.find {
            it.basePlanId == binding.tags && it.offerId == null
        }?.let {
            SubscriptionGoods(
                binding,
                desc,
                goodDesc,
                "",
                productDetails = details,
                offerDetails = it
            )
        }
    }



    /**
     * Every call adds another collector of walletGoodsFlow.
     */
    fun fetchGoldSource() {
        viewModelScope.launch {
            PayRepository.fetchWalletGoods()
            getSubscription()
        }

        viewModelScope.launch {
            PayRepository.walletGoodsFlow.collectLatest { rsp ->

                rsp?.let {
                    // Null emissions are skipped; the pair's second item is the channel map and
                    // its first is the discount response.
                    fetchGoods(it.second, it.first)
                }
            }
        }
    }

    /**
     * Rebuilds the per-channel map from a repository emission. The first channel is marked
     * selected and its rows are shown straight away, and the map and discount response are
     * published after every channel is processed.
     */
    fun fetchGoods(
        payWallet: HashMap<PChannel, List<Goods>>,
        data: GetLimitDiscountGoodsRspBinding,
    ) {
        viewModelScope.launch {
            val limitDiscountGood = getLimitDiscountGood(data)
            val goodBeanList = LinkedHashMap<ChannelEntry, List<ChannelTag>>()
            // The order follows the HashMap's iteration order, and the LinkedHashMap keeps it for
            // the channel list.
            for ((k, v) in payWallet) {
                val isFirst = goodBeanList.isEmpty()
                if (isFirst) {
                    //第一次拿到有数据的商品--显示默认
                    val noInjectBargainPriceGood =
                        if (limitDiscountGood != null && PaymentChannelChecker.isLimitDiscountChannel(k.channelId)) {
                            val newv = v.toMutableList()
                            // On limited-discount channels the discount good is inserted at
                            // position 0, so it leads that channel's list.
                            newv.add(0, limitDiscountGood.goods)
                            newv
                        } else {
                            v
                        }

                    val items = noInjectBargainPriceGood.map {
                        // Only the good matching the discount goodsId carries the limitDiscount
                        // value in its tag.
                        if (limitDiscountGood != null && limitDiscountGood.goods?.goodsId == it.goodsId) {
                            ChannelTag(it, limitDiscountGood.limitDiscount)
                        } else {
                            ChannelTag(it)
                        }
                    }
                    setGoodListPayChannel(k, items)
                }
                // The third value repeats the isFirst check, since the map is still unchanged at
                // this point.
                val channel = ChannelEntry(
                    k,
                    mutableStateOf(isFirst),
                    goodBeanList.isEmpty()
                )
                // The same list and tags are built again here, so the map entry for the first
                // channel matches the rows already shown.
                val goodslist = if (limitDiscountGood != null && PaymentChannelChecker.isLimitDiscountChannel(k.channelId)) {
                    val newv = v.toMutableList()
                    newv.add(0, limitDiscountGood.goods)
                    newv
                } else {
                    v
                }
                val tags = goodslist.map {
                    if (limitDiscountGood != null && limitDiscountGood.goods?.goodsId == it.goodsId) {
                        ChannelTag(it, limitDiscountGood.limitDiscount)
                    } else {
                        ChannelTag(it)
                    }
                }
                goodBeanList[channel] = tags
            }
            _uiState.update {
                it.copy(goodBeanList = goodBeanList, limitDiscountGood = data)
            }


            // Empty covers only a map with no channels; channels with empty goods lists still give
            // Content.
            if (payWallet.isEmpty()) {
                _uiState.update {
                    it.copy(pageState = WalletLoadState.Empty)
                }
            } else {
                _uiState.update {
                    it.copy(pageState = WalletLoadState.Content)
                }
            }

        }
    }


    fun getSubscription() {
        viewModelScope.launch {
            val result = GrpcManager.payApi().getGoodsList(2).execute()
            // On failure isNewSubscriptUi keeps its previous value, which starts as false.
            result.handle({ rsp ->
                _uiState.update {
                    it.copy(isNewSubscriptUi = rsp.data.newSubscriptUi)
                }
            }, {

            })
        }
    }

    /**
     * Payloads passed to sendEvent: BuyGood for a channel purchase and BuySubscription for a
     * subscription.
     */
    sealed class WalletEvent {

        data class BuyGood(val good: Goods, val channel: PChannel) : WalletEvent()

        data class BuySubscription(val productDetailsSelf: SubscriptionGoods) : WalletEvent()
    }

    /**
     * priceFate stays null until a rate is fetched, and decimal defaults to 2. goodBeanList is
     * declared as HashMap, but fetchGoods stores a LinkedHashMap in it, which keeps the order of
     * the channels.
     */
    data class UiState(
        var priceFate: Float? = null,
        var currency: String = "",
        var decimal: Int = 2,
        val from: RechargeFrom = RechargeFrom.Default,
        val balance: Int = 0,
        val countDownText: String = "",
        val needAskUserPopPrice: PopUpItemBinding? = null,
        val balanceInfo: BalanceInfoBinding? = null,
        val isNewSubscriptUi: Boolean = false,
        val pageState: WalletLoadState = WalletLoadState.Loading,
        val limitDiscountGood: GetLimitDiscountGoodsRspBinding = GetLimitDiscountGoodsRspBinding(),
        var subscriptionCheck: Boolean = true,
        val goodBeanList: HashMap<ChannelEntry, List<ChannelTag>> = HashMap(),
        val channelToGood: GoodsBundle = GoodsBundle(),
        val subscriptionGoodsList: SnapshotStateList<SubscriptionGoods> = mutableStateListOf(),
        val panelSelectGoodType: GoodsSelection = GoodsSelection.Position(0),
    )

}
