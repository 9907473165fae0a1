/*
 * Triggers a single balance refresh through the view model's balance use case.
 */
package com.synomex.feature.wallet

internal suspend fun refreshBalanceOnce(viewModel: WalletViewModelRefactored) {
    viewModel.balanceUseCase.refreshBalance()
}
