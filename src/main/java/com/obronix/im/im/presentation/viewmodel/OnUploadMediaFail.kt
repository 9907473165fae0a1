/*
 * Marks a message whose media upload failed as SEND_FAIL, saves that state, then swaps it into the
 * chat list.
 */
package com.obronix.im.im.presentation.viewmodel

import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.onUploadMediaFail(
    message: GimMessage,
) {
    message.messageState = GimMessageState.SEND_FAIL
    GimMessageManagerImpl.updateMessage(message)

    // The list is only changed on the main thread.
    withContext(Dispatchers.Main) {
        replaceMessage(message)
    }
}
