/*
 * Backs a payment panel that lists purchasable goods grouped across payment channels. All screen
 * data lives in one UiState inside a MutableStateFlow, and every writer replaces it through
 * update. configData takes a channel-to-goods map and merges goods with the same desc into one
 * SelectGoodBean key that holds every (goods, channel) pair offering it. It then fills each key's
 * PayOptionBean list and starts the currency rate request. CheckVipList feeds configData with only
 * category-4 goods once the payment centre reports Ready, and changSelectGood moves the selection
 * flag between keys.
 */
package com.synomex.feature.wallet.paypanel.payPanelList

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.ext.convertCurrency
import com.synomex.base.ext.splitCurrencyAndAmount
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.pay.PayOptionBean
import app.pay.SubscriptionStatus
import java.util.Objects

class PayPanelListViewModel constructor(
    @Suppress("UNUSED_PARAMETER") repository: PayRepository,
) : ViewModel() {
    @Suppress("MemberVisibilityCanBePrivate")
    val uiState = MutableStateFlow(
        UiState(),
    )

    /**
     * Read-only view for collectors; code in this class writes through uiState.update instead.
     */
    val uiStateFlow = uiState.asStateFlow()

    val payState = MutableStateFlow(SubscriptionStatus.Active)

    init {
        // Runs in viewModelScope, so it is cancelled with the ViewModel, and nothing waits for it
        // to finish.
        viewModelScope.launch {
            PayFacade.initialize()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Flips beSelect in place on the existing keys, so every key whose goods desc equals the
     * argument's becomes selected and all others are cleared.
     */
    fun changSelectGood(goods: Goods) {
        val mMap = uiState.value.goodsMap
        // Entries are copied into a new map, so the state receives a different map instance from
        // the one it held.
        val resetMap = SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>>()
        mMap.forEach {
            it.key.beSelect = false
            if (it.key.goods.desc == goods.desc) {
                it.key.beSelect = true
            }
            resetMap[it.key] = it.value
        }
        viewModelScope.launch {
            uiState.update {
                it.copy(
                    goodsMap = resetMap,
                )
            }
        }
    }

    /**
     * On success, stores the returned rate in priceFate; the failure handler is empty, so
     * priceFate keeps its previous value, which is null before any success.
     */
    suspend fun getCountFate(){
        GrpcManager.getPaymentService().getCurrencyRate().execute()
            .handle({ response ->
                uiState.update {
                    it.copy(
                        priceFate = response.rate,
                    )
                }
            }, {
            })
    }

    /**
     * Publishes the title and raw map first, then the grouped goodsMap, and finally the same map
     * after PayOptionBeans have been attached to its keys.
     */
    fun configData(title: String, map: HashMap<PChannel, List<Goods>>) {
        uiState.update {
            it.copy(
                title = title,
                goodBeanList = map,
            )
        }
        val goodsMapX = SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>>()
        val keySet = HashSet<String>()
        var sort = 0
        map.forEach {
            it.value.forEach { goods ->
                var beSelect: Boolean = false
                // Only the first goods processed is selected. HashMap iteration order is
                // unspecified, so which channel's goods that is cannot be predicted.
                if (goodsMapX.isEmpty()) { // 完全没有数据的情况
                    beSelect = true
                }
                val defChannel = it.key
                val keyBean = SelectGoodBean(
                    goods,
                    defChannel,
                    goods.desc,
                    beSelect,
                    sort++,
                )
                val currentKey = keyBean.desc

                // With channel A offering desc X, and channel B offering X and Y, the result is
                // key X (sort 0) mapped to [(X,A),(X,B)] and key Y (sort 2); the second X bean and
                // its sort number are discarded.
                if (!keySet.contains(currentKey)) {
                    goodsMapX[keyBean] = listOf(Pair(goods, it.key))
                    keySet.add(currentKey)
                } else {
                    // keySet guarantees one matching key exists, so firstNotNullOf cannot throw;
                    // the lambda yields Unit, so only that first match is extended.
                    goodsMapX.filter {
                        it.key.desc == currentKey
                    }.firstNotNullOf {
                        val mList: MutableList<Pair<Goods, PChannel>> = it.value.toMutableList()
                        mList.add(Pair(goods, defChannel))
                        goodsMapX[it.key] = mList
                    }
                }
            }
        }

        viewModelScope.launch {
            uiState.update {
                it.copy(
                    goodsMap = goodsMapX,
                )
            }
            val currentGoodMap = uiState.value.goodsMap
            val mutableCurrentMap = uiState.value.goodsMap

            mutableCurrentMap.keys.forEach {
                val beanList = mutableCurrentMap[it]
                val list = ArrayList<PayOptionBean>()
                beanList?.forEach {
                    val goods = it.first
                    val channel = it.second
                    // The channel-specific price wins, and priceDesc is used only when
                    // channelPrice is null or empty.
                    val trueValue = if (goods.channelPrice.isNullOrEmpty()) {
                        goods.priceDesc
                    } else {
                        goods.channelPrice
                    }

                    // When priceDesc exists, the value is convertCurrency's result for discounted
                    // goods and an empty string otherwise. Without priceDesc, the currency code
                    // and old price are concatenated.
                    val priceBeforeDiscount = if (!goods.priceDesc.isNullOrEmpty()) {
                        val discountPrice = if (goods.hasDiscount) {
                            convertCurrency(
                                goods.discountRatio,
                                trueValue,
                            ) ?: ""
                        } else {
                            ""
                        }
                        val currencyAndAmount = splitCurrencyAndAmount(discountPrice)
                        if (discountPrice.isNotEmpty()) {
                            Objects.toString(currencyAndAmount.first)
                            Objects.toString(currencyAndAmount.second)
                        }
                        discountPrice
                    } else {
                        "${goods.discountCurrencyCode}${goods.priceBeforeDiscount}"
                    }
                    val mOptionBean =
                        PayOptionBean(
                            payIcon =
                                channel.icon,
                            trueValue = trueValue,
                            priceBeforeDiscount = priceBeforeDiscount,
                            aboutLocalPrice = "",
                            channel = channel,
                            goods = goods,
                        )
                    list.add(mOptionBean)
                }

                // Writes into the key object itself, so the map's entries change without the map
                // being replaced.
                it?.payOptionBeanList = list
            }

            // Reassigns the same map instance that was read back after the first update.
            uiState.update {
                it.copy(
                    goodsMap = currentGoodMap,
                )
            }

            // Runs as a child coroutine, so it does not delay this block and is cancelled with the
            // scope.
            launch {
                getCountFate()
            }
        }
    }

    /**
     * Check VIP Information
     */
    fun CheckVipList() {
        // Any result other than Ready leaves the state untouched.
        viewModelScope.launch {
            // Created once outside the collector, so a channel's entry from an earlier emission
            // stays until a later emission overwrites it.
            val filterMap = HashMap<PChannel, List<Goods>>()
            val payResult = PayCenterMgr.fetchPayResult()
            when (payResult) {
                is PayResult.Ready -> {
                    PayFacade.paymentCoreFlow.collectLatest {
                        it.forEach {
                            val newList = ArrayList<Goods>()
                            it.value.forEach { goods ->
                                if (goods.catagory == 4) {  // catagory 4: vip
                                    newList.add(goods)
                                }
                            }
                            if (newList.isNotEmpty()) {
                                filterMap.put(it.key, newList)
                            }
                        }
                        // Keeps the current title and rebuilds all grouped data on each emission.
                        configData(uiState.value.title, filterMap)
                    }
                }
                else -> {
                }
            }
        }
    }

    class PayRepository {
    }

    /**
     * goodBeanList holds the raw channel map, while goodsMap holds the desc-grouped view built
     * from it.
     */
    data class UiState(
        val x: String = "",
        val title: String = "",
        val priceFate: Float? = null,
        val currency: String = "",
        val decimal: Int = 2,
        val payLoadNeed: PayLoad = PayLoad(),
        val from: PayPanelListFrom = PayPanelListFrom.Other,
        val goodBeanList: HashMap<PChannel, List<Goods>> = hashMapOf(),
        val goodsMap: SnapshotStateMap<SelectGoodBean, List<Pair<Goods, PChannel>>> = SnapshotStateMap(),
    )

    /**
     * goods and channel come from the first pair seen for this desc. sort is the running index at
     * creation, and beSelect and payOptionBeanList are mutated after the bean is stored.
     */
    data class SelectGoodBean(
        val goods: Goods,
        val channel: PChannel,
        val desc: String,
        var beSelect: Boolean,
        val sort: Int,
        var payOptionBeanList: List<PayOptionBean> = ArrayList(),
    )
}
