/*
 * Keeps the diamond purchase page's UI state in a MutableStateFlow and exposes it read-only. It
 * starts from UiState defaults: null priceFate, empty currency, two decimals, empty balance info,
 * the default recharge source and an empty channel-and-goods entry.
 */
package com.synomex.feature.wallet.diamond

import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.model.PChannelAndGoods
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 钻石购买页面 ViewModel
 */
class DiamondViewModel : ViewModel() {

    // Compose UI 状态（State 持有者）
    private val _state = MutableStateFlow(UiState())
    /**
     * A read-only view of _state, whose collectors receive the latest UiState.
     */
    val uiState: StateFlow<UiState> = _state.asStateFlow()

    /**
     * UI 状态（State）
     */
    data class UiState(
        val priceFate: Float? = null,
        val currency: String = "",
        val decimal: Int = 2,
        val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
        val from: RechargeFrom = RechargeFrom.Default,
        val pChannelAndGoods: PChannelAndGoods = PChannelAndGoods(),
    )
}
