/*
 * Runs collectBalanceUpdates on every balance emission, cancelling any unfinished run when a newer
 * value arrives.
 */
package com.synomex.feature.wallet

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectBalanceAccount(viewModel: WalletViewModelRefactored) {
    AccountFlowManager.balanceFlow.collectLatest { collectBalanceUpdates(viewModel) }
}
