/*
 * Converts a fission-bind protobuf response, made of a response header and a reward coin count,
 * into a mutable data class. The ByteString and byte-array overloads parse the bytes and then
 * delegate to the message overload. Malformed bytes print a stack trace and return null instead of
 * throwing.
 */
package com.synomex.common.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.FissionBindRsp

data class FissionBindRspBinding(
    var rspHead: RspHeadBinding? = null,
    var bindRewardCoin: Int = 0,
): ResponseParser<FissionBindRspBinding,FissionBindRsp>{
    /**
     * Ignores this instance's state and returns a new binding built from message.
     */
    override fun parseResponse(message: FissionBindRsp): FissionBindRspBinding {
        return convert(message)
    }

    /**
     * 伴生对象，提供静态转换方法
     */
    companion object {
        /**
         * 将 ByteString 转换为 FissionBindRspBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteString): FissionBindRspBinding? {
            return try {
                // Only protobuf parse errors are caught; other exceptions propagate.
                convert(FissionBindRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 将 FissionBindRsp 转换为 FissionBindRspBinding
         */
        @JvmStatic
        fun convert(pb: FissionBindRsp): FissionBindRspBinding {
            val binding = FissionBindRspBinding()
            // The header is converted by RspHeadBinding.convert, while bindRewardCoin is copied as
            // the raw integer.
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            binding.bindRewardCoin = pb.bindRewardCoin
            return binding
        }

        /**
         * 将 byte[] 转换为 FissionBindRspBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteArray): FissionBindRspBinding? {
            // Same null-on-failure contract as the ByteString overload.
            return try {
                convert(FissionBindRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
