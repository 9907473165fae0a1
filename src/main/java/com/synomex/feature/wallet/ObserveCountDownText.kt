/*
 * Copies each countdown text from the view model's countdown use case into its UI state, leaving
 * other fields untouched.
 */
package com.synomex.feature.wallet

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun observeCountDownText(viewModel: WalletViewModelRefactored) {
    viewModel.countDownUseCase.countdownTextFlow.collectLatest { text ->
        viewModel.uiState.update {
            it.copy(countDownText = text)
        }
    }
}
