/*
 * Copies the point value from a balance binding into the view model's UI state as memberPoints,
 * leaving every other field unchanged.
 */
package com.synomex.feature.wallet.subscribed

import com.obronix.grpc.model.user.BalanceInfoBinding
import kotlinx.coroutines.flow.update

/**
 * 收集余额信息
 */
internal suspend fun SubscriptionViewModel.collectBalanceInfo(balanceInfoBinding: com.obronix.grpc.model.user.BalanceInfoBinding) {
    mutableUiState.update {
        it.copy(
            memberPoints = balanceInfoBinding.point,
        )
    }
}
