/*
 * Stores the received VIP binding in UI state, then calls PayFacade.getSubscription.
 */
package com.synomex.feature.wallet.subscribed

import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.feature.pay.PayFacade
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.collectVipInfo(binding: com.obronix.grpc.model.user.VipInfoBinding) {
    mutableUiState.update {
        it.copy(
            vipInfo = binding,
        )
    }

    // This runs only after the new VIP info is already in UI state.
    PayFacade.getSubscription()
}
