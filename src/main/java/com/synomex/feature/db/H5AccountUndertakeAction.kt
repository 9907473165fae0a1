/*
 * Signs a user in with the uid and token from the conversion data: both are written to the session
 * store first, then a masked sign-in request runs, and the given callback runs once login
 * succeeds.
 */
package com.synomex.feature.db

import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.common.stat.AppsFlyerUtils
import kotlinx.coroutines.launch

class H5AccountUndertakeAction(private val loginAfter: () -> Unit) : () -> Unit {
    override fun invoke() {
        // A missing uid stores 0 and a missing token stores an empty string.
        SessionMkvStore.setUid((AppsFlyerUtils.conversionData()["uid"] as String?)?.toLong() ?: 0L)
        SessionMkvStore.setToken(AppsFlyerUtils.conversionData()["token"] as String? ?: "")
        UserDataSourceRepo.scope().launch {
            UserDataSourceRepo.requestSignIn(mask = true, processBinding = {
                it.userInfo?.uid = (AppsFlyerUtils.conversionData()["uid"] as String?)?.toLong() ?: 0L
                it.uid = (AppsFlyerUtils.conversionData()["uid"] as String?)?.toLong() ?: 0L
                it.token = AppsFlyerUtils.conversionData()["token"] as String? ?: ""
            }, doAfterLoginSuccess = { loginAfter() })
        }
    }
}
