/*
 * Logs each outgoing gRPC request and, on close, logs a trace of the call's host, path, status,
 * duration and response size and reports it. interceptCall starts a timer and builds a per-call
 * attribute map. start records the headers and wraps the listener, and sendMessage logs the
 * request with those headers. onMessage keeps the latest n0_2 response and its size, and onClose
 * adds the status and duration, logs them and hands them to GrpcTraceReporter on an IO coroutine.
 */
package com.synomex.common.grpc.interceptor

import com.google.protobuf.n0_2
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tracing.GrpcTraceReporter

class RpcTracingInterceptor(
    val host: String,
) : ClientInterceptor {
    val scope: CoroutineScope = MainScope()

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        // Timing starts when the call is created, not when it is started or sent, so the duration
        // includes any gap before start.
        val startNanos = System.nanoTime()

        val call = next?.newCall(method, callOptions)
        // The anonymous objects below capture headers and response, so sendMessage, onMessage and
        // onClose of this one call share them.
        var headers: Metadata? = null
        var response: Any? = null

        val attributes: MutableMap<String, Any> = HashMap()
        attributes["host"] = host
        // The attributes live for one call, and the path entry falls back to an empty string when
        // method.c() returns null.
        attributes["path"] = method.c().orEmpty()

        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun sendMessage(message: ReqT) {
                // headers is set only in start, so a request sent before start logs header = null.
                val host = attributes["host"]
                val path = attributes["path"]
                val header = headers?.toString()
                val req = message?.toString()
                """
                    |
                    |================grpc request start================
                    |host = $host
                    |path = $path
                    |header = $header
                    |request = $req
                    |================grpc request end==================
                    |
                """.trimMargin()
                    .apply {
                        LogHub.rpcLog().i(this)
                    }
                super.sendMessage(message)
            }

            override fun start(responseListener: ClientCall.Listener<RespT>?, element: Metadata?) {
                headers = element
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onMessage(message: RespT) {
                        super.onMessage(message)
                        // Only messages of type n0_2 are measured, and the size is the length of
                        // what h() returns. Each later message overwrites both values.
                        if (message is n0_2) {
                            attributes["response_payload_bytes"] = message.h().size
                            response = message
                        }
                    }

                    override fun onClose(status: Status?, trailers: Metadata?) {
                        // A null status is recorded with the value of the UNKNOWN code.
                        attributes["status_code"] =
                            status?.code?.value() ?: Status.Code.UNKNOWN.value()
                        attributes["status_msg"] = status?.description.orEmpty()
                        // The elapsed nanoseconds are divided by 1_000_000.0 and then truncated.
                        // For example, 2_750_000 ns gives 2.75, which becomes 2 ms.
                        attributes["duration"] =
                            ((System.nanoTime() - startNanos) / 1_000_000.0).toInt()

                        val host = this@RpcTracingInterceptor.host
                        val path = method.c().orEmpty()
                        val statusCode = attributes["status_code"]
                        val statusMsg = attributes["status_msg"]
                        val duration = attributes["duration"]
                        // payloadSize stays null when no n0_2 message arrived, and the log then
                        // shows size=nullB.
                        val payloadSize = attributes["response_payload_bytes"]

                        val responseStr = response?.toString()
                        val resp = response
                        """
                                |
                                |================grpc onClose response start================
                                |host = $host
                                |path = $path
                                |status_code = $statusCode
                                |status_msg = $statusMsg
                                |duration = $duration
                                |size=${payloadSize}B
                                |responseString = $responseStr
                                |response = $resp
                                |================grpc onClose response end==================
                                |
                            """.trimMargin()
                            .apply {
                                // The report runs on Dispatchers.IO. Calling toString on a missing
                                // attribute gives the text null instead of failing.
                                scope.launch(Dispatchers.IO) {
                                    GrpcTraceReporter.report(
                                        host = host,
                                        path = method.c().orEmpty(),
                                        statusCode = attributes["status_code"].toString(),
                                        payloadSize = attributes["response_payload_bytes"].toString(),
                                        dur = attributes["duration"].toString(),
                                    )
                                }
                                LogHub.rpcLog().i(this)
                            }
                        // The listener is closed after logging, while the report coroutine may
                        // still be running.
                        super.onClose(status, trailers)
                    }

                }, element)
            }
        }
    }

    companion object
}
