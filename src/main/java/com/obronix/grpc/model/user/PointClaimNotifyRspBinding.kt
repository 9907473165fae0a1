/*
 * Turns a SimpleRsp into a binding that holds only its response head. The three byte-based convert
 * overloads parse first, and on malformed input they print the stack trace and return null. The
 * message overload and parseResponse never return null. All paths end in fromProto.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SimpleRsp
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 积分领取通知接口响应体
 * proto: com.synomex.protobuf.SimpleRsp
 */
data class PointClaimNotifyRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<PointClaimNotifyRspBinding, SimpleRsp> {

    /**
     * Builds and returns a separate object from message; this instance serves only as a handle for
     * the ResponseParser interface.
     */
    override fun parseResponse(message: SimpleRsp): PointClaimNotifyRspBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): PointClaimNotifyRspBinding? {
            // Only InvalidProtocolBufferException is caught here, so any other failure from
            // parseFrom still reaches the caller.
            return try {
                fromProto(SimpleRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PointClaimNotifyRspBinding? {
            return try {
                fromProto(SimpleRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PointClaimNotifyRspBinding? {
            return try {
                fromProto(SimpleRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(simpleRsp: SimpleRsp): PointClaimNotifyRspBinding {
            return fromProto(simpleRsp)
        }

        fun fromProto(pb: SimpleRsp): PointClaimNotifyRspBinding {
            return PointClaimNotifyRspBinding().apply {
                // An absent head still comes back from the getter as a default instance rather
                // than null, so RspHeadBinding.fromProto receives an object.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
