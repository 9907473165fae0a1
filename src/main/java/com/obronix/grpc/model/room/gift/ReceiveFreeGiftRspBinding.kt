/*
 * Turns a ResponseWrapper protobuf message, or raw bytes holding one, into a
 * ReceiveFreeGiftRspBinding that keeps only the response head. Every path ends in fromProto.
 * parseResponse and the message overload of convert call it directly. The ByteString, ByteBuffer
 * and ByteArray overloads parse the bytes first and return null when parsing throws
 * InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ResponseWrapper
import parser.ResponseParser
import java.nio.ByteBuffer

data class ReceiveFreeGiftRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<ReceiveFreeGiftRspBinding, ResponseWrapper> {
    /**
     * Ignores this instance's own rspHead and returns a new object built from the message, so a
     * default-constructed instance can serve as the parser.
     */
    override fun parseResponse(message: ResponseWrapper): ReceiveFreeGiftRspBinding = fromProto(message)

    companion object {
        fun fromProto(pb: ResponseWrapper): ReceiveFreeGiftRspBinding {
            return ReceiveFreeGiftRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.getRspHead())
            )
        }

        @JvmStatic
        fun convert(raw: ByteString): ReceiveFreeGiftRspBinding? {
            return try {
                fromProto(ResponseWrapper.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                // The stack trace is only printed, so callers see the failure as nothing more than
                // a null result.
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: ResponseWrapper): ReceiveFreeGiftRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ReceiveFreeGiftRspBinding? {
            return try {
                fromProto(ResponseWrapper.parseFromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }

        }

        @JvmStatic
        fun convert(raw: ByteArray): ReceiveFreeGiftRspBinding? {
            return try {
                fromProto(ResponseWrapper.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
