/*
 * Wraps one GimMessage and builds the time label shown beside it from its timestamp, the current
 * clock and lastMsgTime. chatTimeStamp gives a short label for the chat list and can be blank.
 * officialTimeStamp always gives a full date and time. Both getters recompute on every read, so
 * the result changes as the clock moves or lastMsgTime is reassigned.
 */
package com.obronix.im.im.model

import app.format.DateUtil
import com.zalrimex.utils.INoProguard
import com.lanvalix.gim.sdk.model.message.GimMessage
import java.util.Calendar
import kotlin.math.abs

class ChatMessageInfo(
    var gimMsg: GimMessage
) : INoProguard {
    /**
     * This is the timestamp that the 15-minute gap checks compare against, and it is read on each
     * access, so set it before reading chatTimeStamp. At the default of 0, any timestamp past
     * 900000 ms counts as far enough away to show a time.
     */
    public var lastMsgTime: Long = 0

    private fun getChatTimestampStr(timestamp: Long): String {
        val nowTimeStamp = System.currentTimeMillis()
        // within one day of now and more than 15 minutes away from the previous message
        val isTodayMsg = abs(nowTimeStamp - timestamp) < 86400000L
                && (abs(timestamp - lastMsgTime) > 900000L)
        //只有同天的消息才有这种显示方式
        if (isTodayMsg && DateUtil.isSameMonthDay(nowTimeStamp, gimMsg.timestamp)) {
            return DateUtil.formatMillisDefaultLocale(timestamp, "HH:mm")
        }
        // This branch is reached for messages more than a day old, from another calendar day, or
        // too close to lastMsgTime. For example, a message 10 minutes after lastMsgTime gets an
        // empty label, while one 20 minutes after it gets MM/dd HH:mm.
        if (abs(gimMsg.timestamp - lastMsgTime) > 900000L) {
            return DateUtil.formatMillisDefaultLocale(timestamp, "MM/dd HH:mm")
        } else {
            return ""
        }
    }

    /**
     * The years are compared in the device's default time zone. A message from the current year
     * gets MM-dd HH:mm, and one from another year also gets the year and seconds.
     */
    private fun getTimestampStr(timestamp: Long): String {
        val nowTimeStamp = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = nowTimeStamp
        //only show month-day if it is same year
        if (calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            return DateUtil.formatMillisDefaultLocale(
                gimMsg.timestamp,
                "MM-dd HH:mm"
            )
        } else {
            return DateUtil.formatMillisDefaultLocale(
                gimMsg.timestamp,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
    }


    // 消息时间戳字符串（对最近的消息在消息聊天列表显示）
    val chatTimeStamp: String
        get() {
            return getChatTimestampStr(gimMsg.timestamp)
        }

    // 消息时间戳字符串（固定显示）
    val officialTimeStamp: String
        get() {
            return getTimestampStr(gimMsg.timestamp)
        }

    /**
     * Appends the message type and abstract to Object's default class-and-hash text.
     */
    public override fun toString(): String {
        return super.toString() +
                ", type=" + gimMsg.elemType +
                ", content=" + gimMsg.abstract
    }
}
