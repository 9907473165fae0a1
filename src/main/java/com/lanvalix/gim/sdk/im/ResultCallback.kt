package com.lanvalix.gim.sdk.im

/** The answer of an SDK request: the data on success, the server's code and text on failure. */
interface ResultCallback<T> {
    fun onSuccess(data: T?)

    fun fail(code: Int, message: String?)
}
