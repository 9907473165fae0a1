package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.model.message.GimMessage

/**
 * A message's send as the chat follows it: prepare and start, the compress and upload steps of its
 * media (the app uploads media itself, so the SDK reports none), and the end, sent or failed; the
 * message then carries its state (SEND_SUCCESS or SEND_FAIL) and error.
 */
abstract class GimMediaProgressListener {
    open fun onGimMessagePrepare(gimMessage: GimMessage) {}

    open fun onGimMessageStart(gimMessage: GimMessage) {}

    open fun onGimMessageCompress(gimMessage: GimMessage, progress: Int) {}

    open fun onGimMessageUpload(gimMessage: GimMessage, current: Int, total: Int) {}

    open fun onGimMessageUploadCompleted(gimMessage: GimMessage) {}

    open fun onGimMessageCompleted(gimMessage: GimMessage) {}
}

/**
 * Sends [gimMessage] and tells [progressListener] its steps; [forkJoin] is MessageManager's retry
 * flag (the message is stored again first).
 */
internal suspend fun MessageManager.sendMessage(
    gimMessage: GimMessage,
    forkJoin: Boolean,
    progressListener: GimMediaProgressListener,
) {
    progressListener.onGimMessagePrepare(gimMessage)
    progressListener.onGimMessageStart(gimMessage)
    sendMessage(gimMessage, forkJoin, object : SendCallback {
        override fun onSuccess(msg: GimMessage) {
            progressListener.onGimMessageCompleted(msg)
        }

        override fun onError(errCode: Int, desc: String?) {
            progressListener.onGimMessageCompleted(gimMessage)
        }
    })
}
