/*
 * Holds the discount dialog's state and its one-shot events. getStayGoodsInfo stores the server
 * goods and starts the countdown at once, while it looks up the matching pay goods in a coroutine.
 * As a result, the ratio and countdown can appear before the price and coins. UI code reads
 * uiStateFlowReadOnly and collects events, and both clicks and the timer's finish go through
 * sendUiEvent.
 */
package com.synomex.feature.wallet.limitTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.PayExternGoods
import app.pay.PaySelectChannel
import com.synomex.base.utils.TimeFormatter
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.JustPay

class LimitDiscountViewModel : ViewModel() {
    /**
     * show starts true, so the dialog is visible from the first state. goodPair stays null until
     * the goods lookup succeeds.
     */
    data class UiState(
        val show: Boolean = true,
        val ratio: String = "",
        val goodCoin: String = "",
        val goodExternCoin: String = "",
        val limitDiscountGood: GetLimitDiscountGoodsRspBinding = GetLimitDiscountGoodsRspBinding(),

        val countDownText: String = "",

        val price: String = "",

        // 当前limiteDiscount 的商品
        val goodPair: Pair<PaySelectChannel, PayExternGoods>? = null
    )

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiStateFlowReadOnly = uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until active collectors take it.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel

    sealed class UiEvent {
        // 关闭
        data object CloseEvent : UiEvent()
        // 倒计时结束
        data object TimerCompletedEvent : UiEvent()
        // 购买
        data object BuyClickEvent : UiEvent()
    }

    var timer: Timer?= null

    fun sendUiEvent(event: UiEvent) {
        // emit is a suspend call, so it runs in viewModelScope and plain click lambdas can call
        // sendUiEvent.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Takes the limit-discount goods the server gave: the pay channel goods with its id become
     * goodPair, its desc "100+20" the two coin amounts, and the countdown starts.
     */
    fun getStayGoodsInfo(limitDiscountGood: GetLimitDiscountGoodsRspBinding) {
        uiStateFlow.update { it.copy(limitDiscountGood = limitDiscountGood, ratio = limitDiscountGood.goodsDiscount) }
        viewModelScope.launch {
            val found = JustPay.findGoods({ it.goodsId == limitDiscountGood.goodsId }, { true })
            // Takes the first channel whose goods list is non-empty. If there is no data or no
            // such channel, the coroutine ends and coins, price and goodPair keep their earlier
            // values.
            val (channel, goodsList) = found.data?.firstOrNull { it.second.isNotEmpty() } ?: return@launch
            val goods = goodsList.first()
            // split always returns at least one part, so a desc without "+", such as "100", gives
            // goodCoin "100" and an empty goodExternCoin.
            val split = goods.desc.split("+")
            uiStateFlow.update {
                it.copy(
                    goodCoin = split[0],
                    goodExternCoin = split.getOrElse(1) { "" },
                    price = goods.channelPrice.ifEmpty { goods.priceDesc },
                    goodPair = PaySelectChannel(channel) to PayExternGoods(goods, limitDiscountGood)
                )
            }
        }
        launchCountDown(limitDiscountGood.countdown)
    }

    /**
     * Ticks the countdown text each second ("00:" before it below an hour); TimerCompletedHandler
     * sends TimerCompletedEvent when it runs out.
     */
    private fun launchCountDown(countdown: Long) {
        // A non-positive countdown shows no text. A timer that is still running is kept rather
        // than replaced, so repeated calls do not restart it.
        if (countdown <= 0 || timer?.isRunning == true) return
        val text = TimeFormatter.formatDuration(countdown)
        uiStateFlow.update { it.copy(countDownText = if (countdown < 3600) "00:$text" else text) }
        timer = Timer(viewModelScope).apply {
            setRepeatTimes(countdown)
            // remaining is the countdown minus the tick number, so a countdown of 90 at tick 30
            // leaves 60.
            onTick = { tick ->
                val remaining = countdown - tick
                val text = TimeFormatter.formatDuration(remaining)
                uiStateFlow.update { it.copy(countDownText = if (remaining < 3600) "00:$text" else text) }
            }
            onFinish = TimerCompletedHandler(this@LimitDiscountViewModel)
        }
        timer?.start()
    }
}
