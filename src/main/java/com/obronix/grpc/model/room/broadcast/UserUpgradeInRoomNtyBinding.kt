/*
 * Turns a UserProfile2 protobuf message into a mutable Kotlin data object carrying uid, nickname,
 * avatar and level. Every convert overload that takes raw bytes parses them and then calls
 * fromProto, so fromProto is the single place where fields are mapped. Parse failures are printed
 * and turned into null, while the overload taking an already parsed message always returns a
 * non-null object.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.UserProfile2
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class UserUpgradeInRoomNtyBinding(
    var uid: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var level: Int = 0,
) : ResponseParser<UserUpgradeInRoomNtyBinding, UserProfile2> {
    
    companion object {
        @JvmStatic
        fun convert(raw: ByteBuffer) : UserUpgradeInRoomNtyBinding? {
            
            return try {
                val protoObj = UserProfile2.parseFrom(raw)
                fromProto(protoObj)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): UserUpgradeInRoomNtyBinding? {
            try {
                return fromProto(UserProfile2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): UserUpgradeInRoomNtyBinding? {
            try {
                return fromProto(UserProfile2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: UserProfile2): UserUpgradeInRoomNtyBinding {
            return fromProto(pb)
        }
        
        /**
         * Copies the four fields one to one with no checks, so an empty nickname or a zero level
         * in the message arrives unchanged.
         */
        fun fromProto(pb: UserProfile2): UserUpgradeInRoomNtyBinding {
            return UserUpgradeInRoomNtyBinding(
                uid = pb.uid,
                nickname = pb.nickname,
                avatar = pb.avatar,
                level = pb.level
            )
        }
    }

    /**
     * Reads only the given message, not this instance's own fields, and returns a new object.
     */
    override fun parseResponse(message: UserProfile2): UserUpgradeInRoomNtyBinding {
        return fromProto(message)
    }
}
