/*
 * A CoroutineScope extension that does nothing once the repository reports the bind-accounts page
 * as handled. Otherwise it opens that page on the current top activity when the session has a
 * bound account, or starts a child job that refreshes bind accounts later. It returns without
 * waiting for that job.
 */
package com.synomex.feature.db

import com.synomex.ShortVideoApp
import com.synomex.base.app.UserSession
import com.synomex.feature.user.UserBindAccountsActivity
import com.synomex.feature.user.bean.UserBindType
import app.log.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.notifyBindAccountsPageTasks() {
    // Open the bind-accounts page now if possible, otherwise refresh again after a short delay
    if (!UserDataSourceRepo.isBindAccountsPageHandled()) {
        LogHub.getUserLog()
            .d("notifyBindAccountsPage: ${UserSession.hasBindAccount()}")
        if (UserSession.hasBindAccount()) {
            // If there is no top activity, nothing is opened and no retry is scheduled.
            ShortVideoApp.topActivity()?.let { activity ->
                UserBindAccountsActivity.start(
                    activity,
                    UserBindAccountsActivity.Builder(
                        UserBindType.PayForUserBind
                    )
                )
            }
        } else {
            launch {
                // The wait runs inside the launched job, so cancelling the receiver scope also
                // cancels the pending refresh.
                delay(2000)
                UserDataSourceRepo.refreshBindAccounts()
            }
        }
    }
}
