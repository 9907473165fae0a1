/*
 * Records per-request metrics into a map as completion callbacks fire: the host and port of the
 * current connection, the request cmd, a status code and the payload size, plus the elapsed time
 * on success.
 */
package com.obronix.grpc.tcp

import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.corelib.mnet.Failure
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener

abstract class MetricsRequestListener : OnRequestCompleteListener() {
    val metrics = HashMap<String, Any>()
    /**
     * Taken when the listener is constructed, so the measured duration also covers any delay
     * before the request starts.
     */
    val startTimeNanos = System.nanoTime()

    override fun onError(failure: Failure?) {
        report(failure?.reason ?: 0)
    }

    override fun onSuccess(result: ByteArray?) {
        val endTimeNanos = System.nanoTime()
        // Converts nanoseconds to whole milliseconds; for example, 2,500,400,000 ns gives 2500.
        val duration = (endTimeNanos - startTimeNanos) / 1000000
        metrics["duration"] = duration.toInt()
        report(0, result?.size ?: 0)
    }

    override fun onTimeout() {
        report(MNetError.Timeout.code)
    }

    fun report(statusCode: Int, payloadBytes: Int = 0) {
        metrics["host"] = "${ConnectionsManager.getInstance().currentAddrInfo.host}:" +
            "${ConnectionsManager.getInstance().currentAddrInfo.port}"
        val currentRequest = request
        if (currentRequest != null) {
            metrics["path"] = currentRequest.cmd.toString()
        }
        metrics["status_code"] = statusCode
        metrics["response_payload_bytes"] = payloadBytes
    }
}
