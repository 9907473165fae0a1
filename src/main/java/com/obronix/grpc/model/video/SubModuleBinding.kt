/*
 * Turns a ModuleTagMessage into a mutable holder of its nested module, index and tagId. The
 * convert overloads accept the message itself or its bytes as a ByteString, ByteBuffer or byte
 * array, and all of them go through fromProto. Any byte form that fails to parse is logged and
 * yields null.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ModuleTagMessage
import parser.ResponseParser
import java.nio.ByteBuffer

data class SubModuleBinding(
    var module: ModuleAoBinding? = null,
    var index: Int = 0,
    var tagId: Int = 0
) : ResponseParser<SubModuleBinding, ModuleTagMessage> {

    override fun parseResponse(message: ModuleTagMessage): SubModuleBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(info: ModuleTagMessage) = fromProto(info)

        @JvmStatic
        fun convert(raw: ByteString): SubModuleBinding? = try {
            val proto = ModuleTagMessage.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): SubModuleBinding? = try {
            val proto = ModuleTagMessage.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): SubModuleBinding? = try {
            val proto = ModuleTagMessage.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: ModuleTagMessage) = SubModuleBinding().also {
            // Protobuf message getters return a default instance when the field is unset, so
            // ModuleAoBinding.fromProto receives a message even when the sender left module out.
            it.module =ModuleAoBinding.fromProto(pb.module)
            it.index = pb.index
            it.tagId = pb.tagId
        }

    }
}
