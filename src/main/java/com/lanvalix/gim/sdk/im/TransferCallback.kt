package com.lanvalix.gim.sdk.im

/** The answer to a pass-through (transfer) request: the server's bytes, or a failure. */
interface TransferCallback {
    fun onSuccess(data: ByteArray?)

    fun onFailure()
}
