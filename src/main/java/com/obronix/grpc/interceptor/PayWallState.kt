/*
 * Wraps every call made through the channel so that its close is watched. When a call ends with
 * RESOURCE_EXHAUSTED, the holder's onPayWall runs on the thread that delivers the close. The same
 * status and trailers then go on, unchanged, to the caller's listener, so the caller handles its
 * own failure as usual.
 */
package com.obronix.grpc.interceptor

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

/**
 * Tells the holder when the backend refuses a call until the user pays (RESOURCE_EXHAUSTED); the
 * close still reaches the caller.
 */
class PayWallState(private val onPayWall: () -> Unit) : ClientInterceptor {

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onClose(status: Status, trailers: Metadata) {
                        if (status.code == Status.Code.RESOURCE_EXHAUSTED) {
                            onPayWall()
                        }
                        // This forwarding runs for every code, the pay-wall one included. Without
                        // it the caller's listener would never learn that the call ended.
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }
}
