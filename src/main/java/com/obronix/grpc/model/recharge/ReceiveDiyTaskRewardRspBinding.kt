/*
 * Turns a BaseRsp protobuf response into a mutable binding that carries only its converted
 * response head. The ByteArray, ByteBuffer and ByteString overloads of convert parse first. If the
 * bytes are malformed, they print the stack trace and return null instead of throwing. The BaseRsp
 * overload and parseResponse skip parsing, so fromProto is the single place where fields are
 * mapped.
 */
package com.obronix.grpc.model.recharge

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BaseRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class ReceiveDiyTaskRewardRspBinding(
    var rspHead: RspHeadBinding? = null
): ResponseParser<ReceiveDiyTaskRewardRspBinding, BaseRsp> {

    companion object {
        @JvmStatic
        fun convert(pb: BaseRsp): ReceiveDiyTaskRewardRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): ReceiveDiyTaskRewardRspBinding? {
            // A parse failure is swallowed here, so callers must check for a null result.
            return try {
                fromProto(BaseRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ReceiveDiyTaskRewardRspBinding? {
            return try {
                fromProto(BaseRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ReceiveDiyTaskRewardRspBinding? {
            return try {
                fromProto(BaseRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BaseRsp): ReceiveDiyTaskRewardRspBinding {
            return ReceiveDiyTaskRewardRspBinding().apply {
                // The no-arg constructor leaves rspHead null, and this assignment is the only
                // shown place that fills it.
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }

    /**
     * This lets generic ResponseParser code reuse the same mapping as convert.
     */
    override fun parseResponse(message: BaseRsp): ReceiveDiyTaskRewardRspBinding = fromProto(message)
}
