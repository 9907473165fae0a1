/*
 * Orders messages by ascending timestamp, for sorting merged chat and system messages by time.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.storage.Message

/** 消息时间戳比较器（用于排序） */
internal class MessageTimestampComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
