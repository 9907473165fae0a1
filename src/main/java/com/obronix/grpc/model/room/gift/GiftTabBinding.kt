/*
 * Maps a GiftTab protobuf message onto a mutable Kotlin data class, with one field per proto
 * field. Raw bytes, as either a ByteString or a ByteArray, are parsed first and then passed to the
 * proto overload, which copies the fields. parseResponse reuses that same overload, so the
 * ResponseParser path and the static helpers give identical results.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftTab
import parser.ResponseParser

data class GiftTabBinding(
    var tabId: Int = 0,
    var tabName: String = "",
    var giftInfoList: List<GiftInfoBinding> = emptyList(),
    var defaultShow: Boolean = false,
    var giftPreDownloadCount: Int = 0,
    var realTabId: Int = 0
) : ResponseParser<GiftTabBinding, GiftTab> {

    companion object {
        /** --- bytes 转换 --- */
        @JvmStatic
        fun convert(raw: ByteString): GiftTabBinding? = try {
            // If the payload is malformed, parseFrom throws, which is caught below and turns into
            // a null return rather than a partial object.
            convert(GiftTab.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GiftTabBinding? = try {
            convert(GiftTab.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        /** --- proto 转换 --- */
        @JvmStatic
        fun convert(pb: GiftTab): GiftTabBinding {
            return GiftTabBinding(
                tabId = pb.tabId,
                tabName = pb.tabName,
                giftInfoList = pb.giftInfoList.map { GiftInfoBinding.fromProto(it) },
                defaultShow = pb.defaultShow,
                giftPreDownloadCount = pb.giftPreDownloadCount,
                realTabId = pb.realTabId
            )
        }
    }

    override fun parseResponse(message: GiftTab): GiftTabBinding {
        return convert(message)
    }
}
