/*
 * Turns a RoomActionResponse into a binding that keeps only its response head. Callers may pass a
 * ByteString, ByteArray, ByteBuffer or parsed message. The byte forms are decoded first and return
 * null on malformed input. Every path ends in fromProto, which builds a new instance and hands the
 * head to RspHeadBinding.fromProto.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomActionResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 积分领取通知上报接口响应体
 * proto: com.synomex.protobuf.RoomActionResponse
 */
data class PointClaimNotifyReportRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<PointClaimNotifyReportRspBinding, RoomActionResponse> {

    /**
     * Returns a new object rather than filling this one, so the receiver's fields stay untouched.
     */
    override fun parseResponse(message: RoomActionResponse): PointClaimNotifyReportRspBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): PointClaimNotifyReportRspBinding? {
            return try {
                fromProto(RoomActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PointClaimNotifyReportRspBinding? {
            return try {
                fromProto(RoomActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PointClaimNotifyReportRspBinding? {
            // A buffer that does not hold a valid RoomActionResponse is reported on standard error
            // and yields null.
            return try {
                fromProto(RoomActionResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(roomActionResponse: RoomActionResponse): PointClaimNotifyReportRspBinding {
            return fromProto(roomActionResponse)
        }

        fun fromProto(pb: RoomActionResponse): PointClaimNotifyReportRspBinding {
            return PointClaimNotifyReportRspBinding().apply {
                // Protobuf message getters return a default instance when a field is unset, so a
                // non-null head is passed on even when the response carried none.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
