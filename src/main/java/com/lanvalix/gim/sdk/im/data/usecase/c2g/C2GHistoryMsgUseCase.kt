/*
 * Loads a group's message history from the local database and finds the sequence ranges missing
 * from it. loadHistoryMessage reads local rows and compares the local maximum seq with the cached
 * remote latest seq. buildSegments turns those values into GroupMsgSegment ranges. The local list
 * and the segments go to fetchSpaceChatMsgAndMerge, whose result is passed through mergeSystemMsg.
 * mergeSystemMsg adds a timestamp range query from dbRepo, sorts by timestamp and converts to
 * GimMessage before calling the callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.ClientSeqGenerator
import com.lanvalix.gim.sdk.model.group.GroupMsgSegment
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.storage.Message
import kotlinx.coroutines.launch
import converter.MessageConverter
import com.synomex.base.utils.AppDispatchers
import java.util.Collections

class C2GHistoryMsgUseCase(
    private val dbRepo: DbRepository,
    private val fetchMsgUseCase: C2GFetchMsgUseCase
){

    private fun buildSegments(groupId: String,
                      chatMsgs: List<Message>,
                      localMaxSeq: Long,
                      remoteLatestSeq: Long,
                      count: Int,
                      message : Message?
                              ): MutableList<GroupMsgSegment> {
        // The anchor message's seq is added so the gap between it and the nearest loaded message
        // also becomes a segment.
        val allSeqs = chatMsgs.map { msg -> msg.chatSeq }.toMutableList()
        message?.let {
            allSeqs.add(it.chatSeq)
        }
        val localSeqs = allSeqs.sortedDescending()
        val spaceSegments: MutableList<GroupMsgSegment> = mutableListOf()
        // Starts at the highest seq so the first loop pass has nothing to compare against. The 0
        // fallback is never used inside the loop because the list is then empty.
        var lastSeq = localSeqs.firstOrNull() ?: 0
        // When the cache reports newer messages than the local maximum, a segment starting at
        // localMaxSeq with end 0 goes first. For example, local 40 and remote 55 give (40, 0).
        if (localMaxSeq < remoteLatestSeq && remoteLatestSeq > 0) {
            val segment = GroupMsgSegment(groupId, localMaxSeq, 0)
            spaceSegments.add(segment)
            GimLog.group.i("load history message, create append segment: $segment")
        }
        GimLog.group.d(" get space segments, local seqs: $localSeqs")
        for ((index, seq) in localSeqs.withIndex()) {
            // Equal neighbours are duplicates and are skipped, so repeated seqs create no segment.
            if (index != 0 && lastSeq != seq) {
                if (lastSeq== (seq+1)) {
                    GimLog.group.d(" get space segments, continuous seqs, lastSeq $lastSeq, seq $seq")
                } else {
                    // A gap segment holds the lower and upper seq around the hole. For descending
                    // seqs 10, 9, 6, the pair 10→9 is continuous and the pair 9→6 gives segment
                    // (6, 9).
                    val segment = GroupMsgSegment(
                        groupId,
                        seq,
                        lastSeq,
                        true,
                        ClientSeqGenerator.generate()
                    )
                    spaceSegments.add(segment)
                    GimLog.group.d(" get space segments, add segment $segment")
                }
            }
            lastSeq = seq
        }
        // The size includes the anchor, so a page of count−1 loaded messages plus the anchor does
        // not trigger this.
        if (localSeqs.size < count) {
            // 如果拉下来的消息，不够 count 条，说明离线消息拉全了，此时需要拉一下更老的消息
            val smallestLocalSeq = localSeqs.lastOrNull()
            // Elvis binds tighter than the comparison, so this reads (smallest ?: 0) > 1. An empty
            // list is skipped, which keeps localSeqs.last() from throwing. A smallest seq of 1
            // also adds nothing.
            if (smallestLocalSeq ?: 0 > 1) {
                val segment = GroupMsgSegment(groupId, 0, localSeqs.last())
                spaceSegments.add(segment)
                GimLog.group.i("load history message, create append last segment: $segment")
            }
        }
        return spaceSegments
    }

    private suspend fun mergeSystemMsg(groupId: String, chatMsgs: List<Message>, currentOperateTs: Long): List<GimMessage>  {
        // 先获取系统消息
        val startTimestamp = if (chatMsgs.size > 1) {
            chatMsgs[0].timestamp
        } else {
            0L
        }
        val systemMsgs =
            dbRepo.loadGroupHistoryMessageByRange(groupId, startTimestamp, currentOperateTs, 1)
        GimLog.group.i(
            "get system msg by range, groupId:${groupId}, startTimestamp: $startTimestamp, " +
                    "endTimestamp: $currentOperateTs, size: ${systemMsgs?.size ?: 0}"
        )
        val finalMsgList = mutableListOf<Message>()
        finalMsgList.addAll(chatMsgs)
        if (systemMsgs != null) {
            finalMsgList.addAll(systemMsgs)
        }
        if (finalMsgList.size > 1) {
            // Rows from both sources are interleaved by the comparator, so chat and range-query
            // messages come out in one timestamp order.
            Collections.sort(finalMsgList, MessageTimestampComparator())
        }
        GimLog.group.i(
            "merge msgs, groupId:${groupId}, chatMsgs size: ${chatMsgs.size}, final size:${finalMsgList.size}"
        )
        return finalMsgList.map{ msg ->  MessageConverter.toGimMessage(msg)}
    }




    suspend fun loadGroupHistoryMessageByRange(
        groupId: String, from: Long, to: Long, count: Int
    ): List<GimMessage> {
        val message = dbRepo.loadGroupHistoryMessageByRange(groupId, from, to, count)
        // A null result from the repository becomes an empty list, not an error.
        return message?.map { msg -> MessageConverter.toGimMessage(msg) }
            ?: emptyList()
    }

    suspend fun loadHistoryMessage(
        groupId: String,
        message: GimMessage?,
        count: Int,
        callback: ResultCallback<List<GimMessage>>?
    ) {
        // Without an anchor the base is 0. It later ends the range query inside mergeSystemMsg
        // after the fetch.
        val baseTimestamp : Long = message?.timestamp ?: 0
        // 最终要返回给 sdk 的结果
        val finalMsgList = mutableListOf<Message>()
        // A null result delivers an empty list to callback.
        val messageListResult = dbRepo.loadGroupHistoryMessage(
            groupId, message?.message, count
        ) ?: run {
            callback?.onSuccess(emptyList())
            return
        }
        // 远端服务器的最新 seq
        val remoteLatestSeq = CacheHolder.groupMsgs.groupInfos[groupId]?.latestSeqNo ?: 0
        val localMaxSeq = dbRepo.getGroupMsgMaxSeq(groupId, 0)

        GimLog.group.i("load history message, groupId:${groupId}, local msg size: ${messageListResult.size}, " +
            "timestamp: ${message?.timestamp}\uff0cremoteLatestSeq: $remoteLatestSeq, localMaxSeq: $localMaxSeq")

        // localMaxSeq = 0 && remoteLatestSeq = 0 && timeStamp = 0,empty msg case
        if (message == null && remoteLatestSeq == 0L && localMaxSeq == 0L) {
            GimLog.group.i("load history message, no remote msg, return local msg. size: ${messageListResult.size}")
            callback?.onSuccess(
                mergeSystemMsg(groupId, messageListResult.toList(), 0)
            )
            return
        }

        // The local rows go to the fetch along with the segments, and only the fetched list
        // reaches the callback.
        finalMsgList.addAll(messageListResult)
        val segments = buildSegments(
            groupId, messageListResult, localMaxSeq, remoteLatestSeq, count, message?.message
        )
        val fetchCallback = object : ResultCallback<List<Message>?> {
            override fun onSuccess(t: List<Message>?) {
                // Leaves the fetch callback's thread because mergeSystemMsg suspends on database
                // access.
                AppDispatchers.scope.launch(GimThreadPoolManager.dispatcher()) {
                    t?.let {
                        val mergeMessages =
                            mergeSystemMsg(groupId, it.toList(), baseTimestamp)
                        callback?.onSuccess(mergeMessages)
                    }
                }
            }

            override fun fail(errorCode: Int, message: String?) {
                // Errors are passed on unchanged, and no local fallback list is delivered.
                callback?.fail(errorCode, message);
            }

        }
        fetchMsgUseCase.fetchSpaceChatMsgAndMerge(
            groupId,
            finalMsgList,
            count,
            segments,
            fetchCallback
        )
    }
}
