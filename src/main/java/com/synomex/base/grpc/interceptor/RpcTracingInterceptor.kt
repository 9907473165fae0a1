/*
 * Logs each gRPC request and its outcome, and hands a summary of each call to a request manager.
 * interceptCall records a start time and a per-call attribute map seeded with host and path, then
 * returns a wrapped call. sendMessage logs each outgoing message together with the headers
 * captured in start. The listener installed by start records the size of n0_2 messages, and on
 * close it adds the status code, the status message and the elapsed milliseconds. The close
 * handler builds one log text, launches writeLog with Dispatchers.b(), logs the text, and only
 * then passes the close on.
 */
package com.synomex.base.grpc.interceptor

import com.api.RequestModule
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * host is written into every call's attributes and passed unchanged to writeLog.
 */
class RpcTracingInterceptor(val host: String) : ClientInterceptor {
    /**
     * One scope serves the whole interceptor instance and is shared by the writeLog launches of
     * all its calls.
     */
    val scope = MainScope()
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        // Taken when the call is created, not when it starts, so the duration also covers any
        // delay before start and before the first message is sent.
        val startNanos = System.nanoTime()
        val call = next?.newCall(method, callOptions)
        // Set in start to the headers the caller passes in. The request log prints it with
        // toString, which shows "null" if no headers were given.
        var resHeaders: Metadata? = null
        var response: Any? = null
        // Per-call state, shared by the wrapper, its listener, and the writeLog coroutine launched
        // at close.
        val attributes: MutableMap<String, Any?> = HashMap()
        attributes["host"] = host
        attributes["path"] = method.c() ?: ""

        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun sendMessage(message: ReqT) {
                val tempHost=attributes["host"]
                val tempPath=attributes["path"]
                val tempHeaders=resHeaders.toString()
                val tempRequest=message.toString()
                LogHub.logInstance().i("""
                    |
                    |================grpc request start================
                    |host = $tempHost
                    |path = $tempPath
                    |header = $tempHeaders
                    |request = $tempRequest
                    |================grpc request end==================
                    |
                """.trimMargin())
                super.sendMessage(message)
            }
            override fun start(
                responseListener: ClientCall.Listener<RespT>,
                headers: Metadata?
            ) {
                resHeaders = headers
                val wrappedListener = object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onMessage(message: RespT) {
                        // The caller gets the message before anything is recorded. Only n0_2
                        // messages update the size and response. If none arrives, the size key
                        // prints as "null".
                        super.onMessage(message)
                        if (message is n0_2) {
                            // If several n0_2 messages arrive, each one overwrites both the stored
                            // size and the stored response, so the last message wins.
                            val byteSize = message.h().size
                            attributes["response_payload_bytes"] = byteSize
                            response = message
                        }
                    }

                    override fun onClose(status: Status?, trailers: Metadata?) {
                        // A null status is recorded with UNKNOWN's code value instead of failing.
                        attributes["status_code"] = status?.code?.value() ?:
                                Status.Code.UNKNOWN.value()
                        attributes["status_msg"] = status?.description ?: ""
                        // Example: created at 1,000,000 ns and closed at 251,500,000 ns gives
                        // 250.5 ms, which toInt truncates to 250.
                        attributes["duration"] =
                            ((System.nanoTime() - startNanos) / 1e6).toInt()

                        val tempHost=host
                        val tempPath=method.c() ?: ""
                        val tempStatusCode=attributes["status_code"].toString()
                        val tempStatusMsg=attributes["status_msg"].toString()
                        val tempDuration=attributes["duration"].toString()
                        val tempSize=attributes["response_payload_bytes"].toString()
                        // Both lines print the same text, because the template calls toString on
                        // the response. Both show "null" when no n0_2 message arrived.
                        val tempResponseString=response.toString()
                        val tempResponse=response
                        val logText = """
                            |
                            |================grpc onClose response start================
                            |host = $tempHost
                            |path = $tempPath
                            |status_code = $tempStatusCode
                            |status_msg = $tempStatusMsg
                            |duration = $tempDuration
                            |size=${tempSize}B
                            |responseString = $tempResponseString
                            |response = $tempResponse
                            |================grpc onClose response end==================
                            |
                        """.trimMargin()

                        // The coroutine reads attributes when it runs, not here. writeLog is
                        // skipped when getGrpcRequestManager returns null.
                        scope.launch(Dispatchers.b()) {
                            RequestModule.getGrpcRequestManager()?.writeLog(
                                host,
                                method.c() ?: "",
                                attributes["status_code"].toString(),
                                attributes["response_payload_bytes"].toString(),
                                attributes["duration"].toString(),
                            )
                        }

                        LogHub.logInstance().i(logText)
                        // Forwarded last, so the caller's onClose runs after the text is logged
                        // and after writeLog is launched, though writeLog may not have run yet.
                        super.onClose(status, trailers)
                    }
                }

                super.start(wrappedListener, headers)
            }
        }
    }

    companion object
}
