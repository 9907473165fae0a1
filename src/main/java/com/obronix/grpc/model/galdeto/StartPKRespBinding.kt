/*
 * Converts a MatchWaitingResponse protobuf into a binding that holds its converted response header
 * and its match waiting time. The byte overloads parse the bytes and delegate to the message
 * overload, so both fields are filled in one place. Invalid input yields null from those overloads
 * instead of an exception, while the message overload always returns a new object.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.MatchWaitingResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class StartPKRespBinding(
    var rspHead: RspHeadBinding? = null,

    var matchWaitingTime: Int = 0,
) : ResponseParser<StartPKRespBinding, MatchWaitingResponse> {
    /**
     * Returns a new binding built from the message and leaves this instance untouched.
     */
    override fun parseResponse(message: MatchWaitingResponse): StartPKRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: MatchWaitingResponse): StartPKRespBinding {
            val obj = StartPKRespBinding()
            obj.rspHead = RspHeadBinding.convert(pb.rspHead)
            // The value is copied unchanged, with no unit conversion, replacing the constructor
            // default of 0.
            obj.matchWaitingTime = pb.matchWaitingTime
            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): StartPKRespBinding? {
            // InvalidProtocolBufferException is printed and turned into a null result; other
            // exceptions propagate.
            try {
                return convert(
                    MatchWaitingResponse.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): StartPKRespBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    MatchWaitingResponse.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): StartPKRespBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    MatchWaitingResponse.parseFrom(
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
