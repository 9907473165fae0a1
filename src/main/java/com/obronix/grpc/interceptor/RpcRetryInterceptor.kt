package com.obronix.grpc.interceptor

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/**
 * Puts the app's identity on every call: login state, uid, token, session, version, package
 * channel, OS, device id, language, instant-app flag, AppsFlyer id, model and brand. Each value is
 * read when the call starts, so a later login or language change reaches the next call.
 */
class RpcRetryInterceptor(
    private val callbacks: Callbacks,
    private val isLogin: () -> Boolean = RpcHeaderInterceptorFlag,
    private val uid: () -> String = RpcHeaderInterceptorText1,
    private val token: () -> String = RpcHeaderInterceptorText2,
    private val sessionId: () -> String = RpcHeaderInterceptorText3,
    private val version: () -> String = RpcHeaderInterceptorText4,
    private val packChannel: () -> String = RpcHeaderInterceptorText5,
    private val os: () -> String = RpcHeaderInterceptorText6,
    private val did: () -> String = RpcHeaderInterceptorText7,
    private val lang: () -> String = RpcHeaderInterceptorText8,
    private val instantApp: () -> String = RpcHeaderInterceptorText9,
    private val afId: () -> String = RpcHeaderInterceptorText10,
    private val model: () -> String = RpcHeaderInterceptorText11,
    private val brand: () -> String = RpcHeaderInterceptorText12,
) : ClientInterceptor {

    /** The holder of the channel that this interceptor is put on. */
    interface Callbacks

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                // uid and token go out only for a logged-in user.
                if (isLogin()) {
                    headers.put(key("uid"), uid())
                    headers.put(key("token"), token())
                }
                headers.put(key("session_id"), sessionId())
                headers.put(key("version"), version())
                headers.put(key("channel"), packChannel())
                headers.put(key("os"), os())
                headers.put(key("did"), did())
                headers.put(key("lang"), lang())
                headers.put(key("instant_app"), instantApp())
                headers.put(key("af_id"), afId())
                headers.put(key("model"), model())
                headers.put(key("brand"), brand())
                super.start(responseListener, headers)
            }
        }
    }

    private fun key(name: String): Metadata.Key<String> = Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)
}
