/*
 * Singleton function object whose invoke does nothing and returns Unit.
 */
package com.obronix.grpc.interceptor

object StrongUpdateNoOp : () -> Unit {
    override fun invoke() = Unit
}
