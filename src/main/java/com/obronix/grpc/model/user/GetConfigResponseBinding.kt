/*
 * Maps a protobuf MultiValueResponse onto a mutable binding holding the common response header,
 * one queried config value and a map of several queried values. The parser override and all three
 * convert overloads end in fromProto, which starts from a default instance and overwrites every
 * field. The ByteString and ByteArray overloads parse first and, on malformed input, print the
 * stack trace and return null instead of throwing.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.MultiValueResponse
import parser.ResponseParser

/**
 * 查询配置接口响应数据
 */
data class GetConfigResponseBinding(

    var rspHead: RspHeadBinding? = null,

    //查询的配置返回的值
    var value: String = "",

    //多个查询的配置返回的值
    var multiValues: Map<String, String> = emptyMap()

) : ResponseParser<GetConfigResponseBinding, MultiValueResponse> {

    /**
     * Uses nothing from the receiver and returns a fresh object from fromProto, so any instance
     * can serve as the parser.
     */
    override fun parseResponse(message: MultiValueResponse): GetConfigResponseBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteString): GetConfigResponseBinding? {
            try {
                val multiValueResponse = MultiValueResponse.parseFrom(raw)
                return fromProto(multiValueResponse)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(data: MultiValueResponse): GetConfigResponseBinding {
            return fromProto(data)
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetConfigResponseBinding? {
            try {
                val multiValueResponse = MultiValueResponse.parseFrom(raw)
                return fromProto(multiValueResponse)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 转换数据
         */
        fun fromProto(pb: MultiValueResponse): GetConfigResponseBinding {
            return GetConfigResponseBinding().apply {
                //公共头
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                //value
                value = pb.value
                //多个查询的配置返回的值
                multiValues = pb.multiValuesMap
            }
        }
    }
}
