package com.lanvalix.gim.sdk.im.notify

import im.message.send.MessageSendHelper

object NotifyListenerRegistry  : MessageSendHelper(){

    fun addListener(listener: NotifyListener) {
        // Shares NotifyManager.lock, so this check-then-add cannot interleave with a dispatch loop
        // or another add. A listener is registered once.
        synchronized(NotifyManager.lock) {
            if (!NotifyManager.listeners.contains(listener)) {
                NotifyManager.listeners.add(listener)
            }
        }
    }

}
