/*
 * Turns a PushRecord protobuf message into a mutable data class holding its seq, timestamp, biz,
 * classify, content and pushId. Every entry point funnels into fromProto, which fills a
 * default-constructed instance field by field. The ByteString and ByteArray overloads parse first.
 * If the bytes are not a valid PushRecord, they print the stack trace and return null instead of
 * throwing.
 */
package com.obronix.grpc.model.sysnotify

import app.proto.PushRecord
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class SingleSysNotifyBinding(

    var seq: Int = 0,
    var timestamp: Long = 0,
    var biz: Int = 0,
    var classify: Int = 0,
    var content: ByteString? = null,
    var pushId: String = "",

) : ResponseParser<SingleSysNotifyBinding, PushRecord> {

    /**
     * Ignores this instance's own fields, so the result is always a new object built from message.
     */
    override fun parseResponse(message: PushRecord): SingleSysNotifyBinding {
        return fromProto(message)
    }

    companion object {
        /**
         * Every constructor default is overwritten here, so the result mirrors pb.
         */
        fun fromProto(pb: PushRecord): SingleSysNotifyBinding {
            val binding = SingleSysNotifyBinding()
            binding.seq = pb.seq
            binding.timestamp = pb.timestamp
            binding.biz = pb.biz
            binding.classify = pb.classify
            binding.content = pb.content
            binding.pushId = pb.pushId

            return binding
        }

        @JvmStatic
        fun convert(pushRecord: PushRecord): SingleSysNotifyBinding {
            return fromProto(pushRecord)
        }

        @JvmStatic
        fun convert(raw: ByteString): SingleSysNotifyBinding? {
            return try {
                fromProto(PushRecord.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): SingleSysNotifyBinding? {
            return try {
                fromProto(PushRecord.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
