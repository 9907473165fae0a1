/*
 * Maps an InApplicationResponse protobuf message, made of a response head and one application
 * flag, onto a mutable Kotlin data class. parseResponse and every convert overload funnel into
 * fromProto. The raw-byte overloads first run the protobuf parser and return null when the bytes
 * are not a valid message.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.InApplicationResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 获取申请状态响应
 */
data class GetApplicationStatusRspBinding(
    var rspHead: RspHeadBinding? = null,
    var inApplication: Boolean = false,
) : ResponseParser<GetApplicationStatusRspBinding, InApplicationResponse> {

    /**
     * Ignores the receiver's own fields and returns a new instance built only from message.
     */
    override fun parseResponse(message: InApplicationResponse): GetApplicationStatusRspBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: InApplicationResponse): GetApplicationStatusRspBinding {
            return GetApplicationStatusRspBinding(
                rspHead = pb.rspHead.let(RspHeadBinding.Companion::fromProto),
                inApplication = pb.inApplication,
            )
        }

        @JvmStatic
        fun convert(pb: InApplicationResponse): GetApplicationStatusRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetApplicationStatusRspBinding? {
            return try {
                convert(InApplicationResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        
        @JvmStatic
        fun convert(raw: ByteString): GetApplicationStatusRspBinding? {
            // Only InvalidProtocolBufferException is caught, printed and mapped to null, so
            // callers must check for null. Other exceptions pass through unchanged.
            return try {
                convert(InApplicationResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        
        @JvmStatic
        fun convert(raw: ByteBuffer): GetApplicationStatusRspBinding? {
            return try {
                convert(InApplicationResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
