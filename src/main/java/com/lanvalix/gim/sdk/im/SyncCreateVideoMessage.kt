/*
 * Builds a video message by forwarding its arguments to createVideoMessage and returning that
 * call's result unchanged.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VideoInfo

/**
 * @Description 同步创建视频消息
 */

internal suspend fun GimMessageManagerImpl.syncCreateVideoMessage(
    videoInfo: VideoInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // The seventh argument is always null, so this wrapper never passes that value through.
    return createVideoMessage(
        videoInfo, targetSessionId, uid,
        talkType, abstract,
        transExtData, null, saveDb, updateConv
    )
}
