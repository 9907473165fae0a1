/*
 * Keeps the diamond wallet screen's state in a single UiState, exposed as a read-only StateFlow
 * that only this class can replace.
 */
package com.synomex.feature.wallet.diamond

import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.model.PChannelAndGoods
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DiamondWalletViewModel : ViewModel() {
    /**
     * Starts with a default balance, the Default recharge source and an empty channel list.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Editing pChannelAndGoods in place emits nothing, because the StateFlow emits only when a
     * non-equal value is assigned.
     */
    data class UiState(
        val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
        val from: RechargeFrom = RechargeFrom.Default,
        val pChannelAndGoods: MutableList<PChannelAndGoods> = mutableListOf(),
    )
}
