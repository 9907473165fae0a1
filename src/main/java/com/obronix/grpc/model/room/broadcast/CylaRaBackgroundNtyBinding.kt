/*
 * Maps an ImageMessage, given either as a parsed message or as raw bytes, to a holder of its image
 * string. Every overload ends in fromProto. The byte-based overloads parse with
 * ImageMessage.parseFrom, and when the bytes are not a valid message they print the stack trace
 * and return null.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.ImageMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * The empty-string default applies only when the constructor is called without arguments, because
 * fromProto always passes pb.image.
 */
data class CylaRaBackgroundNtyBinding(
    var image: String = ""
) : ResponseParser<CylaRaBackgroundNtyBinding,ImageMessage> {
    companion object {
        @JvmStatic
        fun convert(pb: ImageMessage): CylaRaBackgroundNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): CylaRaBackgroundNtyBinding? {
            return try {
                fromProto(ImageMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CylaRaBackgroundNtyBinding? {
            return try {
                fromProto(ImageMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ImageMessage): CylaRaBackgroundNtyBinding {
            return CylaRaBackgroundNtyBinding(
                image = pb.image,
            )
        }
    }

    override fun parseResponse(message: ImageMessage): CylaRaBackgroundNtyBinding {
        return fromProto(message)
    }

    /**
     * Produces the same text the generated data-class toString would give for this single field.
     */
    override fun toString(): String {
        return "CylaRaBackgroundNtyBinding(image=$image)"
    }
}
