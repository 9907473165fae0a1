/*
 * Supplies a fixed text value as a function object returning an empty string.
 */
package com.obronix.grpc.interceptor

object RpcHeaderInterceptorText7 : () -> String {

    override fun invoke(): String {
        return ""
    }

}
