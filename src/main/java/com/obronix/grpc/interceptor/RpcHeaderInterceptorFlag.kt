/*
 * Supplies a fixed flag as a function object; every call returns false.
 */
package com.obronix.grpc.interceptor

object RpcHeaderInterceptorFlag : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }

}
