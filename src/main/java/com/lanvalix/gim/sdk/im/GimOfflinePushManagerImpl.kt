package com.lanvalix.gim.sdk.im

import java.util.concurrent.CopyOnWriteArrayList

/** The app's listeners for offline (FCM) pushes, which GimPushProxy hands each push to. */
object GimOfflinePushManagerImpl {
    internal val listeners = CopyOnWriteArrayList<PushDataListener>()

    fun addOfflinePushListener(listener: PushDataListener) {
        listeners.addIfAbsent(listener)
    }
}
