/*
 * Turns a room free-gift progress response into a mutable data object, from raw bytes or from an
 * already parsed message. Each byte-based convert parses the message and passes it to fromProto,
 * giving null when the bytes are not a valid message. The message-based convert and parseResponse
 * call fromProto directly and never return null.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.FreeGiftProgressResponse
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 *房间免费礼物
 */
data class QueryRoomFreeGiftRspBinding(
    var rspHead: RspHeadBinding? = null,
    var enableFreeGift: Boolean = false,
    var freeInfo: GiftInfoBinding? = null,
    var progress: Int = 0,
    var required: Int = 0,
    var deadline: Long = 0
) : ResponseParser<QueryRoomFreeGiftRspBinding, FreeGiftProgressResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryRoomFreeGiftRspBinding? {
            // A parse failure is printed and swallowed, so callers must check for null rather than
            // catch an exception.
            return try {
                val pb = FreeGiftProgressResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(response: FreeGiftProgressResponse): QueryRoomFreeGiftRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): QueryRoomFreeGiftRspBinding? {
            return try {
                val pb = FreeGiftProgressResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryRoomFreeGiftRspBinding? {
            return try {
                val pb = FreeGiftProgressResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Builds a default instance and then overwrites every field. Protobuf getters give the
         * default message, not null, for an unset nested field, so both nested fromProto calls
         * always receive a message.
         */
        fun fromProto(pb: FreeGiftProgressResponse): QueryRoomFreeGiftRspBinding {
            return QueryRoomFreeGiftRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                enableFreeGift = pb.enableFreeGift
                freeInfo = GiftInfoBinding.fromProto(pb.freeInfo)
                progress = pb.progress
                required = pb.required
                deadline = pb.deadline
            }
        }
    }

    /**
     * Gives generic ResponseParser code the same mapping that convert uses.
     */
    override fun parseResponse(message: FreeGiftProgressResponse): QueryRoomFreeGiftRspBinding {
        return fromProto(message)
    }

}
