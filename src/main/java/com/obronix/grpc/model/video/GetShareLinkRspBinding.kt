/*
 * Turns a share-link response into a mutable data object, either from a parsed protobuf message or
 * from raw bytes. The two byte overloads parse the input first and hand the message to the message
 * overload, which fills a fresh instance with the converted header and the link. A parse failure
 * comes back as null, while converting an already parsed message never returns null.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ShareLinkResponse
import parser.ResponseParser

/**
 * 获取分享链接响应二进制实体
 *
 * 实现 [ResponseParser]，用于 gRPC 响应解析
 *
 * @property rspHead 响应头部信息
 * @property shareLink 分享链接地址
 */
data class GetShareLinkRspBinding(
    /** 响应头部信息 */
    var rspHead: RspHeadBinding? = null,

    /** 分享链接地址 */
    var shareLink: String = ""
) : ResponseParser<GetShareLinkRspBinding, ShareLinkResponse> {

    /**
     * Does not read this instance's own fields; it returns a new object built by the companion
     * converter.
     */
    override fun parseResponse(message: ShareLinkResponse): GetShareLinkRspBinding {
        return GetShareLinkRspBinding.convert(message)
    }

    companion object {
        /**
         * 从 ByteString 转换
         */
        @JvmStatic
        fun convert(raw: ByteString): GetShareLinkRspBinding? {
            return try {
                convert(ShareLinkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从字节数组转换
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetShareLinkRspBinding? {
            return try {
                convert(ShareLinkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从 protobuf 对象转换
         */
        @JvmStatic
        fun convert(pb: ShareLinkResponse): GetShareLinkRspBinding {
            return GetShareLinkRspBinding().apply {
                rspHead = RspHeadBinding.convert(pb.rspHead)
                shareLink = pb.shareLink
            }
        }
    }
}
