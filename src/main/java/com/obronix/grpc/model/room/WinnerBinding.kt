/*
 * Maps a protobuf UserProfile onto a mutable WinnerBinding that holds uid, avatar, nickname and
 * coins. parseResponse and each convert overload route into fromProto. The ByteArray and
 * ByteString overloads parse first; when parsing fails, they print the stack trace and return
 * null.
 */
package com.obronix.grpc.model.room

import app.proto.game.UserProfile
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class WinnerBinding(
    var uid: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var coins: Int = 0,
) : ResponseParser<WinnerBinding, UserProfile> {

    companion object {
        @JvmStatic
        fun convert(message: UserProfile): WinnerBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): WinnerBinding? {
            try {
                val proto = UserProfile.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): WinnerBinding? {
            try {
                val proto = UserProfile.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: UserProfile): WinnerBinding {
            // The constructor defaults are overwritten field by field. Values are copied as the
            // proto holds them, with no checks on range or content.
            val r = WinnerBinding()
            r.uid = pb.uid
            r.avatar = pb.avatar
            r.nickname = pb.nickname
            r.coins = pb.coins
            return r
        }
    }

    override fun parseResponse(message: UserProfile): WinnerBinding {
        return fromProto(message)
    }
}
