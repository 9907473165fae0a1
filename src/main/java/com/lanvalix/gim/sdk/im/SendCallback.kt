package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

/** The result of sending one message. */
interface SendCallback {
    fun onSuccess(msg: GimMessage)

    fun onError(errCode: Int, desc: String?)
}
