/*
 * Holds the pay panel's UI state and builds its list of pay options from the goods that PayFacade
 * emits. getGoodPayChannel collects the payment-core flow and keeps the goods whose desc matches
 * the selected goodBean. When priceFate is set, it also converts USD prices, then publishes the
 * result to packList and PayFacade.goodsCache. getCountFate fetches a currency rate over gRPC and
 * rewrites the USD entries already in packList into the state's currency. Both paths read currency
 * and decimal from the current UiState; onCleared resets goodsCache.
 */
package com.synomex.feature.wallet.paypanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.web2.DefaultGoods
import com.synomex.base.ext.formatAmount
import com.synomex.base.ext.scaleAmount
import com.synomex.base.ext.splitCurrencyAndAmount
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.log.LogHub
import app.pay.PayOptionBean
import app.pay.SubscriptionStatus

class PayPanelViewModel(repository: PayRepository) : ViewModel() {

    init {
        viewModelScope.launch {
        }
    }

    /**
     * Only this class writes the state, always through update or copy, so each write replaces the
     * whole snapshot.
     */
    private val _uiState = MutableStateFlow(UiState())

    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * Goods grouped per channel; getGoodPayChannel collects this flow when payFrom is 1.
     */
    val payOneFlow: Flow<HashMap<PChannel, List<Goods>>> = PayFacade.paymentCoreFlow
    /**
     * Subscription goods keyed by a Long; getGoodPayChannel collects it when payFrom is 2.
     */
    val payTwoFlow: Flow<HashMap<Long, List<Goods>>> = PayFacade.subscriptionFlow


    /**
     * Sealed, so a when over PayType can cover its three subclasses without an else branch.
     */
    sealed class PayType(
    ) {
        class BasicPayType() : PayType()
        class VipPayType(val vipDesc: String = "",) : PayType()
        class CoinPayType(
            val nowCoinDesc: String = "",
            val extendCoinDesc: String = ""
        ) : PayType()
    }

    /**
     * decimal sets the rounding used by both conversions, and 0 drops the fraction. currency is
     * the prefix put before converted amounts. A non-null priceFate is the rate that
     * getGoodPayChannel applies.
     */
    data class UiState(
        val x: String = "",
        val priceFate: Float? = null,
        val currency: String = "",
        val decimal: Int = 2,
        val goodBean: Goods = DefaultGoods.DEFAULT,
        val payLoadNeed: PayLoad = PayLoad(),
        val subscriptionProductId: String = "",
        val payType: PayType = PayType.BasicPayType(),
        val packList: List<PayOptionBean> = mutableListOf(),
    )
    /**
     * Kept apart from UiState and starts as Active.
     */
    val payTypeState = MutableStateFlow<SubscriptionStatus>(SubscriptionStatus.Active)

    override fun onCleared() {
        /**
         * Clears the goods-id list that getCountFate and getGoodPayChannel fill.
         */
        PayFacade.goodsCache = null
    }


    class PayRepository {

    }

    /**
     * Loads the currency rate and, for non-excluded channels priced in USD, rewrites each
     * pack's price into the local currency (keeping the original as [PayOptionBean.aboutLocalPrice]).
     */
    suspend fun getCountFate() {
        // The rate is read from data.data.rate, and the rewrite runs in a new coroutine on
        // viewModelScope.
        GrpcManager.getPaymentService().getCurrencyRate().execute().handle({ data ->
            viewModelScope.launch {
                val itemList = mutableListOf<PayOptionBean>()
                // Each PayOptionBean is changed in place and added again, so entries that are not
                // priced in USD pass through unchanged and in order.
                _uiState.value.packList.forEach {
                    var localCurrency = it.trueValue
                    // Channels 2 and 5 are never converted and keep their price as given.
                    if (it.channel.channelId != 2L && it.channel.channelId != 5L) {
                        // The second part of the pair is the currency code, and it is compared
                        // with USD ignoring case and surrounding spaces.
                        val (_, currencyType) = localCurrency.splitCurrencyAndAmount()
                        val targetCurrencyUppercase = currencyType.uppercase()
                        if ("USD" == targetCurrencyUppercase.trim()) {
                            LogHub.getMainLog().i("PayPanelViewModel 渠道价格为USD价格: ${localCurrency}")
                            val dollarNum =
                                if (_uiState.value.decimal == 0){
                                    val amountTemp = scaleAmount(localCurrency, data.data.rate, _uiState.value.decimal).splitCurrencyAndAmount().first
                                    amountTemp.substringBefore(".", amountTemp)
                                }else {
                                    scaleAmount(localCurrency, data.data.rate, _uiState.value.decimal).splitCurrencyAndAmount().first
                                }
                            // The USD string is saved before trueValue is overwritten, so the bean
                            // keeps both prices.
                            it.aboutLocalPrice = localCurrency
                            // The ≈ marks a converted amount; with currency ₹ and amount 830 the
                            // result is ≈₹830.
                            localCurrency = "≈${_uiState.value.currency}${dollarNum}"
                            it.trueValue = localCurrency
                            LogHub.getDefaultLog().d("PayPanelViewModel 换算后的价格存在: ${localCurrency}")
                        }
                    }
                    itemList.add(it)
                }
                PayFacade.paymentCoreRepository
                // goodsCache holds only goods ids, in the same order as the new packList.
                PayFacade.goodsCache = itemList.map { it.goods.goodsId }
                _uiState.update {
                    it.copy(packList = itemList)
                }
            }
        }, { })
    }
    /**
     * Shared by every emission that getGoodPayChannel handles; matching options are appended here
     * and then published as packList.
     */
    val goodsItems = arrayListOf<PayOptionBean>()

