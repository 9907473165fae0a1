/*
 * Converts the ad-end callback response protobuf into a binding that holds only its response
 * header. ByteString and ByteArray input are parsed with AdEndCallbackResponseProto.parseFrom and
 * then mapped by fromProto, the single mapping step that the convert overloads and parseResponse
 * share. Bytes that fail to parse return null instead of throwing.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.AdEndCallbackResponseProto

/**
 * 广告结束回调响应绑定类
 */
data class AdEndCallbackResponseBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<AdEndCallbackResponseBinding, AdEndCallbackResponseProto> {

    companion object Parser {
        // 方法重载，根据不同的数据类型调用对应的静态方法进行数据解析和转换
        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)

        @JvmStatic
        fun convert(pb: AdEndCallbackResponseProto) = fromProto(pb)

        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)


        // 从ByteString对象中创建一个AdEndCallbackResponseBinding对象
        fun fromByteString(raw: ByteString): AdEndCallbackResponseBinding? {
            var result: AdEndCallbackResponseBinding?
            try {
                // An InvalidProtocolBufferException from malformed input is printed and turned
                // into a null result.
                val protoData = AdEndCallbackResponseProto.parseFrom(raw)
                result = fromProto(protoData)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }

        // 从AdEndCallbackResponseProto对象中创建一个AdEndCallbackResponseBinding对象
        fun fromProto(pb: AdEndCallbackResponseProto): AdEndCallbackResponseBinding {
            val bean = AdEndCallbackResponseBinding()
            // A generated message getter returns a default instance when the field is unset, so
            // rspHead is not null here even if the response carried no header.
            val rspHead = pb.rspHead
            bean.rspHead = RspHeadBinding.fromProto(rspHead)
            return bean
        }

        // 从字节数组中创建一个AdEndCallbackResponseBinding对象
        fun fromBytes(raw: ByteArray): AdEndCallbackResponseBinding? {
            var result: AdEndCallbackResponseBinding?
            try {
                val data = AdEndCallbackResponseProto.parseFrom(raw)
                result = fromProto(data)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }
    }

    // 实现ProtoBinding接口的parseResponse方法，根据传入的AdEndCallbackResponseProto对象创建一个AdEndCallbackResponseBinding对象
    override fun parseResponse(message: AdEndCallbackResponseProto): AdEndCallbackResponseBinding {
        return fromProto(message)
    }

}
