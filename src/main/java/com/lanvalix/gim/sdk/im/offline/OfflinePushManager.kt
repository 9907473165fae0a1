package com.lanvalix.gim.sdk.im.offline

/** Keeps the device's offline-push (FCM) token that the SDK was last given. */
internal object OfflinePushManager {
    @Volatile
    var pushToken: String = ""
        private set

    fun updatePushToken(token: String) {
        pushToken = token
    }
}
