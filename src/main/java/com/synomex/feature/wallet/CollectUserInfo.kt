/*
 * Mirrors user info into the view model's UI state, replacing only its userInfo field on each
 * emission.
 */
package com.synomex.feature.wallet

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun collectUserInfo(viewModel: WalletViewModelRefactored) {
    AccountFlowManager.userInfoFlow.collectLatest { userBinding ->
        viewModel.uiState.update { it.copy(userInfo = userBinding) }
    }
}
