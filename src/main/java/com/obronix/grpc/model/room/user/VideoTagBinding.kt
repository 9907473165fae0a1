/*
 * Turns a TaskInfo protobuf message, either parsed or as raw bytes, into a mutable holder of its
 * name, cover, status, progress and update time. Every convert overload and parseResponse go
 * through fromProto, which copies each field in turn. The raw overloads print a parse failure and
 * return null, while the TaskInfo overload always returns an instance.
 */
package com.obronix.grpc.model.room.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TaskInfo
import parser.ResponseParser

data class VideoTagBinding(
    var name: String = "",
    var cover: String = "",
    var statusValue: VideoTagStatusBinding? = null,
    var progress: Int = 0,
    var updateTime: Long = 0
) : ResponseParser<VideoTagBinding, TaskInfo> {

    override fun parseResponse(message: TaskInfo): VideoTagBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): VideoTagBinding? {
            return try {
                fromProto(TaskInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(pb: TaskInfo): VideoTagBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoTagBinding? {
            return try {
                fromProto(TaskInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        fun fromProto(pb: TaskInfo): VideoTagBinding {
            val item = VideoTagBinding()

            item.name = pb.name
            item.cover = pb.cover
            // An unrecognised status code, such as 2, leaves statusValue null instead of failing
            // the conversion.
            item.statusValue = VideoTagStatusBinding.fromValue(pb.status)
            item.progress = pb.progress
            item.updateTime = pb.updateTime

            return item
        }

    }
}
