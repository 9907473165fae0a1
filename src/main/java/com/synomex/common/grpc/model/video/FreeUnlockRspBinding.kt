/*
 * Turns a FreeUnlockRsp protobuf message into a mutable data holder, whether it arrives as a
 * ByteString, a byte array or an already parsed message. Every convert overload and parseResponse
 * ends in fromProto, which copies the header, the total count and the per-key map. The two byte
 * paths parse first and return null instead of throwing when the input is not a valid message.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.FreeUnlockRsp
import parser.ResponseParser

data class FreeUnlockRspBinding(
    var rspHead: RspHeadBinding? = null,
    //总的免费解锁次数
    var totalTimes: Int = 0,
    var timesMap: Map<Int, Int> = mapOf(),
) : ResponseParser<FreeUnlockRspBinding, FreeUnlockRsp> {

    companion object {
        @JvmStatic
        fun convert(string: ByteString): FreeUnlockRspBinding? = parseByteString(string)
        @JvmStatic
        fun convert(pb: FreeUnlockRsp): FreeUnlockRspBinding = fromProto(pb)
        @JvmStatic
        fun convert(bs: ByteArray): FreeUnlockRspBinding? = parseBytes(bs)

        /**
         * Only InvalidProtocolBufferException is caught: it is printed and null is returned, while
         * any other exception reaches the caller.
         */
        fun parseByteString(raw: ByteString): FreeUnlockRspBinding? {
            return try {
                val rsp = FreeUnlockRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: FreeUnlockRsp): FreeUnlockRspBinding {
            // A fresh default instance is filled in place, so no field keeps a value from an
            // earlier conversion.
            return FreeUnlockRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // A message without totalTimes set reads as 0, the same as this field's default.
                this.totalTimes = pb.totalTimes
                this.timesMap = pb.timesMapMap
            }
        }

        fun parseBytes(raw: ByteArray): FreeUnlockRspBinding? {
            return try {
                val rsp = FreeUnlockRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * The receiver's own fields are ignored; the result is a new object built only from message.
     */
    override fun parseResponse(message: FreeUnlockRsp): FreeUnlockRspBinding {
        return fromProto(message)
    }
}
