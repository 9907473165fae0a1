/*
 * Adds a listener to NotifyManager's shared list under its lock, skipping one already present.
 */
package com.lanvalix.gim.sdk.im.notify


object NotifyListenerRegistry {

    fun addListener(listener: NotifyListener) {
        synchronized(NotifyManager.lock) {
            if (!NotifyManager.listeners.contains(listener)) {
                NotifyManager.listeners.add(listener)
            }
        }
    }

}
