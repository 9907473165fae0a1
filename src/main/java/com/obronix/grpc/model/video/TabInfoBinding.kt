/*
 * Turns a TabInfo message, or its bytes as a ByteString or byte array, into a holder of the tab's
 * name, id and type. Every path ends in fromProto, and bytes that fail to parse give null.
 */
package com.obronix.grpc.model.video

import app.proto.TabInfo
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class TabInfoBinding(
    var name: String = "",
    var tabId: Int = 0,
    var tabTypeValue: TabTypeBinding? = null
) : ResponseParser<TabInfoBinding, TabInfo> {
    override fun parseResponse(message: TabInfo): TabInfoBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(info: TabInfo) = fromProto(info)

        @JvmStatic
        fun convert(raw: ByteString): TabInfoBinding? = try {
            val proto = TabInfo.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): TabInfoBinding? = try {
            val proto = TabInfo.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: TabInfo) = TabInfoBinding().also {
            it.name = pb.name
            it.tabId = pb.tabId
            // The raw tab type number is mapped through TabTypeBinding.fromValue, so a number with
            // no entry, such as 7, leaves tabTypeValue null rather than failing.
            it.tabTypeValue = TabTypeBinding.fromValue(pb.tabType)
        }

    }
}
