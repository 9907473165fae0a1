/*
 * Keeps the diamond recharge screen's state (balance, recharge source, channel-and-goods list) in
 * one StateFlow, where each setter swaps one field through copy. collectBalance mirrors account
 * updates into that state and requests the balance, passing the result to
 * AccountFlowManager.updateBalance. Both coroutines are cancelled with viewModelScope.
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

/**
 * [钻石多渠道 ViewModel]
 *
 */

class DiamondMulChannelViewModel : ViewModel() {

    /**
     * Internal, so code in the same module can write state, while other callers read uiState.
     */
    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    data class UiState(
        val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
        val from: RechargeFrom = RechargeFrom.Default,
        val pChannelAndGoods: MutableList<PChannelAndGoods> = ArrayList()
    )

    fun updateFrom(from: RechargeFrom) {
        mutableUiState.update { it.copy(from = from) }
    }

    fun updateChannelAndGoods(pChannelAndGoods: MutableList<PChannelAndGoods>) {
        mutableUiState.update { it.copy(pChannelAndGoods = pChannelAndGoods) }
    }

    /**
     * Each call launches another collector on the account flow, so repeated calls process every
     * update once per call.
     */
    fun collectBalance() {
        // 先监听实时更新
        viewModelScope.launch {
            AccountFlowManager.userInfoUpdateFlow.collectLatest { oldUserInfo ->
                LogHub.t().d("collectBalance: ${oldUserInfo?.balanceInfo}")
                // A null user info or balance leaves the last balance in state.
                val balanceInfo = oldUserInfo?.balanceInfo
                if (balanceInfo != null) {
                    mutableUiState.update { it.copy(balanceInfo = balanceInfo) }
                }
            }
        }

        // 再进行网络请求
        viewModelScope.launch {
            // A missing currentGold is sent as 0; a null balanceInfo gives updateBalance(0, null).
            GrpcManager.apiUserService.getUserBalance()
                .execute().handle({ data ->

                    AccountFlowManager.updateBalance(
                        data.data.balanceInfo?.currentGold ?: 0,
                        data.data.balanceInfo
                    )
                })
        }
    }
}
