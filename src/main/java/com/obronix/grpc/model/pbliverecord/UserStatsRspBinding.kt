/*
 * Turns a SendCoinsResp protobuf message into a mutable UserStatsRspBinding that holds its
 * response header and coin count. Both raw-byte overloads parse first and then hand off to the
 * message overload, so fields are copied in one place, and parseResponse reaches that same place.
 */
package com.obronix.grpc.model.pbliverecord

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SendCoinsResp
import parser.ResponseParser

data class UserStatsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var sendCoins: Int = 0,

): ResponseParser<UserStatsRspBinding, SendCoinsResp> {
    /**
     * Ignores this instance's own fields and returns a fresh binding, so even a default instance
     * can serve as the parser.
     */
    override fun parseResponse(message: SendCoinsResp): UserStatsRspBinding {
        return UserStatsRspBinding.convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): UserStatsRspBinding? {
            // Malformed bytes throw InvalidProtocolBufferException, which is printed and turned
            // into a null result.
            try {
                val model = SendCoinsResp.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): UserStatsRspBinding? {
            try {
                val model = SendCoinsResp.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: SendCoinsResp): UserStatsRspBinding {
            val binding = UserStatsRspBinding()
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            binding.sendCoins = pb.sendCoins
            return binding
        }
    }
}
