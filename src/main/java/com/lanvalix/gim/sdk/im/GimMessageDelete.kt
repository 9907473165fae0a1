package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CHistoryMsgUseCase
import com.lanvalix.gim.sdk.model.message.GimMessage

/**
 * Deletes a message of a one-to-one chat from the local store; deleting the chat's last message
 * moves the conversation's abstract back to the one before (C2CHistoryMsgUseCase.deleteMessage).
 */
suspend fun GimMessageManagerImpl.deleteMessage(message: GimMessage) {
    C2CHistoryMsgUseCase(DbRepository()).deleteMessage(message.message)
}
