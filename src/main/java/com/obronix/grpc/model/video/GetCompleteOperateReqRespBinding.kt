/*
 * Converts an OpDoneResponse protobuf message into a data class carrying the response header and a
 * map from integer keys to boolean flags. fromProto does the field copying; parseResponse and the
 * convert overloads are thin entry points, and the overloads taking bytes return null when parsing
 * fails.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.OpDoneResponse
import parser.ResponseParser

data class GetCompleteOperateReqRespBinding(
    var rspHead: RspHeadBinding? = null,
    var opDoneMap: Map<Int, Boolean> = emptyMap(),
) : ResponseParser<GetCompleteOperateReqRespBinding, OpDoneResponse> {
    override fun parseResponse(message: OpDoneResponse): GetCompleteOperateReqRespBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: OpDoneResponse): GetCompleteOperateReqRespBinding {
            return GetCompleteOperateReqRespBinding().apply {
                // pb.rspHead is passed on without a presence check; in the Java protobuf API an
                // unset message field reads as its default instance, not null.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The protobuf map is assigned as is, so keys stay plain Int values with no enum
                // mapping or filtering, unlike tysList in the request binding.
                opDoneMap = pb.opDoneMap
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetCompleteOperateReqRespBinding? {
            return try {
                fromProto(OpDoneResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: OpDoneResponse): GetCompleteOperateReqRespBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetCompleteOperateReqRespBinding? {
            return try {
                fromProto(OpDoneResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
