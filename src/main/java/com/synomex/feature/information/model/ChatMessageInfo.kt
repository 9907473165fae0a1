/*
 * Wraps a GimMessage and turns its timestamp into display text. Messages from today get a short
 * month-day hour:minute label, and older ones get a full year-to-seconds date.
 */
package com.synomex.feature.information.model

import com.zalrimex.utils.INoProguard
import com.lanvalix.gim.sdk.model.message.GimMessage
import timeutils.TimeUtils

class ChatMessageInfo(gimMsg: GimMessage) : INoProguard {
    var gimMsg = gimMsg

    var lastMsgTime: Long = 0

    fun getChatTimeStamp(): String {
        return getTimestampStr(this.gimMsg.timestamp)
    }

    private fun getTimestampStr(timestamp: Long): String {
        // 当天
        if (TimeUtils.isToday(timestamp)) {
            return TimeUtils.format(
                "MM-dd HH:mm", this.gimMsg.timestamp
            )
        }
        return TimeUtils.format(
            "yyyy-MM-dd HH:mm:ss", this.gimMsg.timestamp
        )
    }

    override fun toString(): String {
        // Debug text adds the message's element type and abstract to the default object identity
        // string.
        return super.toString() + ", type=" + this.gimMsg.elemType + ", content=" + this.gimMsg.abstract
    }
}
