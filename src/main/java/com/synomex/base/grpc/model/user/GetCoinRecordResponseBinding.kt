/*
 * Converts a GetCoinRecordResponse protobuf into a data class that holds the response header and a
 * page of coin records. fromProto is the single copy path: the header goes through
 * RspHeadBinding.fromProto and each record through CoinRecordBinding.fromProto, so per-record
 * conversion rules live in CoinRecordBinding. The byte and ByteString entry points decode first
 * and return null, after printing the stack trace, when the payload is malformed.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetCoinRecordResponse

data class GetCoinRecordResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var coinRecordList: List<CoinRecordBinding> = emptyList(),
    var hasNextPage: Boolean = false
) : ResponseParser<GetCoinRecordResponseBinding, GetCoinRecordResponse> {
    /**
     * Returns a new binding made from the message and leaves the receiver unchanged.
     */
    override fun parseResponse(message: GetCoinRecordResponse): GetCoinRecordResponseBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): GetCoinRecordResponseBinding? = parseFrom(bs)

        @JvmStatic
        fun convert(pb: GetCoinRecordResponse): GetCoinRecordResponseBinding = fromProto(pb)

        @JvmStatic
        fun convert(string: ByteString): GetCoinRecordResponseBinding? = parseFrom(string)

        // Returns null when the bytes are not a valid message.
        fun parseFrom(raw: ByteString): GetCoinRecordResponseBinding? {
            try {
                val response = GetCoinRecordResponse.parseFrom(raw)
                return fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: GetCoinRecordResponse): GetCoinRecordResponseBinding = GetCoinRecordResponseBinding(
            rspHead = RspHeadBinding.fromProto(pb.getRspHead()),
            coinRecordList = pb.getCoinRecordList().map { record -> CoinRecordBinding.fromProto(record) }
        )

        fun parseFrom(raw: ByteArray): GetCoinRecordResponseBinding? {
            try {
                val response = GetCoinRecordResponse.parseFrom(raw)
                return fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
