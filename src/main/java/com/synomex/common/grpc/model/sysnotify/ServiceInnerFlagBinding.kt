/*
 * Maps a protobuf flag message onto a mutable Kotlin data class holding two booleans. Raw bytes or
 * a ByteString are parsed into the proto first. Every overload then funnels into the
 * proto-to-binding convert, which parseResponse also reuses.
 */
package com.synomex.common.grpc.model.sysnotify

import androidx.compose.runtime.internal.StabilityInferred
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import r5.ServiceInnerFlagProto

@StabilityInferred(parameters = 0)
data class ServiceInnerFlagBinding(
    var needOffline: Boolean = false,
    var needPush: Boolean = false
) : ResponseParser<ServiceInnerFlagBinding, ServiceInnerFlagProto> {

    override fun parseResponse(message: ServiceInnerFlagProto): ServiceInnerFlagBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): ServiceInnerFlagBinding? {
            return try {
                convert(ServiceInnerFlagProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ServiceInnerFlagBinding? {
            return try {
                convert(ServiceInnerFlagProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: ServiceInnerFlagProto): ServiceInnerFlagBinding {
            // Builds a fresh instance on each call instead of filling this one, so parseResponse
            // never reads or changes the receiver's own values.
            val b = ServiceInnerFlagBinding()
            b.needOffline = pb.needOffline
            b.needPush = pb.needPush
            return b
        }
    }
}
