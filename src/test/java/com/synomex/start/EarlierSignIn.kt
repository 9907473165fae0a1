package com.synomex.start

import android.app.Application
import com.synomex.base.db.mkv.AccountManager

/**
 * `-Dstart.signedIn=true`: the device signed in on an earlier run. Before the Application starts, the
 * account that this device's sign-in gives at the backend stand-in (its guest, with fresh tokens) is
 * kept where the app keeps its account (AccountManager's store: uid, access and refresh token), so the app
 * starts signed in.
 */
internal object EarlierSignIn {
    /** The access token kept for this start; the app's own start-up sign-in replaces it (MainUIViewModel.signIn). */
    var keptAccessToken = ""
        private set

    fun keep(app: Application, backend: Backend) {
        val (uid, access, refresh) = backend.signInDevice(AppHost.deviceId(app))
        keptAccessToken = access
        // the store itself: the setters log, and the app's logs are set up in its onCreate
        AccountManager.getUserInfoMkv().apply {
            this.uid = uid.toLong()
            accessToken = access
            refreshToken = refresh
            // as the app's sign-in (LoginHelper.loginSuccess) leaves it: the shell's own sign-in then
            // keeps the account instead of refreshing its token
            lastLoginTime = System.currentTimeMillis()
        }
    }
}
