/*
 * Builds outgoing chat messages for each content kind and forwards message traffic to the shared
 * `MessageManager`. Each `create*Message` method first checks its required fields and returns null
 * after a warning log if one is missing. It then packs the content into a protobuf payload and
 * passes it to `conversationUseCase.createMessage`, which may store the message. The result is
 * then converted into a `GimMessage`. The `sync*` wrappers run those suspend creators inside
 * `runBlocking`, and the remaining methods hand listeners, dispatch, sending, history, persistence
 * and custom element registration to `MessageManager`, its C2C handler, `DbRepository` or
 * `MessageTypeRegistry`.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.protobuf.ProtoBuf
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.MessageTypeRegistry
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import kotlinx.serialization.encodeToByteArray
import app.chat.group.FileContent
import app.chat.group.FileInfo2
import app.chat.group.FileInfo3
import app.chat.group.FileInfo4
import app.chat.group.LinkMessage
import app.chat.group.LocationReport
import app.chat.group.MediaInfo
import app.chat.group.StickerPackRef

object GimMessageManagerImpl {

    /**
     * Returns null when the repository holds no local message; otherwise the stored `Message` is
     * mapped to a `GimMessage` through `MessageConverter.toGimMessage`.
     */
    suspend fun queryLocalMessage(): GimMessage? {
        val message: Message? = MessageManager.dataRepo.queryLocalMessage()
        return if (message != null) MessageConverter.toGimMessage(message) else null
    }


    /**
     * Blocks the calling thread until `createCustomMessage` finishes. `targetSessionId` is passed
     * in the `from` position and `uid` in the `to` position, `seq` is always null, and
     * `saveDb`/`updateConv` become `saveToDb`/`notify`.
     */
    fun syncCreateCustomMessage(
        customMessageData: CustomMessageData,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        transExtData: ByteArray,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        // The sixth parameter is left to its default value.
        return runBlocking {
            // The `!!` turns a null conversion result into a `NullPointerException`, while the
            // face and file wrappers throw `IllegalArgumentException` instead.
            createCustomMessage(customMessageData, targetSessionId, uid, talkType, transExtData, seq = null, saveToDb = saveDb, notify = updateConv)!!
        }
    }



    /**
     * A null `abstract` becomes an empty string and is passed in the `clientId` position of
     * `createFaceMessage`. `seq` is always null.
     */
    fun syncCreateFaceMessage(
        faceInfo: FaceInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        abstract: String?,
        transExtData: ByteArray?,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        // `runBlocking` holds the current thread until the suspend creator, including any database
        // save it requests, returns.
        return runBlocking {
            // A null result, such as from a blank `packId` or `id`, is turned into an
            // `IllegalArgumentException`, so callers always get a non-null message or an
            // exception.
            createFaceMessage(faceInfo, targetSessionId, uid, talkType, abstract ?: "", transExtData, null, saveDb, updateConv)
                ?: throw IllegalArgumentException("face message could not be created from the given face info")
        }
    }

    /**
     * Mirrors the face wrapper: a null `abstract` becomes `""` for `clientId`, `seq` is null, and
     * a blank file name ends in `IllegalArgumentException`.
     */
    fun syncCreateFileMessage(
        fileInfo: FileInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        abstract: String?,
        transExtData: ByteArray?,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        return runBlocking {
            createFileMessage(fileInfo, targetSessionId, uid, talkType, abstract ?: "", transExtData, null, saveDb, updateConv)
                ?: throw IllegalArgumentException("file message could not be created from the given file info")
        }
    }

    fun addListener(listener: MessageListener) {
        // The membership check and the add happen under the same lock, so two threads adding one
        // listener at once still leave a single entry.
        synchronized(MessageManager.lock) {
            // Adding a listener that is already registered does nothing, so one `addListener` call
            // per listener is enough.
            if (!MessageManager.listeners.contains(listener)) {
                MessageManager.listeners.add(listener)
            }
        }
    }

    /**
     * No validation happens here; `msgType`, `msgAbstract`, `bodyData` and `bizData` go through
     * positionally, so the caller decides the type code and the payload bytes.
     */
    suspend fun createCustomMessage(
        data: CustomMessageData, from: String, to: String, talkType: TalkType,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): GimMessage? {
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, data.msgType, data.msgAbstract,
                data.bodyData, data.bizData, saveToDb, extData, seq, notify
            )
        )
    }

    /**
     * Only an empty string is rejected; text made of whitespace passes. The other typed creators
     * pass `storeToDb`, `transExtData`, `localTimestamp` and `isActiveMsg` by name, and `seq`
     * lands in `localTimestamp`.
     */
    suspend fun createTextMessage(
        text: String, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): GimMessage? {
        if (text.isEmpty()) {
            GimLog.msg.w("text message content must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Text.code, clientId, FileContent.newBuilder().apply {
                    // The text is stored as UTF-8 bytes in the `FileContent` content field; for
                    // example "hi" becomes two bytes.
                    setContent(ByteString.copyFromUtf8(text))
                }.build().toByteArray(),
                storeToDb = saveToDb, transExtData = extData, localTimestamp = seq, isActiveMsg = notify
            )
        )
    }

    suspend fun createPictureMessage(
        picture: Picture, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): GimMessage? {
        // A blank name rejects the picture even when a `fid` is present.
        if (picture.name.isBlank()) {
            GimLog.msg.w("picture message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Pic.code, clientId, FileInfo4.newBuilder().apply {
                    // A null `fid` is sent as an empty string, because the builder setter takes a
                    // non-null value.
                    setFid(picture.fid ?: "")
                    setName(picture.name)
                    setType(picture.type.code)
                    setSize(picture.size)
                    setHeigh(picture.height)
                    setWidth(picture.width)
                }.build().toByteArray(),
                picture.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) }, saveToDb, extData, seq, notify
            )
        )
    }

    suspend fun createFaceMessage(
        info: FaceInfo, from: String, to: String, talkType: TalkType, clientId: String,
        extData: ByteArray?, seq: Long?, saveToDb: Boolean, notify: Boolean
    ): GimMessage? {
        // Both `packId` and `id` must be non-blank; `packFid` is copied into the payload without
        // any check.
        if (info.packId.isNullOrBlank() || info.id.isNullOrBlank()) {
            GimLog.msg.w("face message packId and id must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Face.code, clientId, StickerPackRef.newBuilder().apply {
                    setPackId(info.packId)
                    setPackFid(info.packFid)
                    setId(info.id)
                    setType(info.type.code)
                }.build().toByteArray(),
                storeToDb = saveToDb, transExtData = extData, localTimestamp = seq, isActiveMsg = notify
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
    ): GimMessage? {
        // Only the name is checked; `fid`, `type`, `md5` and `size` are copied unchanged into
        // `FileInfo3`.
        if (info.name.isNullOrBlank()) {
            GimLog.msg.w("file message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.File.code, clientId, FileInfo3.newBuilder().apply {
                    setFid(info.fid)
                    setName(info.name)
                    setType(info.type)
                    setMd5(info.md5)
                    setSize(info.size)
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
    ): GimMessage? {
        // The video payload adds `thumbFid`, `duration`, `height` and `width` to the file fields;
        // only the name is required.
        if (info.name.isNullOrBlank()) {
            GimLog.msg.w("video message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Video.code, clientId, MediaInfo.newBuilder().apply {
                    setFid(info.fid)
                    setName(info.name)
                    setType(info.type)
                    setMd5(info.md5)
                    setThumbFid(info.thumbFid)
                    setDuration(info.duration)
                    setSize(info.size)
                    setHeigh(info.height)
                    setWidth(info.width)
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
    ): GimMessage? {
        // Unlike picture, file and video, the voice creator sends no local file info, so the
        // seventh argument keeps its default.
        if (info.name.isBlank()) {
            GimLog.msg.w("voice message file name must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Voice.code, clientId, FileInfo2.newBuilder().apply {
                    // A null `fid` becomes `""` before it reaches the builder.
                    setFid(info.fid ?: "")
                    setName(info.name)
                    setType(info.type)
                    setDuration(info.duration)
                    setSize(info.size)
                }.build().toByteArray(),
                storeToDb = saveToDb, transExtData = extData, localTimestamp = seq, isActiveMsg = notify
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
    ): GimMessage? {
        // Location has no validation step, so any `lat`, `lng` or `taskSn` value is packed into
        // the payload as given.
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Location.code, clientId, LocationReport.newBuilder().apply {
                    setLocationType(info.locationType.code)
                    setLat(info.lat)
                    setLng(info.lng)
                    setTaskSn(info.taskSn)
                }.build().toByteArray(),
                storeToDb = saveToDb, transExtData = extData, localTimestamp = seq, isActiveMsg = notify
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
    ): GimMessage? {
        // A null or blank link body is rejected; `isShortUrl` and the `expand` code are copied
        // without checks.
        if (info.content.isNullOrBlank()) {
            GimLog.msg.w("url message content must not be empty")
            return null
        }
        return MessageConverter.convert(
            MessageManager.conversationUseCase.createMessage(
                from, to, talkType, ElementType.Url.code, clientId, LinkMessage.newBuilder().apply {
                    setContent(info.content)
                    setIsShortUrl(info.isShortUrl)
                    setExpand(info.expand.code)
                }.build().toByteArray(),
                storeToDb = saveToDb, transExtData = extData, localTimestamp = seq, isActiveMsg = notify
            )
        )
    }

    suspend fun dispatchMessage(message: GimMessage) {
        // Dispatch works on the wrapped inner message, not on the `GimMessage` wrapper itself.
        val imMessage = message.message
        MessageManager.dispatchMessage(imMessage)
    }

    /**
     * A null `targetId` returns an empty list without calling the C2C handler; otherwise
     * `batchSize` and `seq` are passed straight to `fetchMessages`.
     */
    suspend fun fetchHistory(batchSize: Int, seq: Long, targetId: String?): List<GimMessage> =
        if (targetId == null) emptyList() else MessageManager.getC2CHandler().fetchMessages(batchSize, seq, targetId)

    suspend fun sendMessage(message: GimMessage, retry: Boolean, callback: SendCallback?) {
        // `retry` and the optional callback go unchanged to `MessageManager.sendMessage`, which
        // reports the outcome.
        MessageManager.sendMessage(message, retry, callback)
    }

    suspend fun updateMessage(message: GimMessage) {
        // Persists the inner message through `DbRepository.saveMessage`; nothing is sent or
        // dispatched here.
        DbRepository.saveMessage(message.message)
    }

    /**
     * 注册自定义消息类型.
     */
    fun registerCustomElement(customType: Int, clazz: Class<out GimBaseElement>) {
        // `require` throws `IllegalArgumentException` for any code at or below
        // `ElementType.ImEnd.code`: a code equal to it fails, and one greater passes.
        require(customType > ElementType.ImEnd.code) { "custom type must > ${ElementType.ImEnd.code}" }
        GimLog.msg.i("register custom element, type: $customType")
        // `put` replaces any class already registered under the same code, so the last
        // registration for a code wins.
        MessageTypeRegistry.customElements.put(customType, clazz)
    }

    fun syncUpdateMessage(message: GimMessage) {
        // Blocks the calling thread until the database save in `updateMessage` completes.
        runBlocking {
            updateMessage(message)
        }
    }
}
