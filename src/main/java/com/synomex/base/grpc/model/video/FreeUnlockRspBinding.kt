/*
 * Builds a mutable Kotlin copy of a free-unlock response from raw bytes, a ByteString or an
 * already parsed FreeUnlockRsp. Every path ends in fromProto, which copies the header, the total
 * count and the Int-to-Int count map. The byte-based paths parse first and give null on malformed
 * input.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.FreeUnlockRsp
import parser.ResponseParser

data class FreeUnlockRspBinding(
    var rspHead: RspHeadBinding? = null,
    var totalTimes: Int = 0,
    var timesMap: Map<Int, Int> = mapOf()
): ResponseParser<FreeUnlockRspBinding, FreeUnlockRsp> {

    companion object {

        @JvmStatic
        fun convert(string: ByteString): FreeUnlockRspBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(message: FreeUnlockRsp): FreeUnlockRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(bs: ByteArray): FreeUnlockRspBinding? {
            return fromBytes(bs)
        }

        fun fromByteString(raw: ByteString): FreeUnlockRspBinding? {
            try {
                val pb = FreeUnlockRsp.parseFrom(raw)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: FreeUnlockRsp): FreeUnlockRspBinding {
            val binding = FreeUnlockRspBinding()
            // In the protobuf Java API an unset message field reads as its default instance, so
            // this call runs even when the response carries no header.
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.totalTimes = pb.totalTimes
            binding.timesMap = pb.timesMapMap.toMap()
            return binding
        }

        fun fromBytes(raw: ByteArray): FreeUnlockRspBinding? {
            try {
                val pb = FreeUnlockRsp.parseFrom(raw)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

    }


    /**
     * Ignores this instance's own fields and builds a fresh binding from the message.
     */
    override fun parseResponse(message: FreeUnlockRsp): FreeUnlockRspBinding {
        return fromProto(message)
    }
}
