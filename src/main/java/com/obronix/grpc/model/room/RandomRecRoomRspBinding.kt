/*
 * Maps a RecRoomResp into a data holder with the response head and the recommended room, from
 * either a parsed message or ByteString or byte array input. Byte input is parsed and then passed
 * to fromProto. An InvalidProtocolBufferException is printed and turned into null, so callers of
 * the byte overloads must handle a null result.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RecRoomResp
import parser.ResponseParser

data class RandomRecRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var recRoom: RecRoomInfoBinding? = null
) : ResponseParser<RandomRecRoomRspBinding, RecRoomResp> {

    override fun parseResponse(message: RecRoomResp): RandomRecRoomRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RandomRecRoomRspBinding? {
            return try {
                fromProto(RecRoomResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RecRoomResp): RandomRecRoomRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RandomRecRoomRspBinding? {
            return try {
                fromProto(RecRoomResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RecRoomResp): RandomRecRoomRspBinding {
            // Starts from the all-null default instance, so both properties hold only what the
            // assignments below set.
            return RandomRecRoomRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.recRoom = RecRoomInfoBinding.fromProto(pb.recRoom)
            }
        }

    }
}
