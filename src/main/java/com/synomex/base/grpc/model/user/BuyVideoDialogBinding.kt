/*
 * Maps a BuyVideoDialog protobuf message, or its serialized bytes, to a data class that holds a
 * discount and a countdown. Both byte overloads parse and then call the message overload, so all
 * field mapping happens in one place.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BuyVideoDialog
import parser.ResponseParser

data class BuyVideoDialogBinding(
    var discount: Float = 0F,
    var countdown: Long = 0,
) : ResponseParser<BuyVideoDialogBinding, BuyVideoDialog> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BuyVideoDialogBinding? {
            // A parse failure is printed and turned into null instead of being thrown, so callers
            // must check the result.
            return try {
                convert(BuyVideoDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BuyVideoDialog): BuyVideoDialogBinding {
            // Both scalars are copied as they are, with no scaling or range check, so unset fields
            // arrive as 0.
            return BuyVideoDialogBinding().apply {
                this.discount = pb.discount
                this.countdown = pb.countdown
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): BuyVideoDialogBinding? {
            // This mirrors the ByteString overload for byte arrays, with the same null on a parse
            // failure.
            return try {
                convert(BuyVideoDialog.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Delegates to the message overload, so the result is never null.
     */
    override fun parseResponse(message: BuyVideoDialog): BuyVideoDialogBinding {
        return convert(message)
    }
}
