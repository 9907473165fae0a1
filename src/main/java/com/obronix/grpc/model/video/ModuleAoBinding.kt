/*
 * Turns a VideoModule protobuf message into a mutable Kotlin data object, either from a parsed
 * message or from raw bytes. Every entry point leads into fromProto, which also converts the
 * nested videos and module items through their own binding classes.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoModule
import parser.ResponseParser

data class ModuleAoBinding(
    var moduleId: Long = 0L,
    var moduleName: String = "",
    var moduleStyleTypeValue: ModuleStyleTypeBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var moduleTypeValue: ModuleTypeBinding? = null,
    var moduleItemListList: List<ModuleItemBinding> = emptyList()
): ResponseParser<ModuleAoBinding, VideoModule> {

    /**
     * Ignores the receiver's current fields and returns a fresh object built from the message.
     */
    override fun parseResponse(message: VideoModule): ModuleAoBinding {
        return fromProto(message)
    }

    companion object{

        @JvmStatic
        fun convert(pbModuleAo: VideoModule): ModuleAoBinding{
            return fromProto(pbModuleAo)
        }

        @JvmStatic
        fun convert(raw: ByteString): ModuleAoBinding?{
            // Malformed bytes are printed through the stack trace and give null instead of
            // throwing, so callers must handle a null result.
            return try {
                fromProto(VideoModule.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
              e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteArray): ModuleAoBinding?{
            return try {
                fromProto(VideoModule.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
               e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: VideoModule): ModuleAoBinding{
            return ModuleAoBinding().apply {
                moduleId = pb.moduleId
                moduleName = pb.moduleName
                // Any style number outside 0 to 8, such as 9, leaves this field null.
                moduleStyleTypeValue = ModuleStyleTypeBinding.fromValue(pb.moduleStyleType)
                // Keeps the order of the repeated field, and an empty repeated field gives an
                // empty list.
                videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
                moduleTypeValue = ModuleTypeBinding.findByValue(pb.moduleType)
                moduleItemListList = pb.moduleItemListList.map { ModuleItemBinding.fromProto(it) }
            }
        }

    }
}
