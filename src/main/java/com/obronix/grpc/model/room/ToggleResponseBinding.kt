/*
 * Wraps a RspHeadMessage2 in a ToggleResponseBinding whose only content is the response header,
 * converted by RspHeadBinding.fromProto. Input can be a ByteBuffer, a ByteArray, a ByteString or
 * an already parsed message, and every route leads into fromProto. The three raw-byte overloads
 * catch only InvalidProtocolBufferException, print it and return null. Any other exception thrown
 * while parsing or converting still reaches the caller.
 */
package com.obronix.grpc.model.room

import androidx.annotation.Keep
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspHeadMessage2
import parser.ResponseParser
import java.nio.ByteBuffer

@Keep
data class ToggleResponseBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<ToggleResponseBinding, RspHeadMessage2> {

    companion object{
        fun fromProto(
            pb: RspHeadMessage2,
        ) : ToggleResponseBinding {
            return ToggleResponseBinding().also {
                // Only the nested rspHead field of the message is read.
                it.rspHead = RspHeadBinding.Companion.fromProto(pb.rspHead)
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer) : ToggleResponseBinding? {
            return try {
                fromProto(RspHeadMessage2.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray) : ToggleResponseBinding? {
            return try {
                fromProto(RspHeadMessage2.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ToggleResponseBinding? {
            return try {
                fromProto(RspHeadMessage2.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: RspHeadMessage2): ToggleResponseBinding {
            return fromProto(message)
        }
    }

    /**
     * Fulfils ResponseParser by delegating to fromProto, so it gives the same result as
     * convert(message).
     */
    override fun parseResponse(message: RspHeadMessage2): ToggleResponseBinding {
        return fromProto(message)
    }
}
