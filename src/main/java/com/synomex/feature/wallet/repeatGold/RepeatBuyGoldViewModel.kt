/*
 * Keeps the dialog's UI state in a StateFlow, one-off UiEvents in a SharedFlow, and the countdown
 * timer that GetStayGoodsInfoLambda creates. UiState.walletBeanList is a SnapshotStateList that is
 * mutated in place, so copies of UiState share the same list instance.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.TriggerLimitDiscountGoodsRspBinding
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class RepeatBuyGoldViewModel : ViewModel() {

    /**
     * Public and mutable because GetStayGoodsInfoLambda updates it directly; uiStateFlow is the
     * read-only view of it.
     */
    val uiState = MutableStateFlow(UiState())

    val uiStateFlow = uiState.asStateFlow()

    /*---------------------UI Event 接口-----------------------*/
    sealed class UiEvent {
        data class BuyGood(val good: Goods, val channel: PChannel) : UiEvent()

        object CloseDialog : UiEvent()

        object CountdownExpired : UiEvent()

        object Reset : UiEvent()
    }

    data class UiState(
        val ratio: String = "",
        val countDownText: String = "",
        val limitDiscountGood: TriggerLimitDiscountGoodsRspBinding = TriggerLimitDiscountGoodsRspBinding(),
        val walletBeanList: SnapshotStateList<WalletBean> = SnapshotStateList(),
        val defaultChannelId: String = ""
    )

    /**
     * With no replay or buffer, an emit with no collector is dropped, and an emit with collectors
     * suspends until they take it.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()

    val events = mutableEvents

    /**
     * Set by GetStayGoodsInfoLambda; its isRunning flag stops a second timer from starting.
     */
    var countDownTimer: Timer? = null

    /**
     * Emits in a new coroutine so that non-suspending callers, such as timer callbacks, can send
     * events.
     */
    fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }
}