    /**
     * Collects the goods of the pay source [payFrom] (1: payment core, 2: subscription),
     * then loads the currency rate.
     */
    fun getGoodPayChannel(payFrom: Int) {
        // Each of the two launches calls getCountFate after its if block. For any payFrom, the
        // coroutine whose branch is not taken calls it right away.
        viewModelScope.launch {
            if (payFrom == 1) {
                // Each emitted map from channel to goods is walked channel by channel.
                payOneFlow.collectLatest { bean ->
                    with(bean) {
                        bean.forEach {
                            LogHub.getFeedLog().i("getGoodPayChannel:渠道${it.key.channelId} bean.key.name ${it.key.name}")
                            val goodsList = it.value
                            goodsList.forEach { goodsBean ->
                                LogHub.getFeedLog().i("getGoodPayChXXannel: 商品Id${goodsBean.goodsId}")
                                LogHub.getFeedLog().i("getGoodPayChaXXnnel: 商品名称${goodsBean.desc}")
                                LogHub.getFeedLog().i("getGoodPayChaXXnnel: 商品实际USD价格${goodsBean.priceDesc}")
                                LogHub.getFeedLog().i("getGoodPayChaXXnnel: 商品实际本地价格${goodsBean.channelPrice}")
                                goodsBean.priceDesc
                                // Only goods whose desc equals the selected goodBean's desc become
                                // options, so one good can yield one option per channel.
                                if (_uiState.value.goodBean.desc == goodsBean.desc) {
                                    // channelPrice is preferred, and priceDesc is used when it is
                                    // null or empty.
                                    var localCurrency = when {
                                        goodsBean.channelPrice.isNullOrEmpty() -> goodsBean.priceDesc
                                        else -> goodsBean.channelPrice
                                    }
                                    // Without priceFate the chosen price is used as it is.
                                    if (_uiState.value.priceFate != null) {
                                        val rateFate = _uiState.value.priceFate as Float
                                        // The same channel and USD checks as in getCountFate apply
                                        // here.
                                        if (it.key.channelId != 2L && it.key.channelId != 5L
                                        ) {
                                            val dollarNum: String
                                            val (_, currencyType) = localCurrency.splitCurrencyAndAmount()
                                            val targetCurrencyUppercase = currencyType.uppercase()
                                            if ("USD" == targetCurrencyUppercase.trim()) {
                                                if (_uiState.value.decimal == 0){
                                                    val amountTemp = scaleAmount(
                                                        localCurrency, rateFate, _uiState.value.decimal).splitCurrencyAndAmount().first
                                                    dollarNum =
                                                        amountTemp.substringBefore(".", amountTemp)
                                                }else {
                                                    dollarNum =scaleAmount(localCurrency, rateFate, _uiState.value.decimal).splitCurrencyAndAmount().first
                                                }
                                                // Unlike getCountFate, this branch adds no ≈ prefix,
                                                // and aboutLocalPrice is left empty.
                                                localCurrency =
                                                    "${_uiState.value.currency}${dollarNum}"
                                            }
                                        }
                                    }
                                    // priceBeforeDiscount stays empty unless hasDiscount is true.
                                    // A discountRatio that cannot be parsed counts as 0, and a
                                    // null from formatAmount becomes empty.
                                    goodsItems.add(
                                        PayOptionBean(
                                            payIcon = it.key.icon,
                                            trueValue = localCurrency,
                                            priceBeforeDiscount = if (!goodsBean.hasDiscount) "" else formatAmount(
                                                localCurrency,
                                                goodsBean.discountRatio.toFloatOrNull() ?: 0f,
                                                _uiState.value.decimal
                                            ).orEmpty(),
                                            aboutLocalPrice = "",
                                            subscriptionProductId = _uiState.value.subscriptionProductId,
                                            channel = it.key,
                                            goods = goodsBean,
                                        )
                                    )
                                }

                            }
                        }

                    }
                    PayFacade.paymentCoreRepository
                    // goodsCache and packList are both taken from goodsItems, so the ids match the
                    // published options.
                    PayFacade.goodsCache = goodsItems.map { it.goods.goodsId }
                    _uiState.update {
                        it.copy(packList = goodsItems)
                    }
                }
            }
            // Runs the rate-based rewrite over whatever packList holds at that moment.
            getCountFate()
        }
        viewModelScope.launch {
            if (payFrom == 2) {
                payTwoFlow.collectLatest {
                }
            }
            getCountFate()
        }
    }
}
