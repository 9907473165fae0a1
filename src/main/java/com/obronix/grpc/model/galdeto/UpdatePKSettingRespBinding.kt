/*
 * Wraps a PkResponse protobuf in a binding that keeps only its converted response header. It
 * parses the same message type as ReportStreamStatusRespBinding, so identical bytes can feed
 * either type. The byte overloads parse, delegate to the message overload and return null on
 * malformed input.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class UpdatePKSettingRespBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<UpdatePKSettingRespBinding, PkResponse> {

    /**
     * Ignores the receiver's state and returns a fresh binding for the message.
     */
    override fun parseResponse(message: PkResponse): UpdatePKSettingRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResponse): UpdatePKSettingRespBinding {
            val obj = UpdatePKSettingRespBinding()
            obj.rspHead = RspHeadBinding.convert(pb.rspHead)
            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): UpdatePKSettingRespBinding? {
            try {
                // A parse failure prints the exception and leads to the null return below.
                return convert(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): UpdatePKSettingRespBinding? {
            try {
                // Same parse-or-null handling as the ByteString overload.
                return convert(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): UpdatePKSettingRespBinding? {
            try {
                // Same parse-or-null handling as the ByteString overload.
                return convert(PkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
