/*
 * Reads an UploadLog protobuf message, given parsed, as a ByteString or as a byte array, and keeps
 * only its priority as an UploadLogPriorityBinding. The convert overloads delegate to fromProto or
 * to parse and parseBytes. On invalid bytes, parse and parseBytes print the stack trace and return
 * null.
 */
package com.synomex.base.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import proto.UploadLog
import parser.ResponseParser

/**
 * priorityValue is nullable because not every numeric priority has a matching constant.
 */
data class UploadLogBinding(
    var priorityValue: UploadLogPriorityBinding? = null
) : ResponseParser<UploadLogBinding, UploadLog> {
    companion object {
        @JvmStatic
        fun convert(pb: UploadLog): UploadLogBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(bs: ByteString): UploadLogBinding? {
            return parse(bs)
        }
        @JvmStatic
        fun convert(bs: ByteArray): UploadLogBinding? {
            return parseBytes(bs)
        }

        fun parse(raw: ByteString): UploadLogBinding? {
            try {
                val pb = UploadLog.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun parseBytes(raw: ByteArray): UploadLogBinding? {
            try {
                val pb = UploadLog.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun fromProto(pb: UploadLog): UploadLogBinding {
            return UploadLogBinding().apply {
                // Priority is mapped through its numeric value: 1 gives kJustWifi, 2 gives kAll,
                // and any other number, such as 0, leaves priorityValue null.
                priorityValue = UploadLogPriorityBinding.fromValue(pb.priority.number)
            }
        }
    }

    override fun parseResponse(message: UploadLog): UploadLogBinding {
        return fromProto(message)
    }
}
