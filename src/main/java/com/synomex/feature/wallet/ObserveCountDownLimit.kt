/*
 * Copies each goods value from the view model's countdown use case into its UI state.
 */
package com.synomex.feature.wallet

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun observeCountDownLimit(viewModel: WalletViewModelRefactored) {
    viewModel.countDownUseCase.goodsInfoFlow.collectLatest { limitDiscountGood ->
        viewModel.uiState.update {
            it.copy(limitDiscountGood = limitDiscountGood)
        }
    }
}
