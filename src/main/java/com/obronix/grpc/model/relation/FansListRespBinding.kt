/*
 * Builds a fans-list object from a UserListRsp protobuf, keeping the response head, the next-page
 * index and each user converted by RelationUserBinding.fromProto. Raw bytes, a ByteString or a
 * parsed message are accepted, and all paths meet in fromProto. Parse failures in the byte
 * overloads are printed and turned into null.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListRsp
import parser.ResponseParser

data class FansListRespBinding(var rspHead: RspHeadBinding? = null,
                               var nextIndex: Long = 0L,
                               var userListList: List<RelationUserBinding> = emptyList()
    ): ResponseParser<FansListRespBinding, UserListRsp> {

    /**
     * Ignores the receiver's state, so any instance, including a default one, can serve as the
     * ResponseParser.
     */
    override fun parseResponse(message: UserListRsp): FansListRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): FansListRespBinding? {
            return try {
                fromProto(UserListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: UserListRsp): FansListRespBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): FansListRespBinding? {
            return try {
                fromProto(UserListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: UserListRsp): FansListRespBinding {
            return FansListRespBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                it.nextIndex = pb.nextIndex
                // Users are converted one by one in the message's order. An empty message list
                // gives a new empty ArrayList rather than the emptyList default.
                it.userListList = ArrayList<RelationUserBinding>().let { list ->
                    pb.userListList.forEach { info ->
                        list.add(RelationUserBinding.fromProto(info))
                    }
                    list
                }
            }
        }
    }
}
