package com.obronix.grpc.model.galdeto

import app.galdeto.PkResultResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Built from a PkResultResponse, not a dedicated cancel message; only the response head is kept
 * and any other fields are dropped.
 */
data class CancelMatchingRespBinding(
    var rspHead: RspHeadBinding? = null

) : ResponseParser<CancelMatchingRespBinding, PkResultResponse> {



    override fun parseResponse(message: PkResultResponse): CancelMatchingRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResultResponse): CancelMatchingRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): CancelMatchingRespBinding? {
            // Each raw overload prints a parse failure and returns null; the PkResultResponse
            // overload has no parse step and always returns an instance.
            return try {
                fromProto(PkResultResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): CancelMatchingRespBinding? {
            return try {
                fromProto(PkResultResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): CancelMatchingRespBinding? {
            return try {
                fromProto(PkResultResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PkResultResponse): CancelMatchingRespBinding {
            val cancelResp = CancelMatchingRespBinding()
            // pb.rspHead is read even when unset, because protobuf getters return the default
            // message instead of null.
            cancelResp.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return cancelResp
        }
    }
}
