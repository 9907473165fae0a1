/*
 * Maps a BalanceRecord protobuf onto a mutable data class by copying its six flat fields one to
 * one. Raw bytes or a ByteString are decoded first, and those overloads yield null on malformed
 * input after printing the stack trace. An already parsed message is converted directly and cannot
 * fail on decoding. parseResponse exposes the same mapping through ResponseParser.
 */
package com.obronix.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BalanceRecord
import parser.ResponseParser

data class CoinRecordBinding(
    var opType: Int = 0,
    var typeName: String = "",
    var amount: Int = 0,
    var orderId: String = "",
    var recordTime: Long = 0,
    var coverUrl: String = "",
): ResponseParser<CoinRecordBinding, BalanceRecord> {

    companion object{
        fun parse(pb: BalanceRecord): CoinRecordBinding {
            return CoinRecordBinding().apply {
                opType = pb.opType
                typeName = pb.typeName
                amount = pb.amount
                orderId = pb.orderId
                recordTime = pb.recordTime
                coverUrl = pb.coverUrl
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): CoinRecordBinding? {
            return try {
                parse(BalanceRecord.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CoinRecordBinding? {
            return try {
                parse(BalanceRecord.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BalanceRecord): CoinRecordBinding {
            return parse(pb)
        }
    }

    /**
     * Lists all six fields in declaration order, with string values shown unquoted.
     */
    override fun toString(): String {
        return "CoinRecordBinding(opType=$opType, typeName=$typeName, amount=$amount, orderId=$orderId, recordTime=$recordTime, coverUrl=$coverUrl)"
    }

    /**
     * Returns a new object built from message, leaving the receiver untouched, so an empty
     * instance is enough to parse with.
     */
    override fun parseResponse(message: BalanceRecord): CoinRecordBinding {
        return parse(message)
    }
}
