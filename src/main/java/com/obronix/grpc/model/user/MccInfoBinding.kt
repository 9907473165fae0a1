/*
 * Copies a decoded SimNetworkInfo message into a mutable data class with one field per proto
 * field. Every entry point, whether a ByteString, raw bytes or an already parsed message, ends in
 * fromProto, which builds a fresh instance and copies the six values across.
 */
package com.obronix.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SimNetworkInfo
import parser.ResponseParser

/**
 * MCC 信息
 * proto: com.synomex.protobuf.SimNetworkInfo
 */
data class MccInfoBinding(
    var mcc: Int = 0,
    var countryCode: String = "",
    var scc: String = "",
    var simOperatorName: String = "",
    var networkOperatorName: String = "",
    var mnc: String = ""
) : ResponseParser<MccInfoBinding, SimNetworkInfo> {

    /**
     * Ignores this instance's own fields and returns a new object built from message, so the
     * receiver can be a throwaway default instance.
     */
    override fun parseResponse(message: SimNetworkInfo): MccInfoBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): MccInfoBinding? {
            // Malformed bytes make parseFrom throw; the stack trace is printed to standard error
            // and the caller gets null instead of an exception.
            return try {
                fromProto(SimNetworkInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): MccInfoBinding? {
            return try {
                fromProto(SimNetworkInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(simNetworkInfo: SimNetworkInfo): MccInfoBinding {
            return fromProto(simNetworkInfo)
        }

        fun fromProto(pb: SimNetworkInfo): MccInfoBinding {
            return MccInfoBinding().apply {
                mcc = pb.mcc
                countryCode = pb.countryCode
                scc = pb.scc
                simOperatorName = pb.simOperatorName
                networkOperatorName = pb.networkOperatorName
                mnc = pb.mnc
            }
        }
    }
}
