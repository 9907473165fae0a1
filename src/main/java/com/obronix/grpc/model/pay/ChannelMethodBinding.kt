/*
 * Turns a TagInfo message into a ChannelMethodBinding that describes one channel by its id, name,
 * icon, description and tag number. The ByteString, byte array and ByteBuffer overloads parse
 * TagInfo first and then reuse the message overload, which parseResponse also calls.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TagInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class ChannelMethodBinding(
    var id: String = "",    //渠道id
    var name: String = "",  //渠道名称
    var icon: String = "",  //渠道图标
    var desc: String = "",  //渠道描述
    var tag: Int = 0,
) : ResponseParser<ChannelMethodBinding, TagInfo>{

    /**
     * Ignores the receiver's own fields and returns a new instance built only from the message.
     */
    override fun parseResponse(message: TagInfo): ChannelMethodBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: TagInfo): ChannelMethodBinding = ChannelMethodBinding(
            id = pb.id,
            name = pb.name,
            icon = pb.icon,
            desc = pb.desc,
            tag = pb.tag,
        )

        @JvmStatic
        fun convert(string: ByteString): ChannelMethodBinding? {
            // Each byte-based overload catches only InvalidProtocolBufferException and prints it,
            // so malformed data gives a null result while other failures still propagate.
            return try {
                val pb = TagInfo.parseFrom(string)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): ChannelMethodBinding? {
            return try {
                val pb = TagInfo.parseFrom(bytes)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(byteBuffer: ByteBuffer): ChannelMethodBinding? {
            return try {
                val pb = TagInfo.parseFrom(byteBuffer)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
