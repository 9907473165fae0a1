/*
 * Wraps a no-argument callback as a function object that runs it on each invoke.
 */
package com.synomex.feature.db

internal class H5AccountUndertakeLoginAfterLambda(private val loginAfter: () -> Unit) : () -> Unit {

    override fun invoke() {
        invokeLoginAfter()
    }

    private fun invokeLoginAfter() {
        loginAfter()
    }
}
