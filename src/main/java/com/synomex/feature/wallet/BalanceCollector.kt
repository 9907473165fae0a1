/*
 * Suspending collector that copies each received integer into the view model's UI state as the
 * balance.
 */
package com.synomex.feature.wallet

import kotlinx.coroutines.flow.update

/**
 * 余额刷新
 */
internal class BalanceCollector(private val model: WalletViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(it: Int) {
        model.uiState.update { state ->
            state.copy(balance = it)
        }
    }
}
