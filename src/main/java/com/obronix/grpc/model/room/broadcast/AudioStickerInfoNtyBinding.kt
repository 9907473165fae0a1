/*
 * Turns a sticker notification, a protobuf StickerResponse, into an AudioStickerInfoNtyBinding.
 * Byte input is parsed first and passed to the message-based convert, which copies the nested
 * sticker info through StickerInfoBinding.convert and copies the result code. parseResponse takes
 * the same path.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StickerResponse
import parser.ResponseParser

data class AudioStickerInfoNtyBinding(
    var stickerInfo: StickerInfoBinding? = null,
    var result: Int = 0
) : ResponseParser<AudioStickerInfoNtyBinding, StickerResponse> {

    /**
     * Builds a new binding from message; this instance's own fields are neither read nor changed.
     */
    override fun parseResponse(message: StickerResponse): AudioStickerInfoNtyBinding {
        return AudioStickerInfoNtyBinding.convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: StickerResponse): AudioStickerInfoNtyBinding {
            val binding = AudioStickerInfoNtyBinding()
            binding.stickerInfo = StickerInfoBinding.convert(pb.stickerInfo)
            binding.result = pb.result
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioStickerInfoNtyBinding? {
            // Malformed bytes print a stack trace and yield null instead of throwing.
            try {
                return convert(StickerResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioStickerInfoNtyBinding? {
            try {
                return convert(StickerResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

}
