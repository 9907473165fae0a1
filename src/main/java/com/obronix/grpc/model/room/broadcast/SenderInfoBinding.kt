/*
 * Turns a UserProfile2 protobuf message, either already parsed or as raw bytes, into a mutable
 * Kotlin data object describing a broadcast sender. Every convert overload and parseResponse end
 * in fromProto, which copies the scalar fields one by one and converts the nested ornaments
 * through OrnamentInfoBinding.fromProto. The byte-based overloads parse first and return null when
 * the payload is not a valid message, so callers must handle a null result; the proto overloads
 * always return an object.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserProfile2
import parser.ResponseParser
import java.nio.ByteBuffer

data class SenderInfoBinding(
    var lat: Float = 0F,
    var lng: Float = 0F,
    var nick: String = "",
    var avatar: String = "",
    var wealthLevel: Int = 0,
    var birthday: Long = 0L,
    var gender: Int = 0,
    var userTagList: List<Int> = emptyList(),
    var ornamentsList: List<OrnamentInfoBinding> = emptyList()
) : ResponseParser<SenderInfoBinding, UserProfile2> {
    override fun parseResponse(message: UserProfile2): SenderInfoBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): SenderInfoBinding? = try {
            val pb = UserProfile2.fromByteString(raw)
            fromProto(pb)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(proto: UserProfile2): SenderInfoBinding = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteBuffer): SenderInfoBinding? = try {
            val pb = UserProfile2.fromByteBuffer(raw)
            fromProto(pb)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): SenderInfoBinding? = try {
            val pb = UserProfile2.fromBytes(raw)
            fromProto(pb)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        fun fromProto(pb: UserProfile2): SenderInfoBinding {
            return SenderInfoBinding(
                lat = pb.lat,
                lng = pb.lng,
                nick = pb.nick,
                avatar = pb.avatar,
                wealthLevel = pb.wealthLevel,
                birthday = pb.birthday,
                gender = pb.gender,
                userTagList = pb.userTagList.filterNotNull(),
                ornamentsList = pb.ornamentsList.map { OrnamentInfoBinding.fromProto(it) }
            )
        }

    }
}
