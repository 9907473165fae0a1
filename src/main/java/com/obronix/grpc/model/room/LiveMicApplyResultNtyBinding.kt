/*
 * Converts a ResultResponse message into LiveMicApplyResultNtyBinding, which carries a single
 * boolean result. Raw ByteBuffer, ByteArray and ByteString input goes through the matching
 * ResultResponse parse method, then to convert(ResultResponse), then to fromProto. parseResponse
 * uses the same chain. An InvalidProtocolBufferException during parsing gives null instead of an
 * exception.
 */
package com.obronix.grpc.model.room

import app.proto.ResultResponse
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicApplyResultNtyBinding(
    var result: Boolean = false
) : ResponseParser<LiveMicApplyResultNtyBinding, ResultResponse> {

    /**
     * Ignores the receiver's own result. Each call returns a new binding.
     */
    override fun parseResponse(message: ResultResponse): LiveMicApplyResultNtyBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: ResultResponse): LiveMicApplyResultNtyBinding {
            val rspInfo = LiveMicApplyResultNtyBinding()
            // The default false is always overwritten, so the binding holds exactly the message's
            // value.
            rspInfo.result = pb.result
            return rspInfo
        }

        /**
         * Proto数据转DataBean数据
         * @param proto ResultResponse Pb
         * @return LiveMicApplyResultNtyBinding
         */
        @JvmStatic
        fun convert(proto: ResultResponse): LiveMicApplyResultNtyBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicApplyResultNtyBinding? {
            return try {
                // parseFromByteBuffer, parseFromBytes and parseFromByteString each feed the same
                // converter. Only InvalidProtocolBufferException becomes a printed stack trace and
                // a null return; anything else thrown propagates.
                val protobuf = ResultResponse.parseFromByteBuffer(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicApplyResultNtyBinding? {
            return try {
                val protobuf = ResultResponse.parseFromBytes(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveMicApplyResultNtyBinding? {
            return try {
                val protobuf = ResultResponse.parseFromByteString(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
