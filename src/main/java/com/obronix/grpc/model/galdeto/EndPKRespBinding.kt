package com.obronix.grpc.model.galdeto

import app.galdeto.PkResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Wraps PkResponse and keeps only its response head; any other fields of the message are
 * discarded.
 */
data class EndPKRespBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<EndPKRespBinding, PkResponse> {

    override fun parseResponse(message: PkResponse): EndPKRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResponse): EndPKRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): EndPKRespBinding? {
            // A malformed ByteString, ByteBuffer or byte array is logged and gives null; the
            // PkResponse overload has no parse step and always returns an instance.
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): EndPKRespBinding? {
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): EndPKRespBinding? {
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PkResponse): EndPKRespBinding {
            val b = EndPKRespBinding()
            // An absent rspHead still arrives as the protobuf default message, never null.
            b.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return b
        }
    }
}
