/*
 * Copies a WeekStarUser protobuf message into a WeekStarBinding holding the week-star flag, user
 * id, name and avatar. fromProto does the copying, and parseResponse and the message overload of
 * convert pass the message to it directly. The ByteString, ByteBuffer and ByteArray overloads
 * parse first, and on InvalidProtocolBufferException they print the stack trace and return null.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.WeekStarUser
import parser.ResponseParser
import java.nio.ByteBuffer

data class WeekStarBinding(
    var weekStarGift: Boolean = false, // 是否为周星礼物，true->周星
    var uid: Long = 0, // 周星uid
    var name: String = "", // 周星花名
    var avatar: String = "", // 周星Avatar
) : ResponseParser<WeekStarBinding, WeekStarUser> {
    override fun parseResponse(message: WeekStarUser): WeekStarBinding = fromProto(message)

    companion object {
        fun fromProto(pb: WeekStarUser): WeekStarBinding {
            // Fields are copied one to one, so a message with weekStarGift true and uid 42 yields
            // a binding with weekStarGift true and uid 42, plus its name and avatar.
            return WeekStarBinding(
                weekStarGift = pb.getWeekStarGift(),
                uid = pb.getUid(),
                name = pb.getName(),
                avatar = pb.getAvatar(),
            )
        }

        @JvmStatic
        fun convert(raw: ByteString): WeekStarBinding? {
            return try {
                fromProto(WeekStarUser.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: WeekStarUser): WeekStarBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): WeekStarBinding? {
            return try {
                fromProto(WeekStarUser.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }

        }

        @JvmStatic
        fun convert(raw: ByteArray): WeekStarBinding? {
            return try {
                fromProto(WeekStarUser.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
