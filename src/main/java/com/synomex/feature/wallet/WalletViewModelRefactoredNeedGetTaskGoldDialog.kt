package com.synomex.feature.wallet

import kotlinx.coroutines.flow.update

internal suspend fun WalletViewModelRefactored.needGetTaskGoldDialog() {
    // The dialog result replaces needGoldTaskPopPrice, which finish() reads, in the UI state.
    val dialog = balanceUseCase.getTaskGoldDialog()
    uiState.update { dataState ->
        dataState.copy(needGoldTaskPopPrice = dialog)
    }
}
