/*
 * Registers a notify listener and a transfer listener when the object is first used. Each transfer
 * push is passed to every callback added through `addListener`. Notify callbacks only call
 * `currentConnection`. The callbacks sit in a copy-on-write list, so a broadcast can run while
 * callbacks are being added or removed.
 */
package com.obronix.grpc.tcp

import com.lanvalix.gim.sdk.im.notify.NotifyListener
import com.lanvalix.gim.sdk.im.notify.NotifyService
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.im.transfer.TransferListener
import com.lanvalix.gim.sdk.im.transfer.TransferService
import java.util.concurrent.CopyOnWriteArrayList

object TcpConnUtils {

    init {
        NotifyService.instance.addNotifyListener(object :
            NotifyListener {
            override fun onCommonPush(content: CommonPushContent, classify: String) {
                currentConnection()
            }

            override fun onSysNotify(notify: SingleSysNotify) {
                currentConnection()
            }

        })
        TransferService.instance.addTransferListener(object : TransferListener {
            override fun onReceive(
                pushId: Int,
                pushContent: ByteArray
            ) {
                // The copy-on-write list iterates over a snapshot, so a callback that removes
                // itself does not disturb this loop.
                listeners.forEach { it(pushId,pushContent) }
            }
        })
    }

    /**
     * Forwards a string map to `ApmStatIMUtils.socketMonitor`, which reports it on the IO
     * dispatcher.
     */
    private var mapListener: (Map<String, String>) -> Unit = {
        ApmStatIMUtils.socketMonitor(it)
    }

    private val listeners = CopyOnWriteArrayList<(Int, ByteArray) -> Unit>()

    fun currentConnection(): TcpConnection? {
        return null
    }

    fun addListener(listener: (Int, ByteArray) -> Unit) {
        // Matching uses lambda equality, so passing the same lambda instance twice keeps one
        // entry, while two separately written identical lambdas both get added.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: (Int, ByteArray) -> Unit) {
        listeners.remove(listener)
    }

}
