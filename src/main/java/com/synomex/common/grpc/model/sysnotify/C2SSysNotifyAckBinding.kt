/*
 * Turns a system-notification acknowledgement protobuf message into a mutable data class with four
 * numeric fields. The two raw-input overloads parse bytes into the message and pass it to the
 * message overload, which copies each field across. parseResponse also uses the message overload,
 * so the class can act as a ResponseParser.
 */
package com.synomex.common.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException

import parser.ResponseParser

import proto.SysNotifyAckMessage

/**
 * Every field has a zero default, so the no-argument constructor exists; convert relies on it and
 * then sets the fields inside apply.
 */
data class C2SSysNotifyAckBinding(var seq: Int = 0,
                                  var timestamp: Long = 0,
                                  var biz: Int = 0,
                                  var classify : Int = 0 ) : ResponseParser<C2SSysNotifyAckBinding, SysNotifyAckMessage> {
    /**
     * Returns a new instance built from the message, so the fields of the instance this is called
     * on stay unchanged.
     */
    override fun parseResponse(message: SysNotifyAckMessage) = convert(message)

    // Builds bindings from the protobuf message or its serialized forms; parse failures yield null.
    companion object {

        @JvmStatic
        fun convert(raw: ByteString): C2SSysNotifyAckBinding? {
            try {
                val pb = SysNotifyAckMessage.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                // The stack trace is only printed, so callers receive just the null and must check
                // for it themselves.
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: SysNotifyAckMessage): C2SSysNotifyAckBinding {
            val bean = C2SSysNotifyAckBinding().apply {
                seq = pb.seq
                timestamp = pb.timestamp
                biz = pb.biz
                classify = pb.classify
            }
            return bean
        }

        @JvmStatic
        fun convert(raw: ByteArray): C2SSysNotifyAckBinding? {
            try {
                val pb = SysNotifyAckMessage.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }


}
