/*
 * Maps a Sticker protobuf message onto a mutable StickerInfoBinding data object; the message can
 * be given already parsed, as a ByteString or as a byte array. Every entry point, including the
 * ResponseParser hook, delegates to fromProto, which copies the message fields by name. The byte
 * overloads parse with Sticker.parseFrom first and return null on malformed input.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.Sticker
import parser.ResponseParser

data class StickerInfoBinding(
    var stickerId: Int = 0,
    var cover: String? = null,
    var name: String = "",
    var image: String = "",
    var playTimes: Int = 0,
    var audio: String = "",
    var type: Int = 0,
    var preview: String = "",
) : ResponseParser<StickerInfoBinding, Sticker> {
    override fun parseResponse(message: Sticker): StickerInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): StickerInfoBinding? = try {
            val pb = Sticker.parseFrom(raw)
            fromProto(pb)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(pb: Sticker): StickerInfoBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): StickerInfoBinding? = try {
            val pb = Sticker.parseFrom(raw)
            fromProto(pb)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        /**
         * Builds a new object each call, and fields not assigned here keep their constructor
         * defaults.
         */
        fun fromProto(pb: Sticker): StickerInfoBinding {
            return StickerInfoBinding(
                stickerId = pb.stickerId,
                name = pb.name,
                image = pb.image,
                playTimes = pb.playTimes,
                audio = pb.audio,
                type = pb.type,
                preview = pb.preview
            )
        }

    }
}
