/*
 * Maps a BannerProto message onto a mutable binding with cover URL, action URL and content text.
 * The message can arrive parsed, as a ByteString or as a ByteArray. Byte input is parsed first and
 * then handed to fromProto, which every convert overload and parseResponse reaches. Parse failures
 * return null.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BannerProto

/**
 * Banner绑定类
 */
data class BannerBinding(
    var coverUrl: String = "",
    var actionUrl: String = "",
    var content: String = ""

) : ResponseParser<BannerBinding, BannerProto> {

    companion object Parser {
        // 方法重载，根据不同的数据类型调用对应的静态方法进行数据解析和转换
        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)

        @JvmStatic
        fun convert(pb: BannerProto) = fromProto(pb)

        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)


        // 从ByteString对象中创建一个BannerBinding对象
        fun fromByteString(raw: ByteString): BannerBinding? {
            var result: BannerBinding?
            try {
                // Malformed bytes raise InvalidProtocolBufferException, and the catch logs it and
                // yields null.
                val protoData = BannerProto.parseFrom(raw)
                result = fromProto(protoData)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }

        // 从BannerProto对象中创建一个BannerBinding对象
        fun fromProto(pb: BannerProto): BannerBinding {
            // Generated string getters return an empty string for unset fields, so the three
            // properties are never null and match their constructor defaults when missing.
            val bean = BannerBinding()
            bean.coverUrl = pb.coverUrl
            bean.actionUrl = pb.actionUrl
            bean.content= pb.content
            return bean
        }

        // 从字节数组中创建一个BannerBinding对象
        fun fromBytes(raw: ByteArray): BannerBinding? {
            var result: BannerBinding?
            try {
                val data = BannerProto.parseFrom(raw)
                result = fromProto(data)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }
    }

    // 实现ProtoBinding接口的parseResponse方法，根据传入的BannerProto对象创建一个BannerBinding对象
    override fun parseResponse(message: BannerProto): BannerBinding {
        // Always non-null because no byte parsing happens here, and only the ByteString and
        // ByteArray paths can produce null.
        return fromProto(message)
    }

}
