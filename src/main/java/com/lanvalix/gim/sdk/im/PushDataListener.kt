package com.lanvalix.gim.sdk.im

import com.google.firebase.messaging.RemoteMessage

/** Told of an offline (FCM) push the SDK received, with the push's id. */
interface PushDataListener {
    fun onPushDataReceived(pushId: String, remoteMessage: RemoteMessage)
}
