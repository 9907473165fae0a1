package com.synomex.start

import android.app.Application
import com.synomex.base.db.mkv.AccountManager
import com.obronix.grpc.model.user.UserInfoBinding

/**
 * `-Dstart.signedIn=true`: the device signed in on an earlier run. Before the Application starts, the
 * account that this device's sign-in gives at the backend stand-in (its guest, with fresh tokens) is
 * kept where the app keeps its account (AccountManager's store: uid, access and refresh token, and the
 * profile that the sign-in's answer carries: uid and nickname), so the app starts signed in.
 */
internal object EarlierSignIn {
    /** The access token kept for this start; the app's own start-up sign-in replaces it (MainUIViewModel.signIn). */
    var keptAccessToken = ""
        private set

    fun keep(app: Application, backend: Backend) {
        val (uid, access, refresh, nickname) = backend.signInDevice(AppHost.deviceId(app))
        keptAccessToken = access
        // the store itself: the setters log, and the app's logs are set up in its onCreate
        AccountManager.getUserInfoMkv().apply {
            this.uid = uid.toLong()
            accessToken = access
            refreshToken = refresh
            // as the app's sign-in (LoginHelper.loginSuccess) leaves it: the shell's own sign-in then
            // keeps the account instead of refreshing its token
            lastLoginTime = System.currentTimeMillis()
            // as LoginHelper.loginSuccess keeps the answer's userInfo: the room's chat rows, the
            // Me page read the user's own profile from here
            userInfo = UserInfoBinding(uid = uid.toLong(), nickname = nickname)
        }
    }
}
