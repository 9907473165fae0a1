/*
 * Copies a PaymentRequest protobuf message into a mutable holder with a timeout and a pk id. Every
 * entry point, the instance parseResponse and each static convert overload, ends in fromPb. The
 * raw-byte overloads parse first and return null when the bytes are not a valid message.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.PaymentRequest
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * PK 准备通知
 */
data class PKPrepareNtyBinding(
    var timeout: Int = 0,
    var pkId: String = "",
): ResponseParser<PKPrepareNtyBinding, PaymentRequest>{
    /**
     * Builds a new object from the message and does not read or change this instance's own fields.
     */
    override fun parseResponse(message: PaymentRequest): PKPrepareNtyBinding {
        return fromPb(message)
    }

    companion object{
        /**
         * Starts from the defaults 0 and "" and overwrites both fields, so the result depends only
         * on pb.
         */
        fun fromPb(pb: PaymentRequest): PKPrepareNtyBinding {
            val binding = PKPrepareNtyBinding()
            binding.timeout = pb.timeout
            binding.pkId = pb.pkId
            return binding
        }

        @JvmStatic
        fun convert(pb: PaymentRequest): PKPrepareNtyBinding{
            return fromPb(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKPrepareNtyBinding? {
            // A parse failure is printed and becomes null rather than an exception.
            return try {
                fromPb(PaymentRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKPrepareNtyBinding? {
            return try {
                fromPb(PaymentRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PKPrepareNtyBinding? {
            return try {
                fromPb(PaymentRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
