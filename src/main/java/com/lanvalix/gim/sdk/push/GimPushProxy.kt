package com.lanvalix.gim.sdk.push

import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimOfflinePushManagerImpl

/** Where the app's FirebaseMessagingService hands the SDK its pushes and its token. */
object GimPushProxy {
    fun handleReceivePush(remoteMessage: RemoteMessage) {
        val pushId = remoteMessage.messageId ?: ""
        GimOfflinePushManagerImpl.listeners.forEach { it.onPushDataReceived(pushId, remoteMessage) }
    }

    fun passToken(token: String) {
        GimManagerImpl.updatePushToken(token)
    }
}
