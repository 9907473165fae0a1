/*
 * Builds a voice message by handing all eight arguments, in order, to sendVoice and returning what
 * it yields.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VoiceInfo

/**
 * @Description 同步创建语音消息
 */
internal suspend fun GimMessageManagerImpl.syncCreateVoiceMessage(
    voiceInfo: VoiceInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // No extra null argument is added here, unlike the location, URL and video wrappers.
    return sendVoice(
        voiceInfo, targetSessionId, uid, talkType, abstract, transExtData,
        saveDb, updateConv
    )
}
