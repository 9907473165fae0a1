/*
 * Turns a BindRewardCoinResponse protobuf message into a plain holder of its response head and
 * bind reward coin count. All three convert overloads and parseResponse lead to fromProto. The
 * ByteArray and ByteString forms parse the message first. When the bytes are not a valid message,
 * they print the stack trace and return null.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BindRewardCoinResponse
import parser.ResponseParser

data class FissionBindRspBinding (
    var rspHead: RspHeadBinding? = null,
    var bindRewardCoin: Int = 0,
) : ResponseParser<FissionBindRspBinding, BindRewardCoinResponse> {
    /**
     * Builds a fresh instance from message and ignores the receiver's current fields.
     */
    override fun parseResponse(message: BindRewardCoinResponse): FissionBindRspBinding =
        fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): FissionBindRspBinding? {
            return try {
                val protoMessage = BindRewardCoinResponse.parseFrom(raw)
                fromProto(protoMessage)
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: BindRewardCoinResponse): FissionBindRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteString): FissionBindRspBinding? {
            return try {
                val protoMessage = BindRewardCoinResponse.parseFrom(raw)
                fromProto(protoMessage)
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BindRewardCoinResponse): FissionBindRspBinding =
            FissionBindRspBinding().apply {
            // The head is converted by RspHeadBinding.fromProto, and that method decides the
            // result for an unset head.
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Copied as is; a message without the field carries the protobuf default of 0.
            bindRewardCoin = pb.bindRewardCoin

        }
    }
}
