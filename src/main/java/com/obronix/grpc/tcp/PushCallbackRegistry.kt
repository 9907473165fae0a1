/*
 * Fans raw transfer data out to a shared list of (cmd, data) callbacks. Registration with the SDK
 * happens in the object's init block, so nothing is forwarded until the object is first touched,
 * for example by adding to listeners. Notify callbacks are registered but do nothing.
 */
package com.obronix.grpc.tcp

import com.lanvalix.gim.sdk.im.notify.NotifyListener
import com.lanvalix.gim.sdk.im.notify.NotifyListenerRegistry
import com.lanvalix.gim.sdk.im.transfer.TransferListener
import com.lanvalix.gim.sdk.im.transfer.TransferManager
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import java.util.concurrent.CopyOnWriteArrayList

object PushCallbackRegistry {
    /**
     * CopyOnWriteArrayList lets callbacks be added or removed while onData iterates, which walks a
     * snapshot in insertion order.
     */
    val listeners = CopyOnWriteArrayList<(Int, ByteArray) -> Unit>()

    init {
        NotifyListenerRegistry.addListener(object : NotifyListener() {
            // Notifications are not forwarded to the listeners.
            override fun onCommonPushReceived(content: CommonPushContent, classify: String) {
            }

            override fun onSysNotifyReceived(notify: SingleSysNotify) {
            }
        })

        val transferListener = object : TransferListener {
            override fun onData(cmd: Int, data: ByteArray) {
                listeners.forEach { it.invoke(cmd, data) }
            }
        }
        synchronized(TransferManager.lock) {
            val transferListeners = TransferManager.listeners
            if (!transferListeners.contains(transferListener)) {
                transferListeners.add(transferListener)
            }
        }
    }

}
