/*
 * Turns a HomeModule protobuf message into a mutable Kotlin data class. Every entry point ends in
 * the companion parse: the instance parseResponse and all three companion convert overloads. The
 * ByteArray and ByteString overloads first decode with HomeModule.parseFrom, then hand the message
 * to parse. parse starts from a default-constructed instance and fills every field inside apply,
 * so the defaults shown in the constructor only survive when parse is not used. Nested messages
 * and enum numbers are mapped by the helper methods of their own binding types.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HomeModule
import parser.ResponseParser

data class GetModuleDataRspBinding(
    var rspHead: RspHeadBinding? = null,
    var moduleId: Long = 0,
    var moduleName: String = "",
    var moduleStyleTypeValue: ModuleStyleTypeBinding? = null,
    var videoListList: List<VideoInfoBinding?> = emptyList(),
    var moduleTypeValue: ModuleTypeBinding? = null,
    var pageContext: Map<String, String> = emptyMap(),
    var hasNextPage: Boolean = false,
    var subModuleList: List<SubModuleBinding?> = emptyList(),
) : ResponseParser<GetModuleDataRspBinding, HomeModule> {
    /**
     * The receiver's own fields are never read; the result is a fresh instance built only from
     * message.
     */
    override fun parseResponse(message: HomeModule): GetModuleDataRspBinding {
        return GetModuleDataRspBinding.parse(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: HomeModule): GetModuleDataRspBinding {
            return GetModuleDataRspBinding.parse(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetModuleDataRspBinding? {
            // A decode failure prints the stack trace and returns null, so callers must
            // null-check; the HomeModule overload never returns null.
            return try {
                 GetModuleDataRspBinding.parse(HomeModule.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetModuleDataRspBinding? {
            return try {
                GetModuleDataRspBinding.parse(HomeModule.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        fun parse(pb: HomeModule): GetModuleDataRspBinding {
            return GetModuleDataRspBinding().apply {
                // Protobuf message getters return a default instance when the field is unset, so
                // fromProto always receives a message.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                moduleId = pb.moduleId
                moduleName = pb.moduleName
                moduleStyleTypeValue = pb.moduleStyleTypeValue.let { ModuleStyleTypeBinding.fromValue(it) }
                // Elements are mapped one by one, so the result keeps the proto list's size and
                // order; an empty proto list gives an empty list.
                videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it!!) }
                moduleTypeValue = pb.moduleTypeValue.let { ModuleTypeBinding.findByValue(it) }
                hasNextPage = pb.hasNextPage
                pageContext = pb.getPageContextMap()
                subModuleList = pb.subModuleList.map { SubModuleBinding.fromProto(it!!) }
            }
		}
    }
}
