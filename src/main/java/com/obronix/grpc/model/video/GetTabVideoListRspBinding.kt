/*
 * Converts a paged module response into a data object that carries the header, the paging state,
 * the tab style and the converted modules. Raw input is parsed by the ByteString or ByteArray
 * overload, which returns null on malformed input. The parsed message then goes through the single
 * message overload, which fills a fresh instance. The next-page flag and the page-context string
 * map are carried over as read from the message.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ModulePageResponse
import parser.ResponseParser

/**
 * 标签视频列表响应二进制实体
 *
 * 实现 [ResponseParser]，用于 gRPC 响应解析
 *
 * @property rspHead 响应头部信息
 * @property pageContext 分页上下文
 * @property hasNextPage 是否有下一页数据
 * @property tabStyleValue 标签页样式
 * @property moduleListList 模块列表
 */
data class GetTabVideoListRspBinding(
    /** 响应头部信息 */
    var rspHead: RspHeadBinding? = null,

    /** 分页上下文 */
    var pageContext: Map<String, String> = emptyMap(),

    /** 是否有下一页数据 */
    var hasNextPage: Boolean = false,

    /** 标签页样式 */
    var tabStyleValue: TabStyleBinding? = null,

    /** 模块列表 */
    var moduleListList: List<ModuleAoBinding> = emptyList()
) : ResponseParser<GetTabVideoListRspBinding, ModulePageResponse> {

    /**
     * Returns a fresh object built from the message rather than updating this one.
     */
    override fun parseResponse(message: ModulePageResponse): GetTabVideoListRspBinding {
        return GetTabVideoListRspBinding.convert(message)
    }

    companion object {
        /**
         * 从 ByteString 转换
         */
        @JvmStatic
        fun convert(raw: ByteString): GetTabVideoListRspBinding? {
            return try {
                convert(ModulePageResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从字节数组转换
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetTabVideoListRspBinding? {
            return try {
                convert(ModulePageResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从 protobuf 对象转换
         */
        @JvmStatic
        fun convert(pb: ModulePageResponse): GetTabVideoListRspBinding {
            return GetTabVideoListRspBinding().apply {
                rspHead = RspHeadBinding.convert(pb.rspHead)
                hasNextPage = pb.hasNextPage
                // 0 为多模块，1 为单模块，其余值无对应样式
                tabStyleValue = when (pb.tabStyle) {
                    0 -> TabStyleBinding.TAB_TYPE_MULTI_MODULE
                    1 -> TabStyleBinding.TAB_TYPE_SINGLE_MODULE
                    else -> null
                }
                // Modules are converted in order into a new ArrayList, and an empty module list in
                // the message gives an empty list.
                moduleListList = pb.moduleListList.mapTo(ArrayList()) {
                    ModuleAoBinding.convert(it)
                }
                pageContext = pb.pageContext
            }
        }
    }
}
