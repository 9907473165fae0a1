/*
 * Watches the close of every call made through the channel and maps five status codes to the
 * holder's callbacks: UNAUTHENTICATED to onTokenExpired, ALREADY_EXISTS to onDeviceOtherSign,
 * PERMISSION_DENIED to onUserBanned, FAILED_PRECONDITION to onForbidden and UNIMPLEMENTED to
 * onStrongUpdate. The callback runs before the close is forwarded, so app-wide handling starts
 * before the caller sees the error.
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
 * Hands the close statuses that concern the whole app to the holder's callbacks; every close is
 * still passed on to the caller's listener.
 */
class RpcErrorInterceptor(
    private val onStrongUpdate: () -> Unit = StrongUpdateNoOp,
    private val onTokenExpired: () -> Unit,
    private val onDeviceOtherSign: () -> Unit,
    private val onUserBanned: () -> Unit,
    private val onForbidden: () -> Unit,
) : ClientInterceptor {

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onClose(status: Status, trailers: Metadata) {
                        // Any other code, OK included, calls nothing, and each close triggers at
                        // most one callback.
                        when (status.code) {
                            Status.Code.UNAUTHENTICATED -> onTokenExpired()
                            Status.Code.ALREADY_EXISTS -> onDeviceOtherSign()
                            Status.Code.PERMISSION_DENIED -> onUserBanned()
                            Status.Code.FAILED_PRECONDITION -> onForbidden()
                            Status.Code.UNIMPLEMENTED -> onStrongUpdate()
                            else -> {}
                        }
                        // This runs for every code, so each caller still gets its own close and
                        // can react to the error locally too.
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }
}
