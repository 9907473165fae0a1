/*
 * Turns a VipInfo protobuf message, raw or already parsed, into a mutable VIP status holder that
 * is also Parcelable. ByteString and ByteArray input are parsed first and then copied field by
 * field in fromProto, which every convert overload and parseResponse reaches. Malformed bytes
 * yield null rather than an exception.
 */
package com.synomex.base.grpc.model.user

import android.os.Parcelable
import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VipInfo
import kotlinx.parcelize.Parcelize

/**
 * VIP信息绑定类
 */
@Parcelize
data class VipInfoBinding(
    var isVip: Boolean = false,
    var vipExpire: Long = 0L,
    var vipProperty: Int = 0
) : ResponseParser<VipInfoBinding, VipInfo>, Parcelable {

    companion object Parser {
        // 方法重载，根据不同的数据类型调用对应的静态方法进行数据解析和转换
        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)


        @JvmStatic
        fun convert(pb: VipInfo) = fromProto(pb)


        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)


        // 从ByteString对象中创建一个VipInfoBinding对象
        fun fromByteString(raw: ByteString): VipInfoBinding? {
            var result: VipInfoBinding?
            try {
                // Malformed input throws InvalidProtocolBufferException, caught below, so callers
                // must handle a null result.
                val protoData = VipInfo.parseFrom(raw)
                result = fromProto(protoData)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }

        // 从VipInfo对象中创建一个VipInfoBinding对象
        fun fromProto(pb: VipInfo): VipInfoBinding {
            // Starts from defaults and overwrites all three fields, so unset proto fields take the
            // generated getters' defaults (false, 0, 0).
            val bean = VipInfoBinding()
            bean.isVip = pb.isVip
            bean.vipExpire = pb.vipExpire
            bean.vipProperty = pb.vipProperty
            return bean
        }

        // 从字节数组中创建一个VipInfoBinding对象
        fun fromBytes(raw: ByteArray): VipInfoBinding? {
            var result: VipInfoBinding?
            try {
                val data = VipInfo.parseFrom(raw)
                result = fromProto(data)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                result = null
            }
            return result
        }
    }

    // 实现ProtoBinding接口的parseResponse方法，根据传入的VipInfo对象创建一个VipInfoBinding对象
    override fun parseResponse(message: VipInfo): VipInfoBinding {
        return fromProto(message)
    }

}
