/*
 * Copies a StreamConfig protobuf message into a PKAudioToggleNtyBinding holding the stream id,
 * audio flag and pkId. Each convert overload and parseResponse delegate to fromProto. The
 * ByteBuffer, ByteArray and ByteString overloads parse the bytes first and yield null instead of
 * throwing when the bytes are not a valid StreamConfig.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.StreamConfig
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * All fields have defaults, so fromProto can create a blank instance and assign each value in
 * turn.
 */
data class PKAudioToggleNtyBinding(
    var streamId: String = "",
    var audioEnabled: Boolean = false,
    var pkId: String = ""
) : ResponseParser<PKAudioToggleNtyBinding, StreamConfig> {
    companion object {
        @JvmStatic
        fun convert(from: StreamConfig): PKAudioToggleNtyBinding {
            return fromProto(from)
        }

        fun fromProto(from: StreamConfig): PKAudioToggleNtyBinding {
            return PKAudioToggleNtyBinding().apply {
                this.streamId = from.streamId
                this.audioEnabled = from.audioEnabled
                this.pkId = from.pkId
            }
        }

        @JvmStatic
        fun convert(from: ByteBuffer): PKAudioToggleNtyBinding? {
            return try {
                fromProto(StreamConfig.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteArray): PKAudioToggleNtyBinding? {
            return try {
                fromProto(StreamConfig.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteString): PKAudioToggleNtyBinding? {
            return try {
                fromProto(StreamConfig.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        }

    /**
     * Lets this class serve as the ResponseParser for StreamConfig; the receiver's own fields are
     * ignored and a new instance is returned.
     */
    override fun parseResponse(message: StreamConfig): PKAudioToggleNtyBinding {
        return fromProto(message)
    }
}
