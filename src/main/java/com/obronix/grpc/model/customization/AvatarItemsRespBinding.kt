/*
 * Turns an AvatarListResponse, given already parsed or as raw bytes, into an
 * AvatarItemsRespBinding holding one AvatarInfoBinding per avatar entry. Every entry point,
 * including the ResponseParser hook, ends in fromProto, so the field mapping lives in one place.
 * The byte overloads decode the message first and return null when decoding fails.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AvatarListResponse
import parser.ResponseParser

data class AvatarItemsRespBinding(
    var avatarList: List<AvatarInfoBinding> = listOf(),
) : ResponseParser<AvatarItemsRespBinding, AvatarListResponse> {

    /**
     * Builds a fresh object from message; the receiver's own avatarList is neither read nor
     * changed.
     */
    override fun parseResponse(message: AvatarListResponse): AvatarItemsRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AvatarItemsRespBinding? {
            try {
                val pbMessage = AvatarListResponse.parseFrom(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pbMessage: AvatarListResponse): AvatarItemsRespBinding {
            return fromProto(pbMessage)
        }

        @JvmStatic
        fun convert(raw: ByteArray): AvatarItemsRespBinding? {
            try {
                val pbMessage = AvatarListResponse.parseFrom(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: AvatarListResponse): AvatarItemsRespBinding {
            val item = AvatarItemsRespBinding()
            // Keeps the message's entry order; an empty repeated field gives an empty list.
            item.avatarList = pb.avatarListList.map { AvatarInfoBinding.fromPb(it) }
            return item
        }
    }
}
