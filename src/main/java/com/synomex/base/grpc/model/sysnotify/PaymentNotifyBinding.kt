/*
 * Turns a payment result message into a mutable Kotlin data class, starting from raw bytes, a
 * ByteString or an already parsed PaymentNotifyProto. Both byte paths parse with
 * PaymentNotifyProto.parseFrom and then share fromProto, which copies each of the nine fields.
 * Parse failures are printed and turned into null, so only the proto path always returns an
 * object. The convert overloads and parseResponse just forward to these builders.
 */
package com.synomex.base.grpc.model.sysnotify

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import proto.PaymentNotifyProto

/**
 * The defaults of zero, empty strings and false let fromProto start from an empty instance and
 * then fill in each field.
 */
data class PaymentNotifyBinding(
    var code: Int = 0,
    var errMsg: String = "",
    var wakaOrderId: String = "",
    var thirdTransactionId: String = "",
    var quantity: Int = 0,
    var balance: Long = 0,
    var ts: Long = 0,
    var dollarsPrice: Float = 0f,
    var transactionRenew: Boolean = false,
):ResponseParser<PaymentNotifyBinding, PaymentNotifyProto> {

    override fun parseResponse(message: PaymentNotifyProto) = PaymentNotifyBinding.fromProto(message)

    companion object {

        @JvmStatic
        fun convert(string: ByteString) = PaymentNotifyBinding.fromByteString(string)
        @JvmStatic
        fun convert(proto: PaymentNotifyProto) = PaymentNotifyBinding.fromProto(proto)
        @JvmStatic
        fun convert(bs: ByteArray) = PaymentNotifyBinding.fromBytes(bs)

        fun fromByteString(raw: ByteString): PaymentNotifyBinding? {
            return try {
                val pb = PaymentNotifyProto.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        fun fromProto(pb: PaymentNotifyProto): PaymentNotifyBinding {
            return PaymentNotifyBinding().apply {
                this.code = pb.code
                this.errMsg = pb.errMsg
                this.wakaOrderId = pb.wakaOrderId
                this.thirdTransactionId = pb.thirdTransactionId
                this.quantity = pb.quantity
                this.balance = pb.balance
                this.ts = pb.ts
                this.dollarsPrice = pb.dollarsPrice
                this.transactionRenew = pb.transactionRenew
            }
        }

        fun fromBytes(raw: ByteArray): PaymentNotifyBinding? {
            return try {
                val pb = PaymentNotifyProto.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
