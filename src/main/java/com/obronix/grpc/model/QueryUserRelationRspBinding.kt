/*
 * Turns a user-list protobuf response into a mutable Kotlin model holding the response head, a
 * paging index and the converted user entries. The three convert overloads take raw ByteString
 * bytes, a ByteArray or an already parsed message, and all of them end in fromProto. The byte
 * overloads return null when parsing fails, while the parsed-message overload cannot fail that
 * way. parseResponse routes ResponseParser callers through the same fromProto path.
 */
package com.obronix.grpc.model

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListResponse2
import parser.ResponseParser

data class QueryUserRelationRspBinding(
    var rspHead: RspHeadBinding? = null,
    var nextIndex: Long = 0,
    var userListList: List<AudioUserInfoBinding> = listOf()
) : ResponseParser<QueryUserRelationRspBinding, UserListResponse2> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryUserRelationRspBinding? {
            // Only InvalidProtocolBufferException is caught, so malformed bytes are logged and
            // give null, while any other exception still reaches the caller.
            return try {
                fromProto(UserListResponse2.parseFrom(raw))

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryUserRelationRspBinding? {
            return try {
                fromProto(UserListResponse2.parseFrom(raw))

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        /**
         * 直接转换
         */
        @JvmStatic
        fun convert(data: UserListResponse2): QueryUserRelationRspBinding {
            return fromProto(data)
        }


        fun fromProto(pb: UserListResponse2): QueryUserRelationRspBinding {

            val obj = QueryUserRelationRspBinding()
            // The nested head goes through RspHeadBinding's own mapping, so both classes share one
            // conversion for the head.
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            obj.nextIndex = pb.nextIndex
            // A new list is filled, so the result never holds the protobuf's own repeated field,
            // and entries keep their wire order.
            val list: ArrayList<AudioUserInfoBinding> = arrayListOf()

            pb.userListList.forEach { item ->
                list.add(AudioUserInfoBinding.fromProto(item))
            }

            obj.userListList = list


            return obj
        }
    }

    /**
     * Fields of the receiver are ignored, and a fresh binding is built from the message.
     */
    override fun parseResponse(message: UserListResponse2): QueryUserRelationRspBinding {
        return fromProto(message)
    }
}
