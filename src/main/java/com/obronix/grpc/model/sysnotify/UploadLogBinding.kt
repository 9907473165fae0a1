/*
 * Reads the log-upload priority out of an UploadLogConfig protobuf message into a data class
 * holding a UploadLogPriorityBinding. parseResponse and every convert overload delegate to
 * fromProto. The raw-byte overloads parse first and return null after printing the stack trace
 * when parsing fails.
 */
package com.obronix.grpc.model.sysnotify

import app.proto.UploadLogConfig
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class UploadLogBinding(

    var priorityValue: UploadLogPriorityBinding? = null

) : ResponseParser<UploadLogBinding, UploadLogConfig> {

    override fun parseResponse(message: UploadLogConfig): UploadLogBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: UploadLogConfig): UploadLogBinding {
            val binding = UploadLogBinding()
            // Switches on the enum's wire number with the same mapping as
            // UploadLogPriorityBinding.fromValue: 1 gives kJustWifi and 2 gives kAll. Any other
            // number, such as 0, leaves priorityValue null.
            when(pb.priority.number) {
                1 -> {
                    binding.priorityValue = UploadLogPriorityBinding.kJustWifi
                }

                2 -> {
                    binding.priorityValue = UploadLogPriorityBinding.kAll
                }
            }

            return binding
        }

        @JvmStatic
        fun convert(uploadLogConfig: UploadLogConfig): UploadLogBinding {
            return fromProto(uploadLogConfig)
        }

        /**
         * Returns null rather than throwing on malformed input, so callers must null-check the
         * result.
         */
        @JvmStatic
        fun convert(raw: ByteString): UploadLogBinding? {
            return try {
                fromProto(UploadLogConfig.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): UploadLogBinding? {
            return try {
                fromProto(UploadLogConfig.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
