/*
 * Converts a GetCurrencyRateResponse protobuf message into a mutable data object carrying the
 * response head, rate, currency and decimal fields. The three convert overloads give Java callers
 * static entry points. The ByteArray and ByteString overloads parse first and return null on
 * malformed data, while the message overload never yields null.
 */
package com.synomex.base.grpc.model.pay

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetCurrencyRateResponse

/**
 * The defaults 0.0f, empty string and 0 equal protobuf's values for unset scalar fields, so a new
 * instance matches a message with those fields absent.
 */
data class GetCurrencyRateResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var rate: Float = 0.0f,
    var currency : String = "",
    var decimal : Int = 0
) : ResponseParser<GetCurrencyRateResponseBinding, GetCurrencyRateResponse> {
    override fun parseResponse(message: GetCurrencyRateResponse): GetCurrencyRateResponseBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray) = parseBytes(bs)
        @JvmStatic
        fun convert(pb: GetCurrencyRateResponse) = fromProto(pb)
        @JvmStatic
        fun convert(string: ByteString) = parseFrom(string)
        fun parseFrom(raw: ByteString): GetCurrencyRateResponseBinding? {
            val result = try {
                val pb = GetCurrencyRateResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }

        /**
         * Copies fields one by one, so a field added to the message stays at its default here
         * until a line is added for it.
         */
        fun fromProto(pb: GetCurrencyRateResponse): GetCurrencyRateResponseBinding {
            val protoModel = GetCurrencyRateResponseBinding()
            val rspHeadBinding = RspHeadBinding.fromProto(pb.rspHead)
            protoModel.rspHead = rspHeadBinding
            protoModel.rate = pb.rate
            protoModel.currency = pb.currency
            protoModel.decimal = pb.decimal
            return protoModel
        }

        fun parseBytes(raw: ByteArray): GetCurrencyRateResponseBinding? {
            val result = try {
                val pb = GetCurrencyRateResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }
    }
}
