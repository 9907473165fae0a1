/*
 * Handles Firebase Cloud Messaging callbacks. Incoming data messages go to the push SDK unless
 * they carry the AppsFlyer uninstall-tracking key. Each new token is passed to the push SDK,
 * reported through FcmUtils, and registered with AppsFlyer. The send, error and start-intent
 * overrides only call the base class.
 */
package com.obronix.im.push

import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.push.GimPushProxy
import com.synomex.base.utils.AppContext
import app.log.LogHub

class ObronixFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages with this data key return early, so they never reach the push SDK.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }
        GimPushProxy.handleReceivePush(remoteMessage)
        LogHub.default.d("onNewToken:自己的信息接收 ${remoteMessage.data} ")
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    /**
     * FCM 令牌更新时调用：把新令牌交给推送 SDK，触发令牌上报，并同步给 AppsFlyer。
     * @param token 新生成的 FCM 令牌
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        GimPushProxy.passToken(token)
        LogHub.main.d("ObronixFirebaseMessagingService:自己的服务 " + token + " ")
        // Reporting reads the token back from shared preferences, not from this parameter, and is
        // skipped when logged out.
        FcmUtils.reportFcmToken()
        AppsFlyerLib.getInstance().updateServerUninstallToken(AppContext.getContext(), token)
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
    }

    public override fun getStartCommandIntent(intent: Intent?): Intent {
        return super.getStartCommandIntent(intent)
    }
}
