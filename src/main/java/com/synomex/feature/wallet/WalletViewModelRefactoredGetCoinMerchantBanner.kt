package com.synomex.feature.wallet

import kotlinx.coroutines.flow.update

/**
 * The banner result replaces goldMerchantBanner in the UI state.
 */
internal suspend fun WalletViewModelRefactored.getCoinMerchantBanner() {
    val coinMerchantBanner = balanceUseCase.getCoinMerchantBanner()
    uiState.update { dataState ->
        dataState.copy(goldMerchantBanner = coinMerchantBanner.toMutableList())
    }
}
