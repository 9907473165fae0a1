/*
 * Maps a SingleSysNotify protobuf message into a mutable data class that holds sequence,
 * timestamp, biz, classify, push id and a content payload left undecoded. The convert overloads go
 * to fromProto directly or through parse and parseBytes. Those two print the stack trace and
 * return null when the bytes are not a valid message. parseResponse reuses fromProto for
 * ResponseParser callers.
 */
package com.synomex.base.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import proto.SingleSysNotify
import parser.ResponseParser

data class SingleSysNotifyBinding(
    var seq: Int = 0,

    var timestamp: Long = 0,

    var biz: Int = 0,

    var classify: Int = 0,

    var content: ByteString? = null,

    var pushId: String = ""
) : ResponseParser<SingleSysNotifyBinding, SingleSysNotify> {
    companion object {
        @JvmStatic
        fun convert(pb: SingleSysNotify): SingleSysNotifyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(bs: ByteString): SingleSysNotifyBinding? {
            return parse(bs)
        }
        @JvmStatic
        fun convert(bs: ByteArray): SingleSysNotifyBinding? {
            return parseBytes(bs)
        }

        /**
         * A parse failure comes back as null rather than an exception, so callers must handle a
         * missing binding.
         */
        fun parse(raw: ByteString): SingleSysNotifyBinding? {
            try {
                val pb = SingleSysNotify.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun parseBytes(raw: ByteArray): SingleSysNotifyBinding? {
            try {
                val pb = SingleSysNotify.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun fromProto(pb: SingleSysNotify): SingleSysNotifyBinding {
            return SingleSysNotifyBinding().apply {
                seq = pb.seq
                timestamp = pb.timestamp
                biz = pb.biz
                classify = pb.classify
                // The payload stays as raw bytes and nothing here decodes it. fromProto always
                // assigns it, so a null content only appears on bindings made with the default
                // constructor.
                content = pb.content
                pushId = pb.pushId
            }
        }
    }

    override fun parseResponse(message: SingleSysNotify): SingleSysNotifyBinding {
        return fromProto(message)
    }
}
