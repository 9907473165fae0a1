/*
 * Maps an ExchangeRate protobuf response into a mutable binding holding a response header, rate,
 * currency and decimal value. Parsed messages and ByteString or ByteArray input all pass through
 * fromProto. A byte input that fails protobuf parsing prints its stack trace and gives null
 * instead of throwing.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ExchangeRate
import parser.ResponseParser

data class GetCurrencyRateResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var rate: Float = 0f,
    var currency: String = "",
    var decimal: Int = 0
) : ResponseParser<GetCurrencyRateResponseBinding, ExchangeRate> {
    companion object {

        @JvmStatic
        fun convert(proto: ExchangeRate): GetCurrencyRateResponseBinding = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteString): GetCurrencyRateResponseBinding? = try {
            fromProto(ExchangeRate.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetCurrencyRateResponseBinding? = try {
            fromProto(ExchangeRate.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: ExchangeRate): GetCurrencyRateResponseBinding =
            GetCurrencyRateResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                rate = pb.rate
                currency = pb.currency
                decimal = pb.decimal
            }
    }

    /**
     * Lets this class act as the ResponseParser for ExchangeRate; it builds a new instance from
     * the message rather than filling the receiver.
     */
    override fun parseResponse(message: ExchangeRate): GetCurrencyRateResponseBinding = fromProto(message)
}
