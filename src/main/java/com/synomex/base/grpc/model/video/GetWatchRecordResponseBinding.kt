/*
 * Turns a GetWatchRecordResponse protobuf message, or its serialized bytes, into a mutable data
 * object holding the response head, the converted watch records and the next-page flag. Both byte
 * overloads parse first and then hand the message to the message overload, so every path builds
 * the object the same way.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetWatchRecordResponse
import parser.ResponseParser

data class GetWatchRecordResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var watchRecordList: List<WatchRecordBinding> = listOf(),
    var hasNextPage: Boolean = false
): ResponseParser<GetWatchRecordResponseBinding, GetWatchRecordResponse> {

    override fun parseResponse(message: GetWatchRecordResponse): GetWatchRecordResponseBinding = convert(message)


    companion object {

        @JvmStatic
        fun convert(pb: GetWatchRecordResponse) = GetWatchRecordResponseBinding().apply {
            rspHead = RspHeadBinding.convert(pb.rspHead)
            // Any record for which WatchRecordBinding.convert returns null is dropped, so this
            // list can be shorter than the message's.
            watchRecordList = pb.watchRecordList.mapNotNull { WatchRecordBinding.convert(it) }
            hasNextPage = pb.hasNextPage
        }
        @JvmStatic
        fun convert(raw: ByteArray): GetWatchRecordResponseBinding? {
            // Malformed bytes print a stack trace and yield null instead of throwing, so callers
            // must check for null.
            return try {
                val pb = GetWatchRecordResponse.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetWatchRecordResponseBinding? {
            return try {
                val pb = GetWatchRecordResponse.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
