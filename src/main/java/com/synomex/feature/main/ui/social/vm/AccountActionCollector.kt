/*
 * Runs every account action from AccountManager through a fresh AccountActionHandler. Because of
 * collectLatest, an unfinished handle call is cancelled when a newer action arrives.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.collectLatest

/**
 * 账号变化的处理逻辑。
 */
internal class AccountActionCollector(private val viewModel: SocialSquareViewModel) {

    suspend fun collect() {
        AccountManager.actionsReadOnly.collectLatest { action ->
            AccountActionHandler(viewModel).handle(action)
        }
    }
}
