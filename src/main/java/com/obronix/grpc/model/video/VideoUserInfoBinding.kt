/*
 * Maps a UserProfileCard protobuf message into a mutable holder of user info, follow, online and
 * like status codes, a room session and ornaments. Every entry point, meaning the three convert
 * overloads and the instance parseResponse, ends in the companion's fromProto, which builds a
 * fresh object and fills each field. Byte input is parsed first, and a parse failure prints the
 * stack trace and yields null.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserProfileCard
import parser.ResponseParser

data class VideoUserInfoBinding(
    var userInfo: UserInfoBinding? = null,
    var followStatus: Int = 0,
    var onlineStatus: Int = 0,
    var likeStatus: Int = 0,
    var roomSession: RoomSessionBinding? = null,
    var ornamentsList: List<OrnamentInfoBinding> = emptyList()
) : ResponseParser<VideoUserInfoBinding, UserProfileCard> {

    /**
     * Ignores the receiver's own fields and returns a new object built from the message, so any
     * instance, even a default one, can serve as the parser.
     */
    override fun parseResponse(message: UserProfileCard): VideoUserInfoBinding {
        return VideoUserInfoBinding.fromProto(message)
    }

    companion object {
        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteArray): VideoUserInfoBinding? {
            return try {
                VideoUserInfoBinding.fromProto(UserProfileCard.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): VideoUserInfoBinding? {
            return try {
                VideoUserInfoBinding.fromProto(UserProfileCard.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Takes an already parsed message, so there is no failure case and the result is never
         * null.
         */
        @JvmStatic
        fun convert(pb: UserProfileCard): VideoUserInfoBinding {
            return VideoUserInfoBinding.fromProto(pb)
        }

    fun fromProto(pb: UserProfileCard): VideoUserInfoBinding {
        return VideoUserInfoBinding().apply {
            userInfo = UserInfoBinding.fromProto(pb.userInfo)
            followStatus = pb.followStatus
            onlineStatus = pb.onlineStatus
            likeStatus = pb.likeStatus
            roomSession = RoomSessionBinding.fromProto(pb.roomSession)
            // Each ornament message maps one-to-one and keeps its order; an empty repeated field
            // gives an empty list.
            ornamentsList = pb.ornamentsList.map { OrnamentInfoBinding.fromProto(it) }
        }
    }
}
}
