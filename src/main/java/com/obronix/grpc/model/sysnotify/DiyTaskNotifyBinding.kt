/*
 * Copies a TaskProgress protobuf message onto a mutable data class one field at a time. The
 * ResponseParser override and every convert overload go through fromProto, so the field mapping
 * lives in one place. The ByteBuffer, ByteArray and ByteString overloads parse the message first.
 * They return null after printing the stack trace when parsing throws
 * InvalidProtocolBufferException. The overload that takes a message never returns null.
 */
package com.obronix.grpc.model.sysnotify

import app.proto.TaskProgress
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class DiyTaskNotifyBinding(
    var taskId: Int = 0,
    var curLevel: Int = 0,
    var curLevelReward: Int = 0,
    var taskStatus: Int = 0,
    var desc: String = "",
    var endTime: Long = 0L,
) : ResponseParser<DiyTaskNotifyBinding, TaskProgress> {
    override fun parseResponse(message: TaskProgress): DiyTaskNotifyBinding {
        return fromProto(message)
    }
    companion object {
        /**
         * Starts from a default instance and overwrites all six fields. Only endTime is
         * transformed: an endTime of 90 becomes 90000.
         */
        fun fromProto(pb: TaskProgress): DiyTaskNotifyBinding {
            val binding = DiyTaskNotifyBinding()
            binding.taskId = pb.taskId
            binding.curLevel = pb.curLevel
            binding.curLevelReward = pb.curLevelReward
            binding.taskStatus = pb.taskStatus
            binding.desc = pb.desc
            // scaled by 1000 into milliseconds
            binding.endTime = pb.endTime * 1000
            return binding
        }

        @JvmStatic
        fun convert(pb: TaskProgress): DiyTaskNotifyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer): DiyTaskNotifyBinding? {
            // Only InvalidProtocolBufferException is caught here, so any other exception from
            // parsing or fromProto reaches the caller.
            return try {
                fromProto(TaskProgress.parseFrom(buffer))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): DiyTaskNotifyBinding? {
            return try {
                fromProto(TaskProgress.parseFrom(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(string: ByteString): DiyTaskNotifyBinding? {
            return try {
                fromProto(TaskProgress.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
