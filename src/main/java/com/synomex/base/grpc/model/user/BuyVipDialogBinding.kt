/*
 * Maps a BuyVipDialog protobuf message, or its bytes, to a data class with three coin counts and a
 * countdown. The byte overloads parse and then call the message overload, and parseResponse calls
 * that overload too. The class is also Serializable.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BuyVipDialog
import parser.ResponseParser
import java.io.Serializable

/**
 * Every property is an Int or a Long, so Java serialization of an instance needs no extra
 * handling.
 */
data class BuyVipDialogBinding(
    var costCoin: Int = 0,
    var originCoin: Int = 0,
    var currentCoin: Int = 0,
    var countdown: Long = 0,
): ResponseParser<BuyVipDialogBinding, BuyVipDialog>, Serializable {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BuyVipDialogBinding? {
            // Malformed input is printed and yields null, and any other exception still
            // propagates.
            return try {
                convert(BuyVipDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BuyVipDialog): BuyVipDialogBinding {
            // The four fields are copied one to one, with no check that they relate to each other.
            return BuyVipDialogBinding().apply {
                this.costCoin = pb.costCoin
                this.originCoin = pb.originCoin
                this.currentCoin = pb.currentCoin
                this.countdown = pb.countdown
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): BuyVipDialogBinding? {
            // This is the same as the ByteString overload, but for a byte array.
            return try {
                convert(BuyVipDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
    /**
     * This path never returns null, because it skips parsing.
     */
    override fun parseResponse(message: BuyVipDialog): BuyVipDialogBinding {
        return convert(message)
    }
}
