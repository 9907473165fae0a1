/*
 * Turns a PayCenterInfoRsp protobuf response into a mutable binding carrying the response head,
 * host, pcred and expireTime. Raw ByteString or byte-array input is parsed first with the
 * generated parser. A parse failure prints the stack trace and yields null. An already parsed
 * message goes straight to fromProto, which copies each field across one to one. parseResponse
 * exposes the same fromProto conversion through the ResponseParser interface, so every route ends
 * in the same field mapping.
 */
package com.synomex.base.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.PayCenterInfoRsp
import parser.ResponseParser

data class GetPayCenterInfoRspBinding(
    // 返回的头信息
    var rspHead: RspHeadBinding? = null,

    // 支付中心的域名
    var host: String = "",

    // 支付中心的 pcred
    var pcred: String = "",

    // 过期时间
    var expireTime: Int = 0

) : ResponseParser<GetPayCenterInfoRspBinding, PayCenterInfoRsp> {

    // 实现接口中的 parseResponse 方法
    override fun parseResponse(message: PayCenterInfoRsp): GetPayCenterInfoRspBinding {
        // 使用伴生对象中的 fromProto 方法解析响应
        return Companion.fromProto(message)
    }

    /**
     * These convert overloads only forward to parseFrom, fromProto or fromBytes; the message form
     * never returns null.
     */
    companion object {
        @JvmStatic
        fun convert(result: ByteString): GetPayCenterInfoRspBinding? {
            return parseFrom(result)
        }

        @JvmStatic
        fun convert(result: PayCenterInfoRsp): GetPayCenterInfoRspBinding {
            return fromProto(result)
        }

        @JvmStatic
        fun convert(result: ByteArray): GetPayCenterInfoRspBinding? {
            return fromBytes(result)
        }

        fun parseFrom(raw: ByteString): GetPayCenterInfoRspBinding? {
            return try {
                // 使用 Protobuf 的编译器自动生成的 parseFrom 方法解析数据
                val rsp = PayCenterInfoRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // A malformed payload yields null here instead of throwing, so callers must check
                // before reading host or pcred.
                null
            }
        }

        // 从 protobuf 对象转换为 binding 对象
        fun fromProto(pb: PayCenterInfoRsp): GetPayCenterInfoRspBinding {
            val binding = GetPayCenterInfoRspBinding()
            // Every constructor default is overwritten, so the result's values come only from pb,
            // with no validation or trimming.
            binding.apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.host = pb.host
                this.pcred = pb.pcred
                this.expireTime = pb.expireTime
            }

            return binding
        }

        // 从 ByteArray 转换为 binding 对象
        fun fromBytes(raw: ByteArray): GetPayCenterInfoRspBinding? {
            // Same parse-then-fromProto flow as parseFrom, taking a ByteArray instead of a
            // ByteString.
            return try {
                // 如果直接传入 ByteArray，使用 PayCenterInfoRsp 的 parseFrom 直接解析
                val rsp = PayCenterInfoRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

}
