/*
 * Wraps a () -> Unit and forwards each invoke to it.
 */
package com.synomex.feature.db

internal class SignInLoginAfter(
    private val loginAfter: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        loginAfter.invoke()
    }
}
