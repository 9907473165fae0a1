/*
 * Maps a UidTypesRequest protobuf message into a mutable data class holding a uid and a list of
 * CompleteOpTypeBinding values. Every entry point funnels into fromProto: parseResponse serves the
 * ResponseParser interface, and the three convert overloads accept raw bytes, a ByteString or an
 * already parsed message.
 */
package com.obronix.grpc.model.video

import app.proto.UidTypesRequest
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class GetCompleteOperateReqBinding(
    var uid: Long = 0,
    var tysList: List<CompleteOpTypeBinding> = emptyList(),
) : ResponseParser<GetCompleteOperateReqBinding, UidTypesRequest> {
    override fun parseResponse(message: UidTypesRequest): GetCompleteOperateReqBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: UidTypesRequest): GetCompleteOperateReqBinding {
            return GetCompleteOperateReqBinding().apply {
                uid = pb.uid
                // Unknown op type numbers are skipped
                tysList = pb.tysList.mapNotNull {
                    // The proto enum's numeric value is passed to fromValue instead of the enum
                    // constant itself, so the resulting tysList can be shorter than pb.tysList.
                    CompleteOpTypeBinding.fromValue(it.number)
                }
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetCompleteOperateReqBinding? {
            return try {
                fromProto(UidTypesRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // A malformed payload is reported only through the printed stack trace; callers
                // see null and must handle it.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: UidTypesRequest): GetCompleteOperateReqBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetCompleteOperateReqBinding? {
            return try {
                fromProto(UidTypesRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
