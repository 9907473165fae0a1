/*
 * Runs accountChangeCollector on each account emission, cancelling a still-running call once a
 * newer account arrives.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SquareViewModel.collectAccountChanges() {
    AccountFlowManager.accountFlow
        .collectLatest(accountChangeCollector(this))
}
