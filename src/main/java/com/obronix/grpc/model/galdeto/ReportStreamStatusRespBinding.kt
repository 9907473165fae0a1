/*
 * Maps a PkResponse protobuf, given as a message or as serialized bytes, onto a binding that keeps
 * only its converted response header. The byte overloads parse and then delegate to the message
 * overload. They print parse failures and return null, so their callers must check for null,
 * whereas the message overload always returns a new object.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class ReportStreamStatusRespBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<ReportStreamStatusRespBinding, PkResponse> {
    /**
     * Builds a new binding from the message; the receiver's own rspHead is neither read nor
     * changed.
     */
    override fun parseResponse(message: PkResponse): ReportStreamStatusRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResponse): ReportStreamStatusRespBinding {
            val obj = ReportStreamStatusRespBinding()
            // Only rspHead is carried over; any other PkResponse fields are not kept in this
            // binding.
            obj.rspHead = RspHeadBinding.convert(pb.rspHead)
            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): ReportStreamStatusRespBinding? {
            // A parse failure prints its stack trace and falls through to the null return below.
            try {
                return convert(
                    PkResponse.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ReportStreamStatusRespBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    PkResponse.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): ReportStreamStatusRespBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    PkResponse.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
