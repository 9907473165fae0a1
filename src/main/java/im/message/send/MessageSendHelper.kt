/*
 * Suspend extensions on GimMessageManagerImpl that forward text, custom, picture and voice sends
 * to the matching create call in the same argument order, plus a holder for one shared send
 * callback.
 */
package im.message.send

import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VoiceInfo

/**
 * Both channel and attach must be given here, since neither has a default.
 */
suspend fun GimMessageManagerImpl.sendTextMessage(
    content: String,
    createId: String,
    toTarget: String,
    type: TalkType,
    channel: String,
    attach: ByteArray?,
    targetUserId: Long? = null,
    needSave: Boolean = true,
    needUpload: Boolean = true,
) = createTextMessage(
    content,
    createId,
    toTarget,
    type,
    channel,
    attach,
    targetUserId,
    needSave,
    needUpload,
)

/**
 * Custom messages take no channel argument, unlike the other three sends.
 */
suspend fun GimMessageManagerImpl.sendCustomMessage(
    customMessageData: CustomMessageData,
    createId: String,
    toTarget: String,
    type: TalkType,
    attach: ByteArray? = null,
    targetUserId: Long? = null,
    needSave: Boolean = true,
    needUpload: Boolean = true,
) = createCustomMessage(
    customMessageData,
    createId,
    toTarget,
    type,
    attach,
    targetUserId,
    needSave,
    needUpload,
)

/**
 * Picture and voice sends always pass null as the target user id, while text and custom sends let
 * callers set it.
 */
suspend fun GimMessageManagerImpl.sendPicture(
    pictureMessageContent: Picture,
    createId: String,
    toTarget: String,
    type: TalkType,
    channel: String,
    attach: ByteArray? = null,
    needSave: Boolean = true,
    needUpload: Boolean = true,
) = createPictureMessage(
    pictureMessageContent,
    createId,
    toTarget,
    type,
    channel,
    attach,
    null,
    needSave,
    needUpload,
)

suspend fun GimMessageManagerImpl.sendVoice(
    voiceMessageContent: VoiceInfo,
    createId: String,
    toTarget: String,
    type: TalkType,
    channel: String,
    attach: ByteArray? = null,
    needSave: Boolean = true,
    needUpload: Boolean = true,
) = createVoiceMessage(
    voiceMessageContent,
    createId,
    toTarget,
    type,
    channel,
    attach,
    null,
    needSave,
    needUpload,
)

object MessageSendHelper {
    // One process-wide slot; assigning replaces any earlier listener, and null clears it.
    var listener: SendCallback? = null
}
