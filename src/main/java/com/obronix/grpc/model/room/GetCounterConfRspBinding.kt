/*
 * Turns a TTL rule response into a mutable binding object; the response can arrive as raw bytes, a
 * ByteBuffer, a ByteString or an already parsed message. Every path ends in fromProto, which
 * copies the response head, the TTL options and the rule text. parseResponse lets the class serve
 * as a ResponseParser through that same routine.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TtlRuleResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetCounterConfRspBinding(
    var rspHead: RspHeadBinding? = null,
    var ttlOptionsList: List<TtlOptionBinding> = emptyList(),
    var ruleText: String = ""
) : ResponseParser<GetCounterConfRspBinding, TtlRuleResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GetCounterConfRspBinding? {
            // A malformed payload is not rethrown: the stack trace is printed and null is
            // returned, so callers of the byte overloads must check the result.
            return try {
                fromProto(TtlRuleResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetCounterConfRspBinding? {
            return try {
                fromProto(TtlRuleResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetCounterConfRspBinding? {
            return try {
                fromProto(TtlRuleResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Unlike the byte overloads this one does no parsing, so it cannot fail on malformed input
         * and returns a non-null binding.
         */
        @JvmStatic
        fun convert(pb: TtlRuleResponse): GetCounterConfRspBinding {
            return fromProto(pb)
        }

        // Builds a binding from the protobuf message.
        fun fromProto(pb: TtlRuleResponse): GetCounterConfRspBinding {
            return GetCounterConfRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each option is converted in turn, so the list keeps the message's order, and an
                // empty repeated field gives an empty list.
                ttlOptionsList = pb.ttlOptionsList.map { TtlOptionBinding.fromProto(it) }
                ruleText = pb.ruleText
            }
        }
    }

    override fun parseResponse(message: TtlRuleResponse): GetCounterConfRspBinding {
        return fromProto(message)
    }
}
