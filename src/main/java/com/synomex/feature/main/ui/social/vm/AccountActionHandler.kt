/*
 * Maps account actions onto the view model. Only IdleAction calls onAccountChanged, while the
 * LoginAction and AccountSwitchedAction branches have no effect.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.db.mkv.AccountManager

internal class AccountActionHandler(private val viewModel: SocialSquareViewModel) {

    suspend fun handle(action: AccountManager.Action) {

        when (action) {
            AccountManager.Action.LoginAction -> {
            }
            AccountManager.Action.IdleAction -> {
                viewModel.onAccountChanged()
            }
            AccountManager.Action.AccountSwitchedAction -> {
            }
        }
    }
}
