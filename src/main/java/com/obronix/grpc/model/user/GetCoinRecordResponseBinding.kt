/*
 * Turns a CoinRecordResponse protobuf message into a holder of a mapped response header and a list
 * of coin records, each converted by CoinRecordBinding.parse. parseResponse and every convert
 * overload go through fromProto. The ByteArray and ByteString overloads print the stack trace and
 * return null when parsing throws InvalidProtocolBufferException. Unlike the other user bindings,
 * this one is not Parcelable.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CoinRecordResponse
import parser.ResponseParser

data class GetCoinRecordResponseBinding(
    var rspHead: RspHeadBinding? = null,                // 响应头
    var coinRecordList: List<CoinRecordBinding> = listOf(),  // 金币记录列表
    var hasNextPage: Boolean = false
): ResponseParser<GetCoinRecordResponseBinding, CoinRecordResponse> {

    override fun parseResponse(message: CoinRecordResponse): GetCoinRecordResponseBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: CoinRecordResponse): GetCoinRecordResponseBinding {
            return GetCoinRecordResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.getRspHead())
                // map converts the records one by one, so the list keeps the message's record
                // order, and an empty repeated field yields an empty list.
                coinRecordList = pb.getCoinRecordList().map { CoinRecordBinding.parse(it) }
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetCoinRecordResponseBinding? {
            // Only InvalidProtocolBufferException is caught, so errors thrown inside
            // RspHeadBinding or CoinRecordBinding reach the caller.
            return try {
                fromProto(CoinRecordResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetCoinRecordResponseBinding? {
            return try {
                fromProto(CoinRecordResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: CoinRecordResponse): GetCoinRecordResponseBinding {
            return fromProto(raw)
        }
    }
}
