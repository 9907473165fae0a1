/*
 * Sends a custom C2C message that carries an error description to the current chat partner on an
 * IO context. If the send returns a message, it is appended to the chat.
 */
package com.obronix.im.im.presentation.viewmodel

import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.model.message.TalkType
import com.synomex.base.ext.withIoContext
import custom.CustomMessageData
import im.message.send.MessageSendHelper

internal suspend fun ChatViewModel.sendCommonErrorMessage(errorDesc: String) {
    val sendMsg = withIoContext {
        val userInfo = chatUserState.userInfo.value
        // With no loaded user info, the target uid falls back to 0.
        val userTo = userInfo?.uid ?: 0L

        val customMessageData = CustomMessageData(errorDesc)
        val myUid = GimManagerImpl.currentUid

        // Two sends in the same millisecond would share one id.
        val messageId = System.currentTimeMillis()

        MessageSendHelper.sendCustomMessage(
            messageManager = GimMessageManagerImpl,
            customMessageData = customMessageData,
            toUid = userTo.toString(),
            myUid = myUid,
            talkType = TalkType.Talk_C2C,
            messageId = messageId
        )
    }

    // A null result appends nothing.
    sendMsg?.let {
        appendMessage(it)
    }
}
