/*
 * Converts a UserReportResponseProto, whether already parsed, a ByteString or a byte array, into a
 * UserReportResponseBinding whose only content is the response head. The byte forms go through the
 * generated parser and then parseFromProto. As a result, the convert overloads and parseResponse
 * all produce the binding in the same way.
 */
package com.synomex.common.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.UserReportResponseProto

data class UserReportResponseBinding(var rspHead: RspHeadBinding? = null) :
    ResponseParser<UserReportResponseBinding, UserReportResponseProto> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): UserReportResponseBinding? = parseFromByteString(raw)

        @JvmStatic
        fun convert(raw: UserReportResponseProto) = parseFromProto(raw)

        @JvmStatic
        fun convert(raw: ByteArray): UserReportResponseBinding? = parseFromBytes(raw)

        /**
         * Creates the binding with rspHead null and then sets it from the message's head through
         * RspHeadBinding.parseFromProto.
         */
        fun parseFromProto(raw: UserReportResponseProto): UserReportResponseBinding =
            UserReportResponseBinding().apply {
                rspHead = RspHeadBinding.parseFromProto(raw.rspHead)
            }

        /**
         * Invalid input makes parseFrom throw InvalidProtocolBufferException; the trace is printed
         * and null is returned, so this nullable result must be checked.
         */
        fun parseFromByteString(raw: ByteString): UserReportResponseBinding? =
            try {
                val pbProto = UserReportResponseProto.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        fun parseFromBytes(raw: ByteArray): UserReportResponseBinding? =
            try {
                val pbProto = UserReportResponseProto.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
    }

    /**
     * Delegates to parseFromProto, which keeps the ResponseParser path identical to convert on a
     * parsed message.
     */
    override fun parseResponse(message: UserReportResponseProto): UserReportResponseBinding =
        parseFromProto(message)
}
