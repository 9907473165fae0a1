/*
 * Maps a TagInfo2 message, holding a tag's type, label, icon and name, into a mutable Kotlin
 * holder. Raw ByteString or ByteArray input is parsed by convert. All conversions end in
 * fromProto, and parseResponse offers the same mapping through ResponseParser.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TagInfo2
import parser.ResponseParser

data class RoomListTagsCfgBinding (

    // 标签类型
    var tagType: Int = 0,
    // 标签标记
    var tagLabel: String = "",
    // 标签图标
    var tagIcon: String = "",
    // 标签名
    var tagName: String = "",


    ) : ResponseParser<RoomListTagsCfgBinding, TagInfo2> {

    override fun parseResponse(message: TagInfo2): RoomListTagsCfgBinding {
        return RoomListTagsCfgBinding.convert(message)
    }


    companion object {


        @JvmStatic
        fun convert(message: TagInfo2): RoomListTagsCfgBinding =
            RoomListTagsCfgBinding.fromProto(message)

        /**
         * Malformed input is printed and returns null, while the message overload always returns
         * an instance.
         */
        @JvmStatic
        fun convert(string: ByteString): RoomListTagsCfgBinding? =
            try {
                RoomListTagsCfgBinding.convert(
                    TagInfo2.parseFrom(string)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(bs: ByteArray): RoomListTagsCfgBinding? =
            try {
                RoomListTagsCfgBinding.convert(
                    TagInfo2.parseFrom(bs)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        /**
         * A plain field-by-field copy with no defaults or validation applied.
         */
        @JvmStatic
        fun fromProto(pb: TagInfo2): RoomListTagsCfgBinding = RoomListTagsCfgBinding(
            tagType = pb.tagType,
            tagLabel = pb.tagLabel,
            tagIcon = pb.tagIcon,
            tagName = pb.tagName
        )

    }
}
