package com.synomex.feature.wallet.limitTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.PayExternGoods
import app.pay.PaySelectChannel
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LimitDiscountViewModel : ViewModel() {
    /**
     * show defaults to true, so a fresh state is visible. goodPair is null by default.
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
     * No replay and no buffer: with no collector an emitted event is dropped, otherwise emit
     * suspends until collectors take it.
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

    /**
     * Launches in viewModelScope so non-suspending click handlers can emit. Emits still pending
     * when the view model is cleared are cancelled.
     */
    fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

}
