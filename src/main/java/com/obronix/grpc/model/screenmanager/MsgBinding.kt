/*
 * Turns a SessionData protobuf message into a mutable data class of plain fields, starting from a
 * parsed message, a ByteString or a byte array. Every entry point goes through fromProto, which
 * fills a fresh instance field by field. The byte-based overloads return null instead of throwing
 * when parsing fails.
 */
package com.obronix.grpc.model.screenmanager

import com.obronix.grpc.model.room.broadcast.SenderInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SessionData
import parser.ResponseParser

data class MsgBinding(
    var seq: Long = 0L,
    var timestamp: Long = 0L,
    var talkType: Int = 0,
    var contentType: Int = 0,
    var content: ByteString? = null,
    var fromUid: Long = 0L,
    var pushId: String = "",
    var roomId: Long = 0L,
    var fromNick: String = "",
    var avatar: String = "",
    var senderInfo: SenderInfoBinding? = null
) : ResponseParser<MsgBinding, SessionData> {

    /**
     * Meets the ResponseParser contract but ignores the receiver's own fields and returns a new
     * instance, so any instance gives the same result.
     */
    override fun parseResponse(message: SessionData): MsgBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: SessionData): MsgBinding {
            return MsgBinding().apply {
                seq = pb.seq
                timestamp = pb.timestamp
                talkType = pb.talkType
                contentType = pb.contentType
                content = pb.content
                fromUid = pb.fromUid
                pushId = pb.pushId
                roomId = pb.roomId
                fromNick = pb.fromNick
                avatar = pb.avatar
                // The nested sender info goes through its own binding instead of being stored as
                // the raw protobuf.
                senderInfo = SenderInfoBinding.fromProto(pb.senderInfo)
            }
        }

        @JvmStatic
        fun convert(message: SessionData): MsgBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteString): MsgBinding? {
            // A malformed payload prints its stack trace and yields null, so callers must check
            // for null instead of catching.
            return try {
                val pb = SessionData.fromBytes(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): MsgBinding? {
            return try {
                val pb = SessionData.fromByteArray(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
