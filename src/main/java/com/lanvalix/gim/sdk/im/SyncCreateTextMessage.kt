/*
 * Builds a text message by delegating to sendTextMessage with the same arguments and returning its
 * result.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType

/**
 * @Description 同步创建文本消息
 */
internal suspend fun GimMessageManagerImpl.syncCreateTextMessage(
    text: String,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // saveDb and updateConv bind by name, so any sendTextMessage parameter between transExtData
    // and them takes its default.
    return sendTextMessage(
        text,
        targetSessionId,
        uid,
        talkType,
        abstract,
        transExtData,
        saveDb = saveDb,
        updateConv = updateConv
    )
}
