/*
 * Maps a protobuf ActionResponse into EndCounterRspBinding and keeps only the response head. The
 * byte-array, ByteString and ByteBuffer overloads parse first, while the message overload and
 * parseResponse skip parsing. All routes meet in fromProto.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ActionResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class EndCounterRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<EndCounterRspBinding, ActionResponse> {

    companion object {
        fun fromProto(proto: ActionResponse): EndCounterRspBinding {
            // rspHead is the only property copied, so any other fields ActionResponse carries are
            // dropped here.
            return EndCounterRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(proto.rspHead)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): EndCounterRspBinding? {
            return try {
                fromProto(ActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): EndCounterRspBinding? {
            return try {
                fromProto(ActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Follows the same contract as the other raw overloads: an InvalidProtocolBufferException
         * from parsing is printed and yields null, not an exception.
         */
        @JvmStatic
        fun convert(raw: ByteBuffer): EndCounterRspBinding? {
            return try {
                fromProto(ActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: ActionResponse): EndCounterRspBinding {
            return fromProto(message)
        }
    }

    /**
     * Implements the ResponseParser contract for an already parsed message, so unlike the raw
     * convert overloads it never returns null.
     */
    override fun parseResponse(message: ActionResponse): EndCounterRspBinding {
        return fromProto(message)
    }
}
