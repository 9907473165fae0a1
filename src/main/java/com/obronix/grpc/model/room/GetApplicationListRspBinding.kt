/*
 * Turns a UserListResponse protobuf message into a mutable Kotlin data class that holds the
 * response head and the list of applicant users. Every entry path ends in fromProto:
 * parseResponse, the typed convert and the raw-byte convert overloads. The field mapping therefore
 * lives in one place.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 申请列表响应
 */
data class GetApplicationListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfoList: List<AudioUserInfoBinding> = emptyList(),
) : ResponseParser<GetApplicationListRspBinding, UserListResponse> {

    /**
     * Builds a fresh instance from message and never reads or changes the receiver's own fields.
     */
    override fun parseResponse(message: UserListResponse): GetApplicationListRspBinding {
        return fromProto(message)
    }

    companion object {
        /**
         * Maps each proto user to an AudioUserInfoBinding in order, so an empty user list in the
         * message gives an empty list here.
         */
        fun fromProto(pb: UserListResponse): GetApplicationListRspBinding {
            return GetApplicationListRspBinding(
                rspHead = pb.rspHead.let(RspHeadBinding.Companion::fromProto),
                userInfoList = pb.userInfoList.map(AudioUserInfoBinding.Companion::fromProto),
            )
        }

        @JvmStatic
        fun convert(pb: UserListResponse): GetApplicationListRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetApplicationListRspBinding? {
            // Malformed bytes are printed and turned into null rather than thrown, while other
            // exceptions still propagate. An empty array parses to a default message with no
            // users.
            return try {
                convert(UserListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        
        @JvmStatic
        fun convert(raw: ByteString): GetApplicationListRspBinding? {
            return try {
                convert(UserListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        
        @JvmStatic
        fun convert(raw: ByteBuffer): GetApplicationListRspBinding? {
            return try {
                convert(UserListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
