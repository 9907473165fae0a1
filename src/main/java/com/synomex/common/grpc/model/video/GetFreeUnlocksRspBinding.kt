/*
 * Maps the free-unlocks response message into a mutable binding that holds a header, a total count
 * and an Int-to-Int map. Raw bytes or a ByteString are parsed first and passed to the message
 * overload, which the ResponseParser entry point also uses.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetFreeUnlocksRspProto
import parser.ResponseParser

data class GetFreeUnlocksRspBinding(
    var rspHead: RspHeadBinding? = null,
    var totalTimes: Int = 0,
    var timesMap: Map<Int, Int> = emptyMap()
) : ResponseParser<GetFreeUnlocksRspBinding, GetFreeUnlocksRspProto> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetFreeUnlocksRspBinding? {
            return try {
                convert(GetFreeUnlocksRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: GetFreeUnlocksRspProto): GetFreeUnlocksRspBinding {
            val binding = GetFreeUnlocksRspBinding()

            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.totalTimes = pb.totalTimes
            // The map is assigned straight from the message's map accessor, and an absent field
            // gives an empty map.
            binding.timesMap = pb.timesMapMap

            return binding
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetFreeUnlocksRspBinding? {
            // As with the ByteString overload, a parse failure returns null instead of throwing.
            return try {
                convert(GetFreeUnlocksRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: GetFreeUnlocksRspProto): GetFreeUnlocksRspBinding {
        return convert(message)
    }
}
