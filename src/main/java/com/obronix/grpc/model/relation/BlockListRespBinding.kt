/*
 * Turns a UserListPageRsp protobuf into a mutable data object holding the response head, the
 * paging index, the converted users and the uid list. The input can be raw bytes, a ByteString or
 * a parsed message, and every path ends in fromProto. The byte-based convert overloads print the
 * parse error and return null, while the message overload skips parsing.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListPageRsp
import parser.ResponseParser

data class BlockListRespBinding(var rspHead: RspHeadBinding? = null,
                                var nextIndex: Long = 0L,
                                var userListList: List<RelationUserBinding> = emptyList(),
                                var uidsList: List<Long> = emptyList()
    ): ResponseParser<BlockListRespBinding, UserListPageRsp> {

    /**
     * Neither reads nor changes the receiver's fields, so a default instance can act as the
     * ResponseParser and still return a fresh object.
     */
    override fun parseResponse(message: UserListPageRsp): BlockListRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BlockListRespBinding? {
            return try {
                fromProto(UserListPageRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: UserListPageRsp): BlockListRespBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): BlockListRespBinding? {
            return try {
                fromProto(UserListPageRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: UserListPageRsp): BlockListRespBinding {
            return BlockListRespBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                it.nextIndex = pb.nextIndex
                it.userListList = ArrayList<RelationUserBinding>().let { list ->
                    pb.userListList.forEach { info ->
                        list.add(RelationUserBinding.fromProto(info))
                    }
                    list
                }

                // Each uid is checked for null before it is copied, and null entries are dropped.
                // So this list can be shorter than the message's uid list, and index positions may
                // not line up with it.
                it.uidsList = ArrayList<Long>().let { list ->
                    pb.uidsList.forEach { info ->
                        if (info != null) {
                            list.add(info)
                        }
                    }
                    list
                }
            }
        }
    }
}
