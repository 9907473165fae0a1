/*
 * Wraps a protobuf list of user records as a list of audio user bindings. Raw ByteString or byte
 * array input is parsed before reaching fromProto, and a malformed payload is printed and returned
 * as null. The message overload and parseResponse convert directly.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoList
import parser.ResponseParser

data class AudioViewerListRspBinding(
    var userInfoList: List<AudioUserInfoBinding> = listOf()
) : ResponseParser<AudioViewerListRspBinding, UserInfoList> {
    override fun parseResponse(message: UserInfoList): AudioViewerListRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AudioViewerListRspBinding? {
            return try {
                fromProto(UserInfoList.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: UserInfoList): AudioViewerListRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioViewerListRspBinding? {
            return try {
                fromProto(UserInfoList.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Maps each element, in the message's order, through AudioUserInfoBinding.fromProto, so
         * three users in gives three bindings out in the same order. An empty repeated field gives
         * an empty list.
         */
        fun fromProto(pb: UserInfoList): AudioViewerListRspBinding {
            return AudioViewerListRspBinding(
                pb.userInfoList.map {
                    AudioUserInfoBinding.fromProto(it)
                })
        }
    }
}
