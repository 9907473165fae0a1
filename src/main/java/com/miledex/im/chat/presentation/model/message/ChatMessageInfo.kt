/*
 * Wraps a GIM message with optional user info and speech-to-text output, and decides which time
 * label, if any, the message gets by comparing its timestamp with lastMsgTime and the current
 * time.
 */
package com.miledex.im.chat.presentation.model.message

import app.format.DateUtil
import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.user.UserInfoBinding
import com.lanvalix.gim.sdk.model.message.GimMessage
import kotlin.math.abs

class ChatMessageInfo(
    val userInfo: UserInfoBinding? = null,
    var gimMsg: GimMessage,
    var speech2Text: String? = null,
) : INoProguard {
    var chatUserInfo: UserInfoBinding? = null

    /**
     * At 0 the gap below equals the whole epoch timestamp, which exceeds both thresholds, so a
     * label is produced.
     */
    var lastMsgTime: Long = 0

    /**
     * Within 24 hours of now and on today's month and day, a gap over 5 minutes gives HH:mm;
     * otherwise a gap over 20 minutes gives MM/dd HH:mm, else null. A message 10 minutes after
     * lastMsgTime gets HH:mm today but null if it is from yesterday.
     */
    fun getChatTimeStamp(): String? {
        var timeStamp: String? = null
        val now = System.currentTimeMillis()
        if (abs(now - gimMsg.timestamp) < 1000 * 60 * 60 * 24) {
            if (abs(gimMsg.timestamp - lastMsgTime) > 1000 * 60 * 5) {
                if (DateUtil.isSameMonthDay(now, gimMsg.timestamp)) {
                    timeStamp = DateUtil.formatMillisDefaultLocale(gimMsg.timestamp, "HH:mm")
                }
            }
        }
        if (timeStamp == null) {
            if (abs(gimMsg.timestamp - lastMsgTime) > 1000 * 60 * 20) {
                timeStamp = DateUtil.formatMillisDefaultLocale(gimMsg.timestamp, "MM/dd HH:mm")
            }
        }
        return timeStamp
    }

    override fun toString(): String {
        return super.toString() + ", type=${gimMsg.elemType}, content=${gimMsg.abstract}"
    }
}
