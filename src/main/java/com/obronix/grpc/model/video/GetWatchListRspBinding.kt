/*
 * Builds a GetWatchListRspBinding from a UserInfoPageResponse protobuf: the response head, a
 * paging cursor and one VideoUserInfoBinding per entry in the page. Raw ByteString or byte array
 * input is parsed first, and an unparsable payload gives null. An already parsed message goes
 * straight through fromProto.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoPageResponse

import parser.ResponseParser

/**
 *   观看列表
 */
data class GetWatchListRspBinding(
    // Rsp基础
    var rspHead: RspHeadBinding? = null,
    // 分页标识
    var nextIndex: Long = 0,
    // 分页用户追剧摘要
    var userInfoListList: List<VideoUserInfoBinding> = emptyList(),
) : ResponseParser<GetWatchListRspBinding, UserInfoPageResponse> {
    override fun parseResponse(message: UserInfoPageResponse): GetWatchListRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetWatchListRspBinding? {
            // A malformed payload prints its stack trace and yields null, so a null result means
            // parsing failed, not that the page was empty.
            return try {
                fromProto(
                    UserInfoPageResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteArray): GetWatchListRspBinding? {
            return try {
                fromProto(
                    UserInfoPageResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(protobuf: UserInfoPageResponse): GetWatchListRspBinding {
            return fromProto(protobuf)
        }

        fun fromProto(pb: UserInfoPageResponse): GetWatchListRspBinding {
            val binding = GetWatchListRspBinding()

            // RspHead
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // 分页标识
            binding.nextIndex = pb.nextIndex
            // 分页用户追剧摘要列表
            binding.userInfoListList = pb.userInfoListList.map { userInfo ->
                VideoUserInfoBinding.fromProto(userInfo)
            }

            return binding
        }
    }
}
