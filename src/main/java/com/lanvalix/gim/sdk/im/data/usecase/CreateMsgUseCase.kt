/*
 * Turns typed chat content (text, picture, link, sticker, video, file, location, voice, custom
 * data or a pairing marker) into stored `Message` records. Each type-specific factory fills a
 * protobuf builder, serialises it to bytes and hands those bytes to `createMessage`.
 * `createMessage` stamps the sender, time, a client sequence and a per-conversation sequence, and
 * marks the message as sending. It then saves the message through `DbRepository` unless told not
 * to, and refreshes the conversation abstract for active messages. The batch method repeats this
 * for several one-to-one sessions and returns them converted to `GimMessage`.
 */
package com.lanvalix.gim.sdk.im.data.usecase

import kotlinx.serialization.protobuf.ProtoBuf
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.conversation.ConversationSeqAllocator
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.ClientSeqGenerator
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter
import kotlinx.serialization.encodeToByteArray
import app.chat.group.StickerPackRef
import app.chat.group.FileInfo3
import app.chat.group.LocationReport
import app.chat.group.ChatTimestamp
import app.chat.group.FileInfo4
import app.chat.group.FileContent
import app.chat.group.LinkMessage
import app.chat.group.MediaInfo
import app.chat.group.FileInfo2

/**
 * Holds no state of its own; every call reads shared sequence sources, so two calls never get the
 * same client sequence from this class alone.
 */
