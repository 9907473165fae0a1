/*
 * Converts an OpDoneResponse2 protobuf into a mutable binding with a response header and a string
 * map of completion data. Each convert overload and parseResponse delegates to fromProto. Parsing
 * a ByteArray or ByteString prints the stack trace and yields null if the payload is not valid.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.OpDoneResponse2
import parser.ResponseParser

data class SetCompleteOperateReqRespBinding(
    var rspHead: RspHeadBinding? = null,
    var opDoneData: Map<String, String> = emptyMap()
): ResponseParser<SetCompleteOperateReqRespBinding, OpDoneResponse2> {
    companion object {
        @JvmStatic
        fun convert(pb: OpDoneResponse2): SetCompleteOperateReqRespBinding {
            return fromProto(pb)
        }

        /**
         * Only InvalidProtocolBufferException is caught; any other exception still propagates to
         * the caller.
         */
        @JvmStatic
        fun convert(raw: ByteArray): SetCompleteOperateReqRespBinding? {
            return try {
                fromProto(OpDoneResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): SetCompleteOperateReqRespBinding? {
            return try {
                fromProto(OpDoneResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: OpDoneResponse2): SetCompleteOperateReqRespBinding {
            return SetCompleteOperateReqRespBinding().apply {
                // Protobuf message getters return a default message when the field is unset, so
                // rspHead is assigned a header on every conversion.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Takes the proto's map directly, without the toMap call used for the request's
                // data.
                opDoneData = pb.opDoneDataMap
            }
        }
    }

    override fun parseResponse(message: OpDoneResponse2): SetCompleteOperateReqRespBinding
    {
        return convert(message)
    }
}
