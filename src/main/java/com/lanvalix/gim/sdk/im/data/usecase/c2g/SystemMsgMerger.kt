/*
 * Builds a group's message list for a time range by fetching system messages, merging them with
 * the given chat messages, sorting by timestamp and converting each to a GimMsg.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.msg.GimMsg
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter

/**
 * 系统消息合并器
 */
internal class SystemMsgMerger {

    /** 查询系统消息并与普通消息合并 */
    suspend fun mergeSystemMsg(
        groupId: String,
        chatMsgs: List<Message>,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<GimMsg> {
        // 查询系统消息
        val sysMsgs = fetchSystemMsgs(groupId, startTimestamp, endTimestamp) ?: emptyList()

        GimLog.getGroup().i(
            "get system msg by range, groupId:$groupId, startTimestamp: $startTimestamp, endTimestamp: $endTimestamp, size: ${sysMsgs.size}"
        )

        // 合并并排序
        val mergeMsgs = mutableListOf<Message>()
        mergeMsgs.addAll(chatMsgs)
        mergeMsgs.addAll(sysMsgs)
        // sortWith is stable, so for equal timestamps chat messages, added first, stay ahead of
        // system messages; lists of zero or one need no sort.
        if (mergeMsgs.size > 1) {
            mergeMsgs.sortWith(MessageTimestampComparator())
        }

        GimLog.getGroup().i(
            "merge msgs, groupId:$groupId, chatMsgs size: ${chatMsgs.size}, final size:${mergeMsgs.size}"
        )

        // Conversion keeps the sorted order, one GimMsg per merged message.
        return mergeMsgs.map { MessageConverter.convert(it) }
    }

    /** 系统消息查询：当前实现直接抛出 NullPointerException */
    private suspend fun fetchSystemMsgs(
        groupId: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<Message>? = throw NullPointerException()
}
