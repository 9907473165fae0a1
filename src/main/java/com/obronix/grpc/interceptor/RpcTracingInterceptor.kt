/*
 * Wraps each gRPC call made through this interceptor so that its requests and its final result are
 * logged and reported. interceptCall builds one forwarding call per RPC, and that call and its
 * response listener share per-call state: the start time, the metadata given to start, the last
 * protobuf response and a tags map. sendMessage logs each request, while onMessage records the
 * response and its size. onClose adds status and duration, logs a short or verbose summary, and
 * sends the figures to the RTT callback on a coroutine. A close with status code 14 also resolves
 * the host on a separate thread.
 */
package com.obronix.grpc.interceptor

import com.google.protobuf.MessageLite
import app.log.LogHub
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * host labels logs and reports, and isVerboseLog picks the longer close log. The callback takes
 * six strings in this order: host, method name, status code, status message, payload bytes and
 * duration.
 */
class RpcTracingInterceptor(
    val host: String,
    val isVerboseLog: Boolean,
    val apmStatPageGRPCMonitorRtt: (String, String, String, String, String, String) -> Unit
) : ClientInterceptor {

    /**
     * Shared by all calls of this interceptor; the RTT callback is launched in it but dispatched
     * to Dispatchers.IO.
     */
    val scope: CoroutineScope = MainScope()

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        // Taken before the call is created, so the duration in onClose spans the call's whole life
        // up to its close.
        val startTime = System.nanoTime()
        val clientCall = next?.newCall(method, callOptions)
        // Ref holders let the anonymous call and listener share mutable per-call values;
        // responseHeaders ends up holding the metadata passed to start.
        val responseHeaders: Ref.ObjectRef<Metadata?> = Ref.ObjectRef()
        val responseString: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        // Filled in stages: host and path here, payload size in onMessage, status and duration in
        // onClose; both the log text and the callback read from it.
        val tags: MutableMap<String, Any> = HashMap()
        tags["host"] = host
        tags["path"] = method.fullMethodName ?: ""

        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(clientCall) {

            override fun sendMessage(message: ReqT) {
                // One log block per outgoing message, written before the message is forwarded;
                // header shows what start stored, or null if start has not run yet.
                val msg = """
                    |
                    |================grpc request start================
                    |host = ${tags["host"]}
                    |path = ${tags["path"]}
                    |header = ${responseHeaders.element.toString()}
                    |request = ${message.toString()}
                    |================grpc request end==================
                    |
                """.trimMargin()
                LogHub.grpcLogger().i(msg)
                super.sendMessage(message)
            }

            override fun start(
                responseListener: ClientCall.Listener<RespT>, headers: Metadata?
            ) {
                responseHeaders.element = headers
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

                    override fun onMessage(message: RespT) {
                        // The delegate sees the message first. Only protobuf messages update
                        // the payload size and the logged response.
                        super.onMessage(message)
                        if (message is MessageLite) {
                            // Serialized length of the message; each later message overwrites it,
                            // so only the last response's size is reported.
                            val bytes = message.toByteArray().size
                            tags["response_payload_bytes"] = bytes
                            responseString.element = message
                        }
                    }

                    override fun onClose(status: Status?, trailers: Metadata?) {
                        // A null status is recorded as UNKNOWN's numeric code.
                        tags["status_code"] = status?.code?.value() ?: Status.Code.UNKNOWN.value()
                        tags["status_msg"] = status?.description ?: ""
                        // Nanoseconds to whole milliseconds, truncated: 2,500,000 ns gives 2.5,
                        // which is stored as 2.
                        tags["duration"] = ((System.nanoTime() - startTime) / 1.0E6).toInt()
                        // The verbose form adds host, status message, payload size and the
                        // response object; size prints null when no protobuf message arrived.
                        val msg = if (!isVerboseLog) {
                            """
                                |
                                |================grpc onClose response start================
                                |path = ${method.fullMethodName ?: ""}
                                |status_code = ${tags["status_code"]}
                                |duration = ${tags["duration"]}
                                |responseString = ${responseString.element.toString()}
                                |================grpc onClose response end==================
                                |
                                |
                            """.trimMargin()
                        } else {
                            """
                                |
                                |================grpc onClose response start================
                                |host = $host
                                |path = ${method.fullMethodName ?: ""}
                                |status_code = ${tags["status_code"]}
                                |status_msg = ${tags["status_msg"]}
                                |duration = ${tags["duration"]}
                                |size=${tags["response_payload_bytes"]}B
                                |responseString = ${responseString.element.toString()}
                                |response = ${responseString.element}
                                |================grpc onClose response end==================
                                |
                                |
                            """.trimMargin()
                        }
                        // Values go through toString, so a missing payload size reaches the
                        // callback as the string null; the callback runs asynchronously and may
                        // finish after onClose returns.
                        scope.launch(Dispatchers.IO) {
                            apmStatPageGRPCMonitorRtt.invoke(
                                host,
                                method.fullMethodName ?: "",
                                tags["status_code"].toString(),
                                tags["status_msg"].toString(),
                                tags["response_payload_bytes"].toString(),
                                tags["duration"].toString(),
                            )
                            // Status 14 is UNAVAILABLE: resolve the host to log its addresses
                            if (tags["status_code"] == 14) {
                                probeHostAsync(host)
                            }
                        }
                        // The summary is logged before the close is forwarded to the caller's
                        // listener.
                        LogHub.grpcLogger().i(msg)
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }

    /**
     * The lookup blocks, so it runs on its own new thread; each close with status 14 starts one.
     */
    private fun probeHostAsync(host: String) {
        Thread { resolveHostAndLog(host) }.start()
    }

    /**
     * Resolves all addresses of the host and logs them one per line; an UnknownHostException is
     * caught and logged instead of propagating.
     */
    private fun resolveHostAndLog(host: String) {
        try {
            val allByName: Array<InetAddress> = InetAddress.getAllByName(host)
            var ip = ""
            for (inetAddress in allByName) {
                ip += """${inetAddress.hostAddress}
"""
            }
            LogHub.networkLogger().i("status 14 时 探寻ip: $ip")
        } catch (e: UnknownHostException) {
            LogHub.networkLogger().i("status 14 时 错误: $e")
            LogHub.networkLogger().e(e)
            LogHub.networkLogger().i("status 14 时 错误 " + e.message + e.stackTrace)
            e.printStackTrace()
        }
    }

    companion object
}
