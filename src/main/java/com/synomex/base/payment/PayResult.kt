package com.synomex.base.payment

/**
 * How starting the pay center went: Success once the billing SDK is set up from it, Failure with
 * the server's code and message otherwise.
 */
sealed class PayResult {
    data object Success : PayResult()

    data class Failure(val code: Int, val msg: String) : PayResult()
}
