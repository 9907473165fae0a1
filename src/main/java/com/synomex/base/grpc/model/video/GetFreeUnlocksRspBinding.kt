/*
 * Builds a GetFreeUnlocksRspBinding from a GetFreeUnlocksRsp, which can arrive as the message
 * itself, a ByteString or a byte array. All three convert overloads lead to fromProto, which fills
 * a default instance field by field. The byte paths return null after printing the stack trace
 * when r0 or s0 throws InvalidProtocolBufferException. The overload that takes the message can't
 * return null.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetFreeUnlocksRsp
import parser.ResponseParser

data class GetFreeUnlocksRspBinding(
    var rspHead: RspHeadBinding? = null,
    var totalTimes: Int = 0,
    var timesMap: Map<Int, Int> = emptyMap(),
) : ResponseParser<GetFreeUnlocksRspBinding, GetFreeUnlocksRsp> {

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetFreeUnlocksRspBinding? {
            return parseByteString(raw = string)
        }


        @JvmStatic
        fun convert(bs: ByteArray): GetFreeUnlocksRspBinding? {
            return parseBytes(raw = bs)
        }


        @JvmStatic
        fun convert(rsp: GetFreeUnlocksRsp): GetFreeUnlocksRspBinding {
            return fromProto(rsp)
        }


        /** Returns null when the bytes are not a valid message. */
        fun parseByteString(raw: ByteString): GetFreeUnlocksRspBinding? {
            return try {
                // Other exception types are not caught here and reach the caller.
                val response = GetFreeUnlocksRsp.r0(raw)
                fromProto(pb = response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** Returns null when the bytes are not a valid message. */
        fun parseBytes(raw: ByteArray): GetFreeUnlocksRspBinding? {
            return try {
                val response = GetFreeUnlocksRsp.s0(raw)
                fromProto(pb = response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GetFreeUnlocksRsp): GetFreeUnlocksRspBinding {
            val binding = GetFreeUnlocksRspBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb = pb.n0())
            binding.totalTimes = pb.p0()
            // Unlike the episode list in GetEpisodeListResponseBinding, no per-entry conversion is
            // done, and the result of o0 is assigned as it stands.
            binding.timesMap = pb.o0()
            return binding
        }

    }

    /**
     * Returns a new binding from the message without reading or changing this instance.
     */
    override fun parseResponse(message: GetFreeUnlocksRsp): GetFreeUnlocksRspBinding {
        return fromProto(message)
    }


}
