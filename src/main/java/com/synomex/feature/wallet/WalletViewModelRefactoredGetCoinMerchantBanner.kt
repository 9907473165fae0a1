package com.synomex.feature.wallet

import kotlinx.coroutines.flow.update

/**
 * The banner result replaces subscriptionGoodsList in the UI state.
 */
internal suspend fun WalletViewModelRefactored.getCoinMerchantBanner() {
    val coinMerchantBanner = balanceUseCase.getCoinMerchantBanner()
    uiState.update { dataState ->
        dataState.copy(subscriptionGoodsList = coinMerchantBanner)
    }
}
