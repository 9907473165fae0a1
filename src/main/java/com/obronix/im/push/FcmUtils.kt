/*
 * Sends the FCM token stored in shared preferences to the user service while an account is logged
 * in, in a coroutine on the main scope, and logs the outcome.
 */
package com.obronix.im.push

import android.content.Context
import com.lanvalix.gim.sdk.common.GimContext
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.log.LogHub

object FcmUtils {

    @JvmStatic
    fun reportFcmToken() {
        // Returns before reading preferences or calling the network when no account is logged in.
        if (!AccountManager.isLoggedIn()) return
        val sp = GimContext.getApplicationContext()!!.getSharedPreferences(
            "",
            Context.MODE_PRIVATE
        )
        // A missing token falls back to an empty value, which is still reported.
        val fcmToken = sp.getString("fcm_token", "") ?: ""
        LogHub.main.i("" + fcmToken)
        MainScope().launch {
            GrpcManager.userService.userReport(fcmToken)
                .execute()
                .handle(
                    { LogHub.main.i("") },
                    { failure -> LogHub.main.i("" + failure.errorCode + ", " + failure.msg) }
                )
        }
    }
}
