/*
 * Converts a TransactionResult protobuf message into this mutable data class by copying its fields
 * one by one. Raw bytes or a ByteString are parsed first. On malformed input the parse exception's
 * stack trace is printed and null is returned. An already-parsed message always yields a binding.
 * The parseResponse override and every convert overload end in fromProto, so a new field only
 * needs copying there.
 */
package com.obronix.grpc.model.sysnotify

import app.proto.TransactionResult
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * These defaults (zero, empty strings, false, rank -1) only apply to a directly constructed
 * instance, because fromProto overwrites every field.
 */
data class PaymentNotifyBinding(
    /** 状态码 */
    var code: Int = 0,
    /** 错误信息 */
    var errMsg: String = "",
    /** 订单编号 */
    var wakaOrderId: String = "",
    /** 第三方订单编号 */
    var thirdTransactionId: String = "",
    /** 数量 */
    var quantity: Int = 0,
    /** 余额 */
    var balance: Long = 0,
    /** 时间戳 */
    var ts: Long = 0,
    /** 订单金额 */
    var dollarsPrice: Float = 0f,
    /** 是否续订 */
    var transactionRenew: Boolean = false,
    /** 排序 */
    var rank: Int = -1
) : ResponseParser<PaymentNotifyBinding, TransactionResult> {

    /**
     * 解析出响应model
     */
    override fun parseResponse(message: TransactionResult): PaymentNotifyBinding {
        // The receiver's own field values play no part; a new instance is built from the message
        // alone.
        return PaymentNotifyParser.fromProto(message)
    }

    companion object PaymentNotifyParser {
        @JvmStatic
        fun convert(string: ByteString): PaymentNotifyBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(raw: ByteArray): PaymentNotifyBinding? {
            return try {
                // This is the same parse-then-map path as fromByteString, but for a byte array,
                // and it also returns null on bad input.
                PaymentNotifyBinding.fromProto(TransactionResult.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(result: TransactionResult):PaymentNotifyBinding {
           return fromProto(result)
        }

        fun fromProto(pb: TransactionResult): PaymentNotifyBinding {
            // Fields are assigned inside apply on a fresh default instance, so rank's -1 is always
            // replaced by the message's value.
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
                this.rank = pb.rank
            }
        }

        fun fromByteString(raw: ByteString): PaymentNotifyBinding? {
            return try {
                fromProto(TransactionResult.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
