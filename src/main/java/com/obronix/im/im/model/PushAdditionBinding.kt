/*
 * Maps an AggregateCard protobuf message onto a mutable Kotlin data class that holds the same
 * twelve fields. Input may arrive as a parsed message, a ByteString or a byte array. The two raw
 * overloads parse first and then delegate to the message overload, so every path fills the fields
 * the same way. Malformed bytes are printed and turned into null rather than thrown.
 */
package com.obronix.im.im.model

import app.proto.AggregateCard
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * The defaults let convert start from an empty instance and then overwrite each field, which is
 * why the fields are var.
 */
data class PushAdditionBinding (
    var aggregateFlag: Boolean = false,
    var aggregateMaxCount: Int = 0,
    var aggregateTitle: String = "",
    var aggregateSubtitle: String = "",
    var coverFlag: Boolean = false,
    var badgeFlag: Boolean = false,
    var onlyBackgroundShow: Boolean = false,
    var pic: String = "",
    var contentId: Int = 0,
    var pType: String = "",
    var pId: String = "",
    var button: String = ""
) : ResponseParser<PushAdditionBinding, AggregateCard> {
    /**
     * Ignores this instance's own field values and returns a new object built only from message.
     */
    override fun parseResponse(message: AggregateCard): PushAdditionBinding {
        return convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: AggregateCard): PushAdditionBinding {
            val pushAdditionBinding = PushAdditionBinding()
            pushAdditionBinding.aggregateFlag = pb.getAggregateFlag()
            pushAdditionBinding.aggregateMaxCount = pb.getAggregateMaxCount()
            pushAdditionBinding.aggregateTitle = pb.getAggregateTitle()
            pushAdditionBinding.aggregateSubtitle = pb.getAggregateSubtitle()
            pushAdditionBinding.coverFlag = pb.getCoverFlag()
            pushAdditionBinding.badgeFlag = pb.getBadgeFlag()
            pushAdditionBinding.onlyBackgroundShow = pb.getOnlyBackgroundShow()
            pushAdditionBinding.pic = pb.getPic()
            pushAdditionBinding.contentId = pb.getContentId()
            pushAdditionBinding.pType = pb.getPType()
            pushAdditionBinding.pId = pb.getPId()
            pushAdditionBinding.button = pb.getButton()
            return pushAdditionBinding
        }

        @JvmStatic
        fun convert(raw: ByteString): PushAdditionBinding?{
            return try {
                convert(AggregateCard.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PushAdditionBinding?{
            return try {
                convert(AggregateCard.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

}
