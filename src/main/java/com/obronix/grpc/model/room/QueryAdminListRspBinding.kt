/*
 * Turns an AdminListResponse protobuf message into a mutable data binding, converting the header
 * and each user entry through their own binding types. Every entry point ends in fromProto. The
 * byte overloads parse first and return null when the bytes are not a valid message, while the
 * message overload and parseResponse never return null.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AdminListResponse
import parser.ResponseParser

data class QueryAdminListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var adminListList: List<AudioUserInfoBinding> = emptyList(),
    var adminCountLimit: Int = 0
) : ResponseParser<QueryAdminListRspBinding, AdminListResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryAdminListRspBinding? {
            return try {
                return fromProto(AdminListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Malformed input is printed to standard error and reported as null, so callers of
                // the byte overloads must check the result.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: AdminListResponse): QueryAdminListRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryAdminListRspBinding? {
            return try {
                return fromProto(AdminListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: AdminListResponse): QueryAdminListRspBinding = QueryAdminListRspBinding().also {
             it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
             // Inside this lambda, it is the protobuf entry, shadowing the binding being filled,
             // and the list order is kept.
             it.adminListList = pb.adminListList.map {
                 AudioUserInfoBinding.fromProto(it)
             }
             // An unset field reads as 0, the same as the constructor default.
             it.adminCountLimit = pb.adminCountLimit
         }
    }

    override fun parseResponse(message: AdminListResponse): QueryAdminListRspBinding {
        return fromProto(message)
    }
}
