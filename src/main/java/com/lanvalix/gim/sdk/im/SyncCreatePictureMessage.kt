/*
 * Builds a picture message by passing all eight arguments, in order, straight to sendPicture and
 * returning the message it produces.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType

/**
 * @Description 同步创建图片消息
 */
internal suspend fun GimMessageManagerImpl.syncCreatePictureMessage(
    picture: Picture,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // Unlike the location, URL and video wrappers, no null argument is inserted here.
    return sendPicture(
        picture,
        targetSessionId,
        uid,
        talkType,
        abstract,
        transExtData,
        saveDb,
        updateConv
    )
}
