/*
 * Refetches user info via LoginHelper only when an account is logged in.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper

internal suspend fun SquareViewModel.fetchLoginUserInfo() {
    if (AccountManager.isLoggedIn()) {
        LoginHelper.fetchUserInfo()
    }
}
