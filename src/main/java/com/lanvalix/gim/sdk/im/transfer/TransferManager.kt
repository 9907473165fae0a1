/*
 * Handles pass-through data in both directions: outgoing payloads are checked against the allowed
 * command ranges and sent as a TCP request, and incoming data is handed to every registered
 * listener. sendTransfer gates the code, and sendTransferRequest builds the request and maps the
 * result onto the callback.
 */
package com.lanvalix.gim.sdk.im.transfer

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.TransferCallback
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import java.util.concurrent.CopyOnWriteArrayList

internal object TransferManager : TransferHandler() {


    /**
     * Held for the whole listener loop, so two notifyListeners calls never run at once.
     */
    internal val lock = Any()

    /**
     * Copy-on-write lets listeners be added or removed while a notification iterates over its own
     * snapshot.
     */
    internal val listeners = CopyOnWriteArrayList<TransferListener>()


    /**
     * 通知透传数据到透传层
     */
    @JvmStatic
    fun notifyListeners(cmd: Int, data: ByteArray) = synchronized(lock) {
        // Listeners run in order on the caller's thread, so a slow one delays the rest; a thrown
        // exception skips the remaining listeners.
        listeners.forEach { it.onData(cmd, data) }
    }

    override suspend fun sendTransfer(code: Int, data: ByteArray, callback: TransferCallback, timeout: Long) {
        // 只允许透传号段内的cmd
        if (code in 0x30000..0x4ffff || code in 0x60000..0x7ffff) {
            // Example: 0x30001 is inside the first range and is sent, while 0x50000 is in neither
            // range and fails.
            sendTransferRequest(code, data, callback, timeout)
        } else {
            GimLog.im.w("send transfer cmd fail, illegal cmd, $code")
            // Rejected codes fail at once without any network call.
            callback.onFailure()
        }
    }

    private suspend fun sendTransferRequest(code: Int, data: ByteArray, callback: TransferCallback, timeout: Long) {
        SsoConnectionManagerImpl.reqTcp(
                { transferRequest(code, data, timeout) },
                { it }
        ).handle(
                { callback.onSuccess(it.data) },
                { callback.onFailure() }
        )
    }

    private fun Request.Builder.transferRequest(code: Int, data: ByteArray, timeout: Long): Request.Builder =
        setCmd(code).setBuffer(data).setTimeout(timeout.toInt())
}
