/*
 * Turns a UserProfile message, either already parsed or as a ByteString or ByteArray, into an
 * AtUserInfoBinding that keeps only its uid and nickname. The byte overloads parse first and then
 * call the message overload, which parseResponse also uses, so the field mapping lives in one
 * place.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.UserProfile
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * 消息广播- @
 */
data class AtUserInfoBinding(
    var uid: Long = 0L, // 用户id
    var nickname: String = "" //昵称
) : ResponseParser<AtUserInfoBinding, UserProfile>  {

    override fun parseResponse(message: UserProfile): AtUserInfoBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: UserProfile): AtUserInfoBinding = AtUserInfoBinding().apply {
            uid = pb.uid
            nickname = pb.nickname
        }

        @JvmStatic
        fun convert(raw: ByteString): AtUserInfoBinding? =
            try {
                convert(UserProfile.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // A malformed payload gives null instead of an exception, so callers must check
                // for null. Only InvalidProtocolBufferException is caught here.
                null
            }

        @JvmStatic
        fun convert(raw: ByteArray): AtUserInfoBinding? =
            try {
                convert(UserProfile.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
    }
}
