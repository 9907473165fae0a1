/*
 * Wraps a status-only protobuf reply in a data object whose only field is the converted response
 * head. parseResponse, fromProto and the three convert overloads all build a new object through
 * fromProto. The byte-based overloads return null instead of throwing on undecodable input.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StatusResponse
import parser.ResponseParser

data class ReportAgencyInviteRspBinding(
    var rspHead: RspHeadBinding? = null
): ResponseParser<ReportAgencyInviteRspBinding, StatusResponse> {
    /**
     * Returns a new object rather than filling this one, so any instance works as the parser.
     */
    override fun parseResponse(message: StatusResponse): ReportAgencyInviteRspBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * rspHead is always assigned here, so it is null only on instances built with the default
         * constructor.
         */
        fun fromProto(pb: StatusResponse): ReportAgencyInviteRspBinding {
            val obj =  ReportAgencyInviteRspBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)

            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): ReportAgencyInviteRspBinding? {
            // Callers must null-check the result, because decode failures are logged and swallowed
            // here rather than rethrown.
            return try {
                fromProto(StatusResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: StatusResponse): ReportAgencyInviteRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): ReportAgencyInviteRspBinding? {
            return try {
                fromProto(StatusResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
