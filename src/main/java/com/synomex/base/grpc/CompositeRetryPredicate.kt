/*
 * Decides whether a failed gRPC call should be retried, and for some retryable failures rebuilds
 * the channel first. shouldRetry asks shouldRetryInternal for retryability, then
 * shouldRecreateChannel checks whether the failure also calls for a rebuild. An AtomicBoolean lets
 * one caller rebuild at a time, while concurrent callers skip the rebuild but still get true. The
 * rebuild passes the gRPC host and port from AddressMkv to GrpcManager.updateChannel, then waits
 * 300 ms.
 */
package com.synomex.base.grpc

import app.log.LogHub
import com.synomex.base.db.mkv.AddressMkv
import com.lanvalix.cake.core.retry.RetryPredicate
import io.grpc.Status
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.delay

internal class CompositeRetryPredicate : RetryPredicate {
    
    /**
     * Claimed with getAndSet, so when two failing calls arrive together only the one that flips it
     * from false to true rebuilds.
     */
    private val channelRecreationInProgress = AtomicBoolean(false)

    /**
     * True only for UNAVAILABLE status whose cause is an SSL exception or whose description
     * contains "connection closed" in any letter case; other status codes never trigger a rebuild.
     */
    private fun shouldRecreateChannel(e: Throwable): Boolean {
        val status = Status.fromThrowable(e)
        return when {
            status.code == Status.Code.UNAVAILABLE &&
                    (e.cause is SSLHandshakeException || e.cause is SSLException || status.description?.contains("connection closed", ignoreCase = true) == true) -> true
            else -> false
        }
    }

    private fun shouldRetryInternal(e: Throwable): Boolean {
        when {
            e is SSLHandshakeException || e.cause is SSLHandshakeException -> {
                LogHub.webLog.i("shouldRetry: SSLHandshakeException")
                return true
            }

            else -> {
                val status = Status.fromThrowable(e)
                val msg = status.description
                    ?: status.cause?.cause?.message
                // Uses the cause's cause message when the status has no description, and matches
                // case-sensitively, e.g. "connection closed by peer" retries.
                if (msg?.contains("connection closed", ignoreCase = false) == true) {
                    LogHub.mainLog.i("shouldRetry: $msg")
                    return true
                } else if (msg?.contains("Channel shutdown", ignoreCase = false) == true) {
                    LogHub.mainLog.i("shouldRetry: $msg")
                    return true
                }
            }
        }
        return false
    }

    override suspend fun shouldRetry(e: Throwable): Boolean {
        val retryable = shouldRetryInternal(e)
        if (retryable) {
            if (shouldRecreateChannel(e)) {
                LogHub.webLog.i("shouldRetry: recreate channel")
                if (channelRecreationInProgress.getAndSet(true)) {
                    // 已经在重建中，直接返回true让重试继续
                    LogHub.webLog.i("shouldRetry: recreate channel in progress")
                } else {
                    try {
                        val address = AddressMkv.instance
                        val grpcHost = address.address.grpc_address
                        GrpcManager.updateChannel(address.address.grpc_port, grpcHost)
                        delay(300)
                    } finally {
                        // Runs even if updateChannel or the delay throws, including on coroutine
                        // cancellation, so the flag cannot stay set and block later rebuilds.
                        channelRecreationInProgress.set(false)
                    }
                }
            }
        }
        return retryable
    }
}
