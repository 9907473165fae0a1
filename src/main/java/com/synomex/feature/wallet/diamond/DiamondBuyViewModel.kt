/*
 * Holds the diamond purchase screen's state in one StateFlow. Callers set the recharge source and
 * the chosen channel and goods. collectBalance keeps the balance matched to the account flow and
 * also asks the server for a fresh balance. Writes in this class go through update with copy, so
 * each change emits a new UiState.
 */
package com.synomex.feature.wallet.diamond

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.model.PChannelAndGoods
import app.log.LogHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DiamondBuyViewModel : ViewModel() {
    data class UiState(
        var priceFate: Float? = null,
        var currency: String = "", var decimal: Int = 2, val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
        val from: RechargeFrom = RechargeFrom.Default,
        val pChannelAndGoods: PChannelAndGoods = PChannelAndGoods(null, null)
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Exposes the mutable flow to code in the same module, which can then write state directly
     * instead of through the update methods.
     */
    internal val mutableUiState get() = _uiState

    fun updateFrom(from: RechargeFrom) {
        _uiState.update {
            it.copy(from = from)
        }
    }

    fun updateChannelAndGoods(pChannelAndGoods: PChannelAndGoods) {
        _uiState.update {
            it.copy(pChannelAndGoods = pChannelAndGoods)
        }
    }

    /**
     * 收集余额
     */
    fun collectBalance() {
        viewModelScope.launch {
            AccountFlowManager.userInfoUpdateFlow.collectLatest { userInfoBinding ->
                LogHub.walletLogger().d("collectBalance: ${userInfoBinding?.balanceInfo}")
                // A null user info or a null balance is skipped, so the last known balance stays
                // in the state.
                val balanceInfoBinding = userInfoBinding?.balanceInfo ?: return@collectLatest
                _uiState.update {
                    it.copy(balanceInfo = balanceInfoBinding)
                }

            }
        }
        viewModelScope.launch {
            val result = GrpcManager.apiUserService.getUserBalance().execute()
            result.handle({
                // On success the server balance is handed to AccountFlowManager rather than
                // written straight into the UI state, and a missing balanceInfo records 0 gold.
                AccountFlowManager.updateBalance(
                    it.data.balanceInfo?.currentGold ?: 0,
                    it.data.balanceInfo
                )
            })
        }
    }
}
