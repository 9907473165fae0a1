/*
 * Turns a ModuleRsp protobuf message into a data class describing one module: header, id, name,
 * style type, a page of videos, a next-page flag and a template id. fromProto copies the scalar
 * fields directly and hands the header, the style type and each video to their own binding types.
 * The convert overloads taking bytes return null on a parse failure, while the message overload
 * does no parsing and never returns null.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ModuleRsp
import parser.ResponseParser

data class GetEndModuleRspBinding(
    var rspHead: RspHeadBinding? = null,
    var moduleId: Long = 0,
    var moduleName: String = "",
    var moduleStyleTypeValue: ModuleStyleTypeBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var templateId: Long = 0,
) : ResponseParser<GetEndModuleRspBinding, ModuleRsp> {
    override fun parseResponse(message: ModuleRsp): GetEndModuleRspBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: ModuleRsp): GetEndModuleRspBinding {
            return GetEndModuleRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                moduleId = pb.moduleId
                moduleName = pb.moduleName
                // The property is nullable and starts as null, so readers must handle a missing
                // style type.
                moduleStyleTypeValue = ModuleStyleTypeBinding.fromValue(pb.moduleStyleTypeValue)
                // Videos are converted one by one in their protobuf order; an empty list in the
                // message yields an empty list here.
                videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
                hasNextPage = pb.hasNextPage
                templateId = pb.templateId
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetEndModuleRspBinding? {
            return try {
                fromProto(ModuleRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ModuleRsp): GetEndModuleRspBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetEndModuleRspBinding? {
            return try {
                fromProto(ModuleRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
