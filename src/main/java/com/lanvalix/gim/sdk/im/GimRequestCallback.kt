package com.lanvalix.gim.sdk.im

/**
 * The answer to one GIM request (logout): success, or the failure code and message.
 */
interface GimRequestCallback {
    fun onSuccess()
    fun onFailure(code: Int, msg: String?) {}
}
