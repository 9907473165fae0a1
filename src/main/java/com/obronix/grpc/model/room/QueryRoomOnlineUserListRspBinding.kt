/*
 * Maps a UserListPage protobuf message into a mutable binding holding its header, nextIndex and
 * converted user entries. The parsing overloads print the stack trace and return null on invalid
 * bytes. The message overload and parseResponse call fromProto without catching anything.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListPage
import parser.ResponseParser

data class QueryRoomOnlineUserListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var nextIndex: Long = 0,
    var userInfoListList: List<AudioUserInfoBinding> = emptyList()
) : ResponseParser<QueryRoomOnlineUserListRspBinding, UserListPage> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryRoomOnlineUserListRspBinding? {
            return try {
                return fromProto(UserListPage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: UserListPage): QueryRoomOnlineUserListRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryRoomOnlineUserListRspBinding? {
            return try {
                return fromProto(UserListPage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Starts from a default-constructed instance and overwrites every field inside also, so
         * each value comes from the message, including zero or empty ones.
         */
        fun fromProto(pb: UserListPage): QueryRoomOnlineUserListRspBinding = QueryRoomOnlineUserListRspBinding().also {
            it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Copied unchanged, so an unset field reads as 0, matching the constructor default.
            it.nextIndex = pb.nextIndex
            it.userInfoListList = pb.userInfoListList.map {
                // Each entry is converted in place, so position i in the binding list matches
                // entry i in the message.
                AudioUserInfoBinding.fromProto(it)
            }
        }
    }

    override fun parseResponse(message: UserListPage): QueryRoomOnlineUserListRspBinding {
        return fromProto(message)
    }
}
