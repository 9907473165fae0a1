/*
 * Mirrors a CoinRecord protobuf message as a mutable Kotlin data class and copies its six fields
 * one for one. Every convert overload hands off to parseFrom or fromProto. Raw bytes are first
 * decoded by CoinRecord.parseFrom and then copied by fromProto. A decode failure prints a stack
 * trace and yields null instead of throwing.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CoinRecord

data class CoinRecordBinding(
    var opType: Int = 0,
    var typeName: String = "",
    var amount: Int = 0,
    var orderId: String = "",
    var recordTime: Long = 0,
    var coverUrl: String = ""
) : ResponseParser<CoinRecordBinding, CoinRecord> {
    /**
     * Ignores this instance's own fields and returns a fresh binding built from the message, so
     * the receiver can be any placeholder instance.
     */
    override fun parseResponse(message: CoinRecord): CoinRecordBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): CoinRecordBinding? = parseFrom(bs)

        @JvmStatic
        fun convert(pb: CoinRecord): CoinRecordBinding = fromProto(pb)

        @JvmStatic
        fun convert(string: ByteString): CoinRecordBinding? = parseFrom(string)

        // Returns null when the bytes are not a valid message.
        fun parseFrom(raw: ByteString): CoinRecordBinding? {
            try {
                val record = CoinRecord.parseFrom(raw)
                return fromProto(record)
            } catch (e: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught here; any other exception raised
                // while parsing propagates to the caller.
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: CoinRecord): CoinRecordBinding = CoinRecordBinding(
            opType = pb.getOpType(),
            typeName = pb.getTypeName(),
            amount = pb.getAmount(),
            orderId = pb.getOrderId(),
            recordTime = pb.getRecordTime(),
            coverUrl = pb.getCoverUrl()
        )

        fun parseFrom(raw: ByteArray): CoinRecordBinding? {
            try {
                val record = CoinRecord.parseFrom(raw)
                return fromProto(record)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
