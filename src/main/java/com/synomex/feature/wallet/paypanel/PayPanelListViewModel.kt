/*
 * Builds the pay panel's product list state. setGoodsData stores a channel-to-goods map, and
 * configData groups goods that share a desc into one selectable entry. configSelectGoodBean then
 * fills each entry's GoodsItem list with price and original price text, and getCountFate adds an
 * approximate local price for USD-priced items. All results live in the single UiState held by
 * state, which callers read through stateFlow. The grouping, item building and rate conversion run
 * in that order inside one coroutine, because each step reads what the previous one wrote.
 */
package com.synomex.feature.wallet.paypanel

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.common.eventbus.EventBus
import com.synomex.base.ext.convertPrice
import com.synomex.base.ext.formatPrice
import com.synomex.base.ext.splitPrice
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.PayRepository
import app.log.LogHub
import payment.GoodsItem
import payment.PayEvent
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class PayPanelListViewModel(
    private val repository: Repository
) : ViewModel() {
    class Repository

    /**
     * priceFate, currency and decimal keep their defaults until getCountFate gets a successful
     * rate reply; goodBeanList keeps the raw map passed to setGoodsData.
     */
    data class UiState(
        val x: String = "",
        val title: String = "",
        var priceFate: Float? = null,
        var currency: String = "",
        var decimal: Int = 2,
        val payLoadNeed: PayLoad = PayLoad(),
        val from: PayPanelListFrom = PayPanelListFrom.Other,

        val goodBeanList: HashMap<PChannel, List<Goods>> = hashMapOf(),
        val goodsMap: SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>> = mutableStateMapOf(),
    )

    /**
     * One entry per distinct desc; sort is the position of its first goods in the flattened input,
     * and payOptionBeanList is filled later by configSelectGoodBean.
     */
    data class SelectGoodBean(
        val goods: Goods,
        val channel: PChannel,
        val desc: String,
        var beSelect: Boolean = false,
        val sort: Int,
        var payOptionBeanList: List<GoodsItem> = ArrayList<GoodsItem>()
    )

    private val state = MutableStateFlow(UiState())
    val stateFlow: StateFlow<UiState> = state.asStateFlow()

    // 用于广播支付事件的 StateFlow
    private val payEventState = MutableStateFlow<PayEvent>(PayEvent.Idle)
    private val payEventFlow: StateFlow<PayEvent> = payEventState.asStateFlow()

    /**
     * Goods loading is started once, when the view model is created, in viewModelScope.
     */
    init {
        viewModelScope.launch {
            PayRepository.loadGoods()
        }
    }

    fun setFrom(from: PayPanelListFrom) {
        state.update { it.copy(from = from) }
    }

    fun setPayLoad(payLoadNeed: PayLoad) {
        state.update { it.copy(payLoadNeed = payLoadNeed) }
    }

    /**
     * Title and raw map go into state first, then configData derives goodsMap from the same map.
     */
    fun setGoodsData(
        map: HashMap<PChannel, List<Goods>>,
        title: String
    ) {
        state.update {
            it.copy(
                title = title,
                goodBeanList = map
            )
        }
        configData(map)
    }

    private fun configData(
        goodBeanList: HashMap<PChannel, List<Goods>>
    ) {
        val resultMap: SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>> =
            mutableStateMapOf()

        // Holds the descs that already have a key, so a repeated desc is merged instead of getting
        // a new key.
        val showCalendar = mutableSetOf<String>()
        var currentIndex: Int = 0
        goodBeanList.forEach { entry ->
            entry.value.forEach { goods: Goods ->
                var currentIndex2: Int = currentIndex
                currentIndex += 1
                val selectGoodBean = SelectGoodBean(
                    goods = goods,
                    channel = entry.key,
                    desc = goods.desc,
                    beSelect = resultMap.isEmpty(),
                    sort = currentIndex2
                )

                if (!showCalendar.contains(selectGoodBean.desc)) {
                    resultMap[selectGoodBean] = listOf<Pair<Goods, PChannel>>(Pair(goods, entry.key))
                    showCalendar.add(selectGoodBean.desc)
                } else {
                    // 相同 desc 的商品合并到已有的 SelectGoodBean 下
                    resultMap.filter { it.key.desc == selectGoodBean.desc }.firstNotNullOf { matchedEntry ->
                        val newList = matchedEntry.value.toMutableList().apply {
                            add(Pair(goods, entry.key))
                        }
                        // A matching key must exist, since showCalendar only holds descs already
                        // inserted; put returns the previous non-null list, so firstNotNullOf
                        // stops at the first match.
                        resultMap.put(matchedEntry.key, newList)
                    }
                }

            }

        }
        // goodsMap must be in state before configSelectGoodBean reads it, and the rate step is
        // launched only from the callback so that payOptionBeanList is already built when
        // getCountFate walks it.
        viewModelScope.launch {
            state.update { it.copy(goodsMap = resultMap) }
            configSelectGoodBean(){
                launch {
                    getCountFate()
                }

            }
        }
    }

    /**
     * Mutates each key's payOptionBeanList in place on the current goodsMap, then writes that same
     * map back and calls function once all keys are done.
     */
    private fun configSelectGoodBean(function: () -> Unit = {}) {
        val selectGoodBeanList: SnapshotStateMap<SelectGoodBean, List<kotlin.Pair<Goods, PChannel>>> =
            state.value.goodsMap
        state.value.goodsMap.keys.forEach { selectGoodBean ->
            val payOptionBeanList: MutableList<GoodsItem> =
                ArrayList<GoodsItem>()

            // For each pair, the displayed price prefers channelPrice and falls back to priceDesc
            // when channelPrice is null or empty.
            state.value.goodsMap[selectGoodBean]?.forEach { goodBean: Pair<Goods, PChannel> ->
                val channelPrice =
                    if (!goodBean.first.channelPrice
                            .isNullOrEmpty()
                    ) {
                        goodBean.first.channelPrice
                    } else {
                        goodBean.first.priceDesc
                    }

                // 原价
                var originalPrice = ""
                var isOriginalPriceEmpty = true
                val priceDesc: String? = goodBean.first.priceDesc
                // Without priceDesc the original price is discountCurrencyCode followed by
                // priceBeforeDiscount. With priceDesc it is a computed discount price only when
                // hasDiscount is set, otherwise empty, and a null formatPrice result also gives
                // empty.
                if (priceDesc.isNullOrEmpty()) {
                    originalPrice =
                        goodBean.first.discountCurrencyCode +
                            goodBean.first.priceBeforeDiscount
                } else {
                    originalPrice =
                        if (goodBean.first.hasDiscount) {
                            formatPrice(
                                channelPrice,
                                goodBean.first.discountRatio
                            )
                                ?: ""
                        } else {
                            ""
                        }
                    val splitCurrentPriceAndCurrency =
                        splitPrice(originalPrice)
                    isOriginalPriceEmpty =
                        originalPrice.isEmpty()
                    if (!isOriginalPriceEmpty) {
                        splitCurrentPriceAndCurrency.first
                        splitCurrentPriceAndCurrency.second
                    }
                }
                // approxPrice starts empty and is only set later by getCountFate for USD items.
                payOptionBeanList.add(
                    GoodsItem(
                        imgUrl = goodBean.second.icon,
                        price = channelPrice,
                        originalPrice = originalPrice,
                        approxPrice = "",
                        channel = goodBean.second, goods = goodBean.first
                    )
                )
            }
            selectGoodBean.payOptionBeanList = payOptionBeanList
            selectGoodBean.payOptionBeanList = payOptionBeanList

        }
        state.update { it.copy(goodsMap = selectGoodBeanList) }
        function.invoke()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Does nothing for non-VIP users. For VIP users, each walletGoodsFlow emission keeps only
     * goods with catagory 4, drops channels left with none, and rebuilds the list under the
     * current title. optionMap is created once outside collect, so a channel kept by an earlier
     * emission stays in it.
     */
    fun CheckVipList() {
        viewModelScope.launch {
            val optionMap: HashMap<PChannel, List<Goods>> =
                hashMapOf()
            if (PayCenterMgr.isVip()) {
                PayRepository.walletGoodsFlow.collect { originData ->
                    originData.forEach { (channel, goods) ->
                        val filteredGoods =
                            goods.filter { it.catagory == 4 }
                        if (filteredGoods.isNotEmpty()) {
                            optionMap[channel] = filteredGoods
                        }
                    }
                    setGoodsData(optionMap, title = state.value.title)
                }
            }
        }
    }

    /**
     * Selection is by desc, so at most one key ends up selected, since configData gives each desc
     * a single key. A goods whose desc matches no key clears every selection. A new map instance
     * is put into state.
     */
    fun changSelectGood(goods: Goods) {
        val oldMap = state.value.goodsMap
        val resultMap: SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>> =
            mutableStateMapOf()
        oldMap.forEach { (selectGoodBean, goodsList) ->
            selectGoodBean.beSelect = false
            if (selectGoodBean.goods.desc == goods.desc) {
                selectGoodBean.beSelect = true
            }
            resultMap[selectGoodBean] = goodsList
        }
        viewModelScope.launch {
            state.update {
                it.copy(goodsMap = resultMap)
            }
        }
    }

    /**
     * Suspends on the rate request; on failure, or when rspHead code is not 0, state is left as it
     * was and every approxPrice stays empty.
     */
    suspend fun getCountFate() {
        val response =
            GrpcManager.apiPaymentService
                .getCurrencyRate()
                .await()
        response.handle(
            onSuccess = {
                LogHub.r().i("PayPanelListViewModel 获取汇率情况: $it")
                val rspHead = it.value.rspHead
                if (rspHead?.code == 0) {
                    // Rate, currency and decimal are stored first because the loop below reads
                    // them back from state.
                    state.update { l ->
                        l.copy(
                            priceFate = it.value.rate,
                            currency = it.value.currency,
                            decimal = it.value.decimal,
                        )
                    }
                    val oldMap = state.value.goodsMap

                    oldMap.keys.forEach { key ->
                        key.payOptionBeanList.forEach {
                            val priceFate = state.value.priceFate?.toFloat()
                            // Only runs once a rate is stored. Then only items on channels
                            // PaymentChannelChecker does not support, and whose currency part,
                            // upper-cased and trimmed, equals USD, get an approximate price.
                            if (priceFate != null) {
                                // 美元价格按汇率换算为本地货币约价
                                if(!PaymentChannelChecker.isSupported(it.channel.channelId)){
                                    val currentPriceAndCurrency =
                                        splitPrice(it.price)
                                    if (currentPriceAndCurrency.second.uppercase(Locale.ROOT).trim() == "USD") {
                                        val currency = state.value.currency
                                        // With decimal 0, everything from the dot on is dropped.
                                        // Example: a converted number part of 150.40 with decimal
                                        // 0 and currency INR gives approxPrice ≈INR150; with
                                        // decimal 2 the number part is kept as convertPrice
                                        // returned it.
                                        var approxPrice = if(state.value.decimal == 0) splitPrice(
                                            convertPrice(
                                                it.price,
                                                priceFate,
                                                state.value.decimal
                                            )
                                        ).first.substringBefore(".") else splitPrice(
                                            convertPrice(
                                                it.price,
                                                priceFate,
                                                state.value.decimal
                                            )
                                        ).first


                                        approxPrice =
                                            currency + approxPrice

                                        // rawPrice keeps the original price text next to the new
                                        // approximate one.
                                        it.rawPrice = it.price
                                        it.approxPrice = "≈$approxPrice"
                                    }
                                }
                            }

                        }
                    }
                    // Writes back the same map whose items were changed in place.
                    state.update { l ->
                        l.copy(goodsMap = oldMap)
                    }

                }
            }, onFailure = {

            }
        )
    }

    // 外部封装的发送支付事件方法
    fun postPayEvent(payEvent: PayEvent) {
        // The StateFlow holds only the latest event, so posting a value equal to the current one
        // does not emit again there, while EventBus receives every call.
        payEventState.value = payEvent // 更新StateFlow的值
        EventBus.post(payEvent) // 也通过事件总线发送
    }

}
