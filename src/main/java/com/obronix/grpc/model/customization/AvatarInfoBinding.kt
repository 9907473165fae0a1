/*
 * Maps an AvatarGoods protobuf message to a data class that has one property for each field it
 * copies. Every entry point ends in fromPb. The two byte overloads parse first and return null
 * after printing the stack trace when the input is malformed. The message overload and
 * parseResponse call fromPb directly. AvatarInfoRspBinding also uses fromPb to build its nested
 * avatar.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AvatarGoods
import parser.ResponseParser

data class AvatarInfoBinding(
    var avatarId: Long = 0L,
    var avatarName: String = "",
    var previewPicture: String = "",
    var dynamicPicture: String = "",
    var avatarPrice: Int = 0,
    var deadline: Long = 0,
    var useStatus: Int = 0,
    var newGoods: Boolean = false
) : ResponseParser<AvatarInfoBinding, AvatarGoods> {

    override fun parseResponse(message: AvatarGoods): AvatarInfoBinding {
        return fromPb(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): AvatarInfoBinding? =
            try {
                fromPb(AvatarGoods.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(string: ByteArray): AvatarInfoBinding? =
            try {
                fromPb(AvatarGoods.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(pb: AvatarGoods): AvatarInfoBinding = fromPb(pb)

        @JvmStatic
        fun fromPb(pb: AvatarGoods): AvatarInfoBinding {
            // Each field is copied under the same name. No value is checked or converted, so
            // deadline, useStatus and avatarPrice keep the message's raw numbers.
            return AvatarInfoBinding(
                avatarId = pb.avatarId,
                avatarName = pb.avatarName,
                previewPicture = pb.previewPicture,
                dynamicPicture = pb.dynamicPicture,
                avatarPrice = pb.avatarPrice,
                deadline = pb.deadline,
                useStatus = pb.useStatus,
                newGoods = pb.newGoods
            )
        }
    }
}
