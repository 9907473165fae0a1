package com.obronix.grpc.model.galdeto

import app.galdeto.PkBasicResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Wraps PkBasicResponse and keeps only its response head; any other fields of the message are
 * discarded.
 */
data class EndPKRespBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<EndPKRespBinding, PkBasicResponse> {

    override fun parseResponse(message: PkBasicResponse): EndPKRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkBasicResponse): EndPKRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): EndPKRespBinding? {
            // A malformed ByteString, ByteBuffer or byte array is logged and gives null; the
            // PkBasicResponse overload has no parse step and always returns an instance.
            return try {
                fromProto(PkBasicResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): EndPKRespBinding? {
            return try {
                fromProto(PkBasicResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): EndPKRespBinding? {
            return try {
                fromProto(PkBasicResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PkBasicResponse): EndPKRespBinding {
            val b = EndPKRespBinding()
            // An absent rspHead still arrives as the protobuf default message, never null.
            b.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return b
        }
    }
}
