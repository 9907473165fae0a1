/*
 * Maps a template tab list message into a data object that holds the converted tab entries and the
 * template ID. Both byte overloads parse their input and delegate to the message overload, and
 * they return null when parsing fails. Converting an already parsed message always yields an
 * object.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import app.proto.TemplateTabs

/**
 * 标签列表响应二进制实体
 *
 * 实现 [ResponseParser]，用于 gRPC 响应解析
 *
 * @property tabListList 标签列表
 * @property templateId 模板 ID
 */
data class GetTabListRspBinding(
    /** 标签列表 */
    var tabListList: List<TabInfoBinding> = emptyList(),

    /** 模板 ID */
    var templateId: Long = 0L
) : ResponseParser<GetTabListRspBinding, TemplateTabs> {

    /**
     * Builds a new object from the message; the receiver's fields are not read.
     */
    override fun parseResponse(message: TemplateTabs): GetTabListRspBinding {
        return GetTabListRspBinding.convert(message)
    }

    companion object {

        /**
         * 从 ByteString 转换
         */
        @JvmStatic
        fun convert(raw: ByteString): GetTabListRspBinding? {
            return try {
                convert(TemplateTabs.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从字节数组转换
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetTabListRspBinding? {
            return try {
                convert(TemplateTabs.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从 protobuf 对象转换
         */
        @JvmStatic
        fun convert(pb: TemplateTabs): GetTabListRspBinding {
            return GetTabListRspBinding().apply {
                // Each tab is converted in source order into a new ArrayList, so an empty tab list
                // in the message gives an empty list rather than null.
                tabListList = pb.tabListList.mapTo(ArrayList()) {
                    TabInfoBinding.convert(it)
                }
                templateId = pb.templateId
            }
        }
    }
}
