package com.lanvalix.gim.sdk.im

import im.message.send.MessageSendHelper
import kotlinx.serialization.protobuf.ProtoBuf
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.message.MessageTypeRegistry
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import converter.MessageConverter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToByteArray
import app.chat.group.FileContent
import app.chat.group.FileInfo2
import app.chat.group.FileInfo3
import app.chat.group.FileInfo4
import app.chat.group.LinkMessage
import app.chat.group.LocationReport
import app.chat.group.MediaInfo
import app.chat.group.StickerPackRef
import java.io.Serializable

/**
 * Holds no state of its own; listeners and handlers all live in MessageManager, so every caller of
 * this singleton shares them.
 */
internal object GimMessageManagerImpl : MessageSendHelper() {
    fun addListener(listener: MessageListener) {
        // Guarded by the same lock as the shared listener list, so the check and the add happen as
        // one step and concurrent calls cannot register the same listener twice.
        synchronized(MessageManager.lock) {
            // A listener that is already registered is ignored, so each listener is called once
            // per event however often it is added.
            if (!MessageManager.listeners.contains(listener)) {
                MessageManager.listeners.add(listener)
            }
        }
    }

    suspend fun createCustomMessage(
        data: CustomMessageData, from: String, to: String, talkType: TalkType,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // The caller's data is forwarded unchecked; nothing here rejects an empty body or
        // abstract.
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, data.msgType, data.msgAbstract,
                data.bodyData, data.bizData, saveToDb, extData, seq, notify
            )
        )
    }

    suspend fun createTextMessage(
        text: String, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // Only a zero-length string is rejected; whitespace-only text still produces a message.
        // Rejection returns null and nothing is created or saved.
        if (text.isEmpty()) {
            GimLog.msg.w("text message content must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 1, clientId, FileContent.newBuilder().apply {
                    // The text goes on the wire as UTF-8 bytes in the content field.
                    content = ByteString.copyFromUtf8(text)
                }.build().toByteArray(),
                saveToDb = saveToDb, extData = extData, seq = seq, notify = notify
            )
        )
    }

    suspend fun createPictureMessage(
        picture: Picture, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // Unlike the text check, this rejects whitespace-only names too.
        if (picture.name.isBlank()) {
            GimLog.msg.w("picture message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 4, clientId, FileInfo4.newBuilder().apply {
                    // Protobuf builder setters reject null, so a missing fid is stored as an empty
                    // string rather than failing the build.
                    fid = picture.fid ?: ""
                    name = picture.name
                    type = picture.type.code
                    size = picture.size
                    heigh = picture.height
                    width = picture.width
                }.build().toByteArray(),
                picture.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) }, saveToDb, extData, seq, notify
            )
        )
    }

    suspend fun createFaceMessage(
        info: FaceInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // Both identifiers must be non-blank; packFid is copied as given without any check.
        if (info.packId.isNullOrBlank() || info.id.isNullOrBlank()) {
            GimLog.msg.w("face message packId and id must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 2, clientId, StickerPackRef.newBuilder().apply {
                    packId = info.packId
                    packFid = info.packFid
                    id = info.id
                    type = info.type.code
                }.build().toByteArray(),
                saveToDb = saveToDb, extData = extData, seq = seq, notify = notify
            )
        )
    }

    /**
     * 创建文件消息.
     *
     * @param info 文件信息.
     */
    suspend fun createFileMessage(
        info: FileInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // A null, empty or whitespace-only name stops creation and returns null.
        if (info.name.isNullOrBlank()) {
            GimLog.msg.w("file message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 6, clientId, FileInfo3.newBuilder().apply {
                    fid = info.fid
                    name = info.name
                    type = info.type
                    md5 = info.md5
                    size = info.size
                }.build().toByteArray(),
                info.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) }, saveToDb, extData, seq, notify
            )
        )
    }

    /**
     * 创建视频消息.
     *
     * @param info 视频信息.
     */
    suspend fun createVideoMessage(
        info: VideoInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        if (info.name.isNullOrBlank()) {
            GimLog.msg.w("video message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 7, clientId, MediaInfo.newBuilder().apply {
                    fid = info.fid
                    name = info.name
                    type = info.type
                    md5 = info.md5
                    thumbFid = info.thumbFid
                    duration = info.duration
                    size = info.size
                    heigh = info.height
                    width = info.width
                }.build().toByteArray(),
                info.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) }, saveToDb, extData, seq, notify
            )
        )
    }

    /**
     * 创建语音消息.
     *
     * @param info 语音信息.
     */
    suspend fun createVoiceMessage(
        info: VoiceInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        if (info.name.isBlank()) {
            GimLog.msg.w("voice message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 5, clientId, FileInfo2.newBuilder().apply {
                    // Same empty-string fallback as for pictures, for the same null-rejecting
                    // setter.
                    fid = info.fid ?: ""
                    name = info.name
                    type = info.type
                    duration = info.duration
                    size = info.size
                }.build().toByteArray(),
                saveToDb = saveToDb, extData = extData, seq = seq, notify = notify
            )
        )
    }

    /**
     * 创建位置消息.
     *
     * @param info 位置信息.
     */
    suspend fun createLocationMessage(
        info: LocationInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        // No field is checked here, so any location values, including zero coordinates, are
        // accepted.
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 8, clientId, LocationReport.newBuilder().apply {
                    locationType = info.locationType.code
                    lat = info.lat
                    lng = info.lng
                    taskSn = info.taskSn
                }.build().toByteArray(),
                saveToDb = saveToDb, extData = extData, seq = seq, notify = notify
            )
        )
    }

    /**
     * 创建URL消息.
     *
     * @param info URL信息.
     */
    suspend fun createUrlMessage(
        info: UrlInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): Serializable? {
        if (info.content.isNullOrBlank()) {
            GimLog.msg.w("url message content must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, 3, clientId, LinkMessage.newBuilder().apply {
                    setContent(info.content)
                    isShortUrl = info.isShortUrl
                    expand = info.expand.code
                }.build().toByteArray(),
                saveToDb = saveToDb, extData = extData, seq = seq, notify = notify
            )
        )
    }

    suspend fun dispatchMessage(message: GimMessage) {
        val imMessage = message.message
        // When no handler matches the message's talk type, the message is dropped without any log
        // or error.
        MessageManager.getHandlerByTalkType(imMessage)?.dispatch(imMessage)
    }

    suspend fun fetchHistory(batchSize: Int, seq: Long, targetId: String) =
        MessageManager.getC2CHandler().loadHistory(batchSize, seq, targetId)

    suspend fun updateMessage(message: GimMessage) {
        // Writes the message's current state to the database; the message is not re-dispatched to
        // any handler.
        DbRepository.saveMessage(message.message)
    }

    /**
     * 注册自定义消息类型.
     */
    fun registerCustomElement(customType: Int, clazz: Class<out GimBaseElement>) {
        // Custom codes must be strictly above ElementType.ImEnd so they never overlap the built-in
        // element codes; anything at or below it throws IllegalArgumentException before the
        // registry is touched.
        require(customType > ElementType.ImEnd.code) { "custom type must > ${ElementType.ImEnd.code}" }
        GimLog.msg.i("register custom element, type: $customType")
        MessageTypeRegistry.customElements.put(customType, clazz)
    }

    fun syncUpdateMessage(message: GimMessage) {
        // runBlocking holds the calling thread until the database write finishes, so the caller
        // waits on disk I/O.
        runBlocking {
            updateMessage(message)
        }
    }
}
