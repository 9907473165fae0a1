/*
 * Holds the dialog's countdown text and its one-shot events, and starts subscriptions.
 * CountDownTicker writes countDownText through the public mutableUiState, while the UI reads
 * uiState. TimerCompletedHandler sends events through sendUiEvent. subscribeGood fills the pay
 * payload from the product details and launches the subscription in viewModelScope.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.subscription2.PayChannel
import app.subscription2.toProductDetails
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.wallet.paypanel.bean.PayLoad

class RepeatBuyGoldSubViewModel : ViewModel() {
    data class UiState(val countDownText: String = "")

    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    val events = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = events

    var timer: Timer? = null

    fun sendUiEvent(event: UiEvent) {
        // Launching lets callers that cannot suspend, such as timer callbacks, send events.
        viewModelScope.launch { events.emit(event) }
    }

    /**
     * Subscribes the channel's first product from the top activity; finishFunction gets whether
     * the subscription went through.
     */
    fun subscribeGood(good: PayChannel, payLoad: PayLoad, finishFunction: (Boolean) -> Unit) {
        // The callback copies the goods type and user discount type into payLoad.
        val subscribeMethod = good.toProductDetails {
            payLoad.subs_type = it.goodsInfoItem.type
            payLoad.discount_type = it.goodsInfoItem.userDiscountType
        }
        viewModelScope.launch {
            // User info is read when the coroutine runs, not when the dialog opened.
            subscribeGoodWithTopActivity(subscribeMethod, payLoad, AccountManager.getUserInfoMkv().userInfo, finishFunction)
        }
    }

    sealed class UiEvent {
        data object CountDownCompleted : UiEvent()
        data class SubscribeGood(val good: PayChannel) : UiEvent()
    }
}
