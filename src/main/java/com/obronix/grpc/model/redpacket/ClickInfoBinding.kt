/*
 * Maps a DeviceTrackEvent protobuf message into a mutable Kotlin holder with five fields. Every
 * entry point funnels into fromProto, which copies each field one to one: raw bytes, a ByteString,
 * an already parsed message, or the ResponseParser hook. The byte-based overloads parse first.
 * When the payload is not a valid message, they print the stack trace and return null instead of
 * throwing.
 */
package com.obronix.grpc.model.redpacket

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.DeviceTrackEvent
import parser.ResponseParser

data class ClickInfoBinding(
    var tldToken: String = "",
    var inputType: String = "",
    var did: Int = 0,
    var eventTimeDiff: Long = 0,
    var hasMove: Boolean = false,
) : ResponseParser<ClickInfoBinding, DeviceTrackEvent> {
    override fun parseResponse(message: DeviceTrackEvent): ClickInfoBinding = fromProto(message)
    companion object {
        fun fromProto(pb: DeviceTrackEvent): ClickInfoBinding {
            // Starts from the all-default instance and then overwrites every property, so no
            // constructor default survives into the result.
            val model = ClickInfoBinding()
            model.tldToken = pb.tldToken
            model.inputType = pb.inputType
            model.did = pb.did
            model.eventTimeDiff = pb.eventTimeDiff
            model.hasMove = pb.hasMove
            return model
        }


        @JvmStatic
        fun convert(raw: ByteString): ClickInfoBinding? {
            try {
                val coupon = DeviceTrackEvent.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): ClickInfoBinding? {
            try {
                val coupon = DeviceTrackEvent.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(event: DeviceTrackEvent): ClickInfoBinding {
            return fromProto(event)
        }
    }
}
