/*
 * Turns a BaseResponse5 message into a BanOptRspBinding that keeps only the converted response
 * head. Every entry point ends in fromProto: the ResponseParser override and all three convert
 * overloads. The ByteString and ByteArray overloads first build the message, and they return null
 * when that step throws InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.screenmanager

import parser.ResponseParser
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BaseResponse5

data class BanOptRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<BanOptRspBinding, BaseResponse5> {
    override fun parseResponse(message: BaseResponse5): BanOptRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BanOptRspBinding? {
            return try {
                fromProto(BaseResponse5.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // A null result means the raw bytes could not be read as a BaseResponse5, so
                // callers of the byte overloads must check for it. The exception is only printed,
                // not rethrown.
                null
            }
        }

        @JvmStatic
        fun convert(response: BaseResponse5): BanOptRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): BanOptRspBinding? {
            return try {
                fromProto(BaseResponse5.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BaseResponse5): BanOptRspBinding {
            return BanOptRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