internal class CreateMsgUseCase(
    private val dbRepo: DbRepository,
    private val convUseCase: ConversationUseCase,
) {

    /**
     * Builds a text message whose body is a serialised `FileContent` and forwards the storage and
     * abstract choices unchanged to `createMessage`.
     */
    suspend fun createTextMessage(text: String,
                                  sessionId: String,
                                  fromUid: String,
                                  talkType: TalkType,
                                  abstractText: String,
                                  transExtData: ByteArray?,
                                  localTimestamp: Long?,
                                  storeToDb: Boolean,
                                  isActiveMsg: Boolean,
    ): Message {
        val body = FileContent.newBuilder()
        // The text is stored as UTF-8 bytes rather than as a protobuf string field.
        body.setContent(ByteString.copyFromUtf8(text))
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Text.code,
            abstractText,
            body.build().toByteArray(),
            null,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Besides the encoded picture body, the picture's optional local file info is serialised with
     * kotlinx ProtoBuf and travels as the business extension data.
     */
    suspend fun createPictureMessage(picture: Picture,
                                     sessionId: String,
                                     fromUid: String,
                                     talkType: TalkType,
                                     abstractText: String,
                                     transExtData: ByteArray?,
                                     localTimestamp: Long?,
                                     storeToDb: Boolean,
                                     isActiveMsg: Boolean,
    ): Message {
        val body = FileInfo4.newBuilder()
        // A null fid becomes an empty string, because protobuf-java builder setters reject null
        // strings.
        body.setFid(picture.fid ?: "")
        body.setName(picture.name)
        body.setType(picture.type.code)
        body.setSize(picture.size)
        // The picture height goes into the builder field spelled `Heigh`.
        body.setHeigh(picture.height)
        body.setWidth(picture.width)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Pic.code,
            abstractText,
            body.build().toByteArray(),
            picture.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) },
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Link messages carry no extension data; the expand mode is stored by its numeric `code`.
     */
    suspend fun createUrlMessage(info: UrlInfo,
                                 sessionId: String,
                                 fromUid: String,
                                 talkType: TalkType,
                                 abstractText: String,
                                 transExtData: ByteArray?,
                                 localTimestamp: Long?,
                                 storeToDb: Boolean,
                                 isActiveMsg: Boolean,
    ): Message {
        // Only the content, short-url flag and expand code reach the body; any other `UrlInfo`
        // fields are not encoded.
        val body = LinkMessage.newBuilder()
        body.setContent(info.content)
        body.setIsShortUrl(info.isShortUrl)
        body.setExpand(info.expand.code)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Url.code,
            abstractText,
            body.build().toByteArray(),
            null,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Sticker messages reference a pack and item by ids; the sticker type is stored by its numeric
     * `code`.
     */
    suspend fun createFaceMessage(info: FaceInfo,
                                  sessionId: String,
                                  fromUid: String,
                                  talkType: TalkType,
                                  abstractText: String,
                                  transExtData: ByteArray?,
                                  localTimestamp: Long?,
                                  storeToDb: Boolean,
                                  isActiveMsg: Boolean,
    ): Message {
        val body = StickerPackRef.newBuilder()
        body.setPackId(info.packId)
        body.setPackFid(info.packFid)
        body.setId(info.id)
        body.setType(info.type.code)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Face.code,
            abstractText,
            body.build().toByteArray(),
            null,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Creates a message that is never stored and never updates the conversation abstract, because
     * `storeToDb` is passed as false. Its timestamp is always the current time, since no local
     * timestamp is forwarded.
     */
    suspend fun createPairIdMessage(pairId: Long,
                                    pairSeq: Long,
                                    sessionId: String,
                                    fromUid: String,
                                    talkType: TalkType,
                                    transExtData: ByteArray?
    ): Message {
        // `pairId` and `pairSeq` live only inside the body; the message's own `chatSeq` is still
        // drawn from the allocator, so the two sequence values are unrelated.
        val body = ChatTimestamp.newBuilder()
        body.setMsgTime(pairId)
        body.setChatSeq(pairSeq)
        // The message type is the literal 9 and the abstract is empty.
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            9,
            "",
            body.build().toByteArray(),
            null,
            false,
            transExtData
        )
    }

    /**
     * Like the picture factory, the optional local file info becomes the business extension data.
     */
    suspend fun createVideoMessage(info: VideoInfo,
                                   sessionId: String,
                                   fromUid: String,
                                   talkType: TalkType,
                                   abstractText: String,
                                   transExtData: ByteArray?,
                                   localTimestamp: Long?,
                                   storeToDb: Boolean,
                                   isActiveMsg: Boolean,
    ): Message {
        // Unlike the picture and voice factories, fid is passed without a null fallback.
        val body = MediaInfo.newBuilder()
        body.setFid(info.fid)
        body.setName(info.name)
        body.setType(info.type)
        body.setMd5(info.md5)
        body.setThumbFid(info.thumbFid)
        body.setDuration(info.duration)
        body.setSize(info.size)
        body.setHeigh(info.height)
        body.setWidth(info.width)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Video.code,
            abstractText,
            body.build().toByteArray(),
            info.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) },
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * File bodies carry fid, name, type, md5 and size; local file info, when present, is encoded
     * as extension data.
     */
    suspend fun createFileMessage(info: FileInfo,
                                  sessionId: String,
                                  fromUid: String,
                                  talkType: TalkType,
                                  abstractText: String,
                                  transExtData: ByteArray?,
                                  localTimestamp: Long?,
                                  storeToDb: Boolean,
                                  isActiveMsg: Boolean,
    ): Message {
        val body = FileInfo3.newBuilder()
        body.setFid(info.fid)
        body.setName(info.name)
        body.setType(info.type)
        body.setMd5(info.md5)
        body.setSize(info.size)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.File.code,
            abstractText,
            body.build().toByteArray(),
            info.localFileInfo?.let { ProtoBuf.encodeToByteArray(it) },
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Encodes a location report with the location type's numeric code, coordinates and task serial
     * number.
     */
    suspend fun createLocationMessage(info: LocationInfo,
                                      sessionId: String,
                                      fromUid: String,
                                      talkType: TalkType,
                                      abstractText: String,
                                      transExtData: ByteArray?,
                                      localTimestamp: Long?,
                                      storeToDb: Boolean,
                                      isActiveMsg: Boolean,
    ): Message {
        val body = LocationReport.newBuilder()
        body.setLocationType(info.locationType.code)
        body.setLat(info.lat)
        body.setLng(info.lng)
        body.setTaskSn(info.taskSn)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Location.code,
            abstractText,
            body.build().toByteArray(),
            null,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Voice messages do not forward `localFileInfo`, so their extension data is always null.
     */
    suspend fun createVoiceMessage(info: VoiceInfo,
                                   sessionId: String,
                                   fromUid: String,
                                   talkType: TalkType,
                                   abstractText: String,
                                   transExtData: ByteArray?,
                                   localTimestamp: Long?,
                                   storeToDb: Boolean,
                                   isActiveMsg: Boolean,
    ): Message {
        val body = FileInfo2.newBuilder()
        // Same null-to-empty fallback as pictures, keeping the protobuf setter from being given
        // null.
        body.setFid(info.fid ?: "")
        body.setName(info.name)
        body.setType(info.type)
        body.setDuration(info.duration)
        body.setSize(info.size)
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            ElementType.Voice.code,
            abstractText,
            body.build().toByteArray(),
            null,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Performs no encoding: the caller's type, abstract, body and business data are stored exactly
     * as supplied.
     */
    suspend fun createCustomMessage(data: CustomMessageData,
                                    sessionId: String,
                                    fromUid: String,
                                    talkType: TalkType,
                                    transExtData: ByteArray?,
                                    localTimestamp: Long?,
                                    storeToDb: Boolean,
                                    isActiveMsg: Boolean,
    ): Message {
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            data.msgType,
            data.msgAbstract,
            data.bodyData,
            data.bizData,
            storeToDb,
            transExtData,
            localTimestamp,
            isActiveMsg
        )
    }

    /**
     * Creates one one-to-one message per session id, all sharing the same body and the same
     * timestamp, since `localTimestamp` is non-null here. Each message is stored and updates its
     * conversation abstract, through `createMessage`'s defaults.
     */
    suspend fun batchCreateC2CMessageMap(data: MessageData,
                                         sessionIdList: List<String>,
                                         fromUid: String,
                                         transExtData: ByteArray?,
                                         localTimestamp: Long
    ): MutableMap<String, GimMessage> {
        val res = mutableMapOf<String, GimMessage>()

        // Sessions are handled one after another, so each gets its own client sequence and
        // conversation sequence in list order.
        sessionIdList.forEach { sessionId ->
            val message = createMessage(
                sessionId,
                fromUid,
                TalkType.Talk_C2C,
                data.msgType,
                data.msgAbstract,
                data.bodyData,
                data.bizData,
                transExtData = transExtData,
                localTimestamp = localTimestamp
            )
            // A repeated session id still creates and stores a second message, but the map keeps
            // only the last one. For example, ["a","b","a"] stores three messages and yields two
            // entries, with "a" pointing at the third.
            res.put(sessionId, MessageConverter.toGimMessage(message))
        }
        // An empty session list returns an empty map and touches nothing.
        return res
    }

    /**
     * Central builder used by all factories. Sequences are drawn before the store check, so
     * unstored messages still consume a client sequence and a conversation sequence.
     */
    suspend fun createMessage(sessionId: String,
                              fromUid: String,
                              talkType: TalkType,
                              msgType: Int,
                              abstractText: String,
                              bodyData: ByteArray?,
                              bisExtData: ByteArray? = null,
                              storeToDb: Boolean = true,
                              transExtData: ByteArray? = null,
                              localTimestamp: Long? = null,
                              isActiveMsg: Boolean = true,
    ): Message {
        val message = Message()
        message.sessionID = sessionId
        // A caller-supplied time wins, so passing 1000 gives timestamp 1000; null falls back to
        // the wall clock in milliseconds.
        message.timestamp = localTimestamp ?: System.currentTimeMillis()
        message.fromUid = fromUid
        message.clientSeq = ClientSeqGenerator.next()
        message.talkType = talkType.code

        // The conversation sequence is keyed by both session id and talk type.
        val chatSeq: Long = ConversationSeqAllocator.instance().allocate(sessionId, talkType)
        message.chatSeq = chatSeq
        message.msgType = msgType
        // Every new message starts in the sending-in-progress state; nothing here moves it
        // forward.
        message.msgStatus = GimMessageState.SEND_PROGRESSING.stateCode
        message.msgAbstract = abstractText
        message.bodyData = bodyData
        message.bizExtData = bisExtData
        message.transExtData = transExtData
        // Unstored messages return without a `localMsgID` and without touching the conversation.
        if (!storeToDb) {
            return message
        }
        // The id returned by the repository is written back before the abstract update, so
        // `updateAbstract` receives a message that already carries it.
        message.localMsgID = dbRepo.storeMessage(message)
        // update conversation abstract
        if (isActiveMsg) {
            // Inactive messages are stored but leave the conversation abstract as it was.
            convUseCase.updateAbstract(message)
        }
        // The same `Message` instance that was stored is returned, with its local id filled in.
        return message
    }

}
