/*
 * Turns a protobuf PassResponse into a mutable Kotlin value that holds the response head and the
 * pass flag. Every convert overload and parseResponse ends in fromProto, so all field mapping
 * lives in one place.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PassResponse
import parser.ResponseParser

data class CheckRoomCoverRspBinding(
    var rspHead: RspHeadBinding? = null,
    var pass: Boolean = false
) : ResponseParser<CheckRoomCoverRspBinding, PassResponse> {

    companion object {
        fun fromProto(proto: PassResponse): CheckRoomCoverRspBinding {
            // Starts from a default instance and sets both properties in place, so a new field
            // needs one more line here.
            return CheckRoomCoverRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(proto.rspHead)
                this.pass = proto.pass
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): CheckRoomCoverRspBinding? {
            // Malformed bytes are printed and turned into null instead of thrown, so callers must
            // null-check. Other exception types are not caught and still propagate.
            return try {
                fromProto(PassResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CheckRoomCoverRspBinding? {
            return try {
                fromProto(PassResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: PassResponse): CheckRoomCoverRspBinding {
            return fromProto(message)
        }
    }

    override fun parseResponse(message: PassResponse): CheckRoomCoverRspBinding {
        return fromProto(message)
    }
}
