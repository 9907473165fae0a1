/*
 * Copies a RechargeDialog protobuf message, parsed from a ByteString or byte array or passed in
 * directly, field by field into a mutable data class of display texts, coin amounts, a countdown,
 * a discount and payment identifiers. Both byte entry points parse and then call fromProto, which
 * starts from a default instance and overwrites all ten properties. parseResponse reuses fromProto
 * for the ResponseParser contract.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RechargeDialog
import parser.ResponseParser

data class RechargeDialogBinding(
    var dialogTitle: String = "",
    var preferentialTitle: String = "",
    var preferentialDesc: String = "",
    var coin: Int = 0,
    var rewardCoin: Int = 0,
    var countdown: Long = 0,
    var discount: Float = 0F,
    var channelId: Long = 0,
    var methodId: String = "",
    var goodsId: Long = 0,
) : ResponseParser<RechargeDialogBinding, RechargeDialog> {
    companion object {
        // Returns null when the bytes are not a valid message
        @JvmStatic
        @JvmName("convert")
        fun fromByteString(raw: ByteString): RechargeDialogBinding? {
            // A malformed payload is printed and becomes null, so callers must handle a null
            // result instead of an exception.
            return try {
                fromProto(RechargeDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Shares the Java name convert with the two byte overloads, and Java callers pick one by
         * argument type.
         */
        @JvmStatic
        @JvmName("convert")
        fun fromProto(pb: RechargeDialog): RechargeDialogBinding {
            return RechargeDialogBinding().apply {
                dialogTitle = pb.dialogTitle
                preferentialTitle = pb.preferentialTitle
                preferentialDesc = pb.preferentialDesc
                coin = pb.coin
                rewardCoin = pb.rewardCoin
                countdown = pb.countdown
                discount = pb.discount
                channelId = pb.channelId
                methodId = pb.methodId
                goodsId = pb.goodsId
            }
        }

        // Returns null when the bytes are not a valid message
        @JvmStatic
        @JvmName("convert")
        fun fromBytes(raw: ByteArray): RechargeDialogBinding? {
            return try {
                fromProto(RechargeDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returns a fresh binding built from the message and leaves the receiver's own fields
     * untouched.
     */
    override fun parseResponse(message: RechargeDialog): RechargeDialogBinding {
        return fromProto(message)
    }
}
