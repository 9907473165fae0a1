/*
 * Builds a GetLaunchPopUpRspBinding from a PopUpResponse protobuf, given either as a message or as
 * raw bytes. Every path goes through fromProto, which hands each nested message to that binding's
 * own fromProto. The byte overloads print the error and return null when parsing fails.
 */
package com.obronix.grpc.model.sysnotify

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PopUpResponse
import parser.ResponseParser

/**
 * 启动弹窗响应
 */
data class GetLaunchPopUpRspBinding(
    var rspHead: RspHeadBinding? = null,
    var popUp: PopUpItemBinding? = null,
) : ResponseParser<GetLaunchPopUpRspBinding, PopUpResponse> {

    companion object {
        /** 从 ByteString 解析，失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteString): GetLaunchPopUpRspBinding? {
            return try {
                fromProto(PopUpResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** 从 proto 对象转换 */
        @JvmStatic
        fun convert(pb: PopUpResponse): GetLaunchPopUpRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): GetLaunchPopUpRspBinding? {
            return try {
                fromProto(PopUpResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** Proto -> Binding */
        fun fromProto(pb: PopUpResponse): GetLaunchPopUpRspBinding =
            GetLaunchPopUpRspBinding().apply {
                // Message getters on a protobuf object return the default instance when the field
                // is unset, so both nested converters always receive an object, never null.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                popUp = PopUpItemBinding.fromProto(pb.popUp)
            }
    }

    /** ResponseParser 精确类型回调 */
    override fun parseResponse(message: PopUpResponse): GetLaunchPopUpRspBinding =
        fromProto(message)
}
