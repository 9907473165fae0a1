/*
 * Requests the Firebase messaging token and reports it through one callback. Without usable Play
 * Services the callback gets an empty string at once. An exception anywhere in setup gives null.
 * Otherwise the token arrives later through FcmTokenCallback.
 */
package com.lanvalix.gim.sdk.utils

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvalix.gim.sdk.common.log.GimLog

object FcmTokenFetcher {

    /**
     * 获取firebase token，其中如果触发了Exception，
     * 返回null，用来区分其他的失败场景
     *
     * @param context 上下文
     * @param callback token获取后回调方法
     */
    fun fetchFcmToken(context: Context, callback: ((String?) -> Unit)?) {
        try {
            val appContext = context.applicationContext
            // 判断是否有google服务安装
            val hasGoogleServiceInstalled = try {
                // A result of 0 is the library's success code; any other status, or an exception
                // from the check itself, counts as unavailable.
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == 0
            } catch (e: Exception) {
                GimLog.sso.e(e)
                false
            }

            // google服务不可用
            if (!hasGoogleServiceInstalled) {
                GimLog.sso.w("google play service not found")

                // callback退出
                callback?.invoke("")
                return
            }

            // The listener is added without an executor, so Play Services runs it on the main
            // thread.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(
                    FcmTokenCallback(callback)
                )
        } catch (e: Exception) {
            callback?.invoke(null)
            GimLog.sso.e(e, "fcm InstanceID getToken error...")
        }
    }
}
