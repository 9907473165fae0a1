package com.obronix.grpc.model.galdeto

import app.galdeto.PkResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Built from a PkResponse, not a dedicated cancel message; only the response head is kept
 * and any other fields are dropped.
 */
data class CancelMatchingRespBinding(
    var rspHead: RspHeadBinding? = null

) : ResponseParser<CancelMatchingRespBinding, PkResponse> {



    override fun parseResponse(message: PkResponse): CancelMatchingRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResponse): CancelMatchingRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): CancelMatchingRespBinding? {
            // Each raw overload prints a parse failure and returns null; the PkResponse
            // overload has no parse step and always returns an instance.
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): CancelMatchingRespBinding? {
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): CancelMatchingRespBinding? {
            return try {
                fromProto(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PkResponse): CancelMatchingRespBinding {
            val cancelResp = CancelMatchingRespBinding()
            // pb.rspHead is read even when unset, because protobuf getters return the default
            // message instead of null.
            cancelResp.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return cancelResp
        }
    }
}
