/*
 * Copies the cover URL, action URL and content text of a Banner protobuf into a mutable binding.
 * The ByteString and byte array entry points parse the data first and return null when parsing
 * throws InvalidProtocolBufferException. parseResponse and the message overload of convert both
 * map an already parsed Banner.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.Banner

import parser.ResponseParser

data class BannerBinding(
    var coverUrl: String = "",
    var actionUrl: String = "",
    var content: String = ""
): ResponseParser<BannerBinding, Banner> {

    companion object {
        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)
        @JvmStatic
        fun convert(message: Banner) = fromProto(message)
        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)

        fun fromByteString(raw: ByteString): BannerBinding? {
            return try {
                fromProto(Banner.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace(); null
            }
        }

        /**
         * Protobuf string getters return an empty string for unset fields, which matches the
         * constructor defaults, so a blank Banner maps to three empty strings.
         */
        fun fromProto(pb: Banner) = BannerBinding().apply {
            coverUrl = pb.coverUrl
            actionUrl = pb.actionUrl
            content = pb.content
        }

        fun fromBytes(raw: ByteArray): BannerBinding? {
            return try {
                fromProto(Banner.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace(); null
            }
        }
    }

    /**
     * Returns a new binding from the message and does not modify this one.
     */
    override fun parseResponse(message: Banner): BannerBinding {
        return fromProto(message)
    }
}
