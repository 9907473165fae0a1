/*
 * Applies a successful balance query to two places, the wallet UI state and the shared account
 * store, so both hold the same gold amount.
 */
package com.synomex.feature.wallet

import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.GetUserBalanceResponseBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.update
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * 处理余额查询结果
 */
internal class BalanceSyncHandler(private val model: WalletViewModel) :
    (ApiResult.Success<GetUserBalanceResponseBinding>) -> Unit {
    override fun invoke(it: ApiResult.Success<GetUserBalanceResponseBinding>) {
        model.uiState.update { state ->
            state.copy(balance = it.response.balanceInfo?.currentGold ?: 0, balanceInfo = it.response.balanceInfo)
        }
        // A missing balanceInfo becomes zero gold and a default BalanceInfoBinding here, while the
        // UI state above keeps balanceInfo as null.
        AccountFlowManager.updateBalance(it.response.balanceInfo?.currentGold ?: 0, it.response.balanceInfo ?: BalanceInfoBinding())
    }
}
