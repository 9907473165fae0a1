/*
 * Suspending collector that writes each received flag into the view model's UI state as
 * isNewSubscriptUi.
 */
package com.synomex.feature.wallet

import kotlinx.coroutines.flow.update

/**
 * 同步 isNewSubscriptUi 状态
 */
internal class SubscriptionUiCollector(private val model: WalletViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(it: Boolean) {
        model.uiState.update { state ->
            state.copy(isNewSubscriptUi = it)
        }
    }
}
