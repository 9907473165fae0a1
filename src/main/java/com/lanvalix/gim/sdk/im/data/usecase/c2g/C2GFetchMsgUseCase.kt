/*
 * Pulls group chat and group system messages for C2G groups from the remote source, drops those
 * whose seqs are already stored locally, applies withdraw commands, stores the rest and refreshes
 * sessions. Offline sync starts in fetchOfflineMessage. It builds per-group request segments from
 * the server's latest seqs against local seqs, fetches the chat segments page by page through
 * nextSegment, and only then fetches system segments the same way. CacheHolder.groupMsgs.saving is
 * cleared when no groups are given, or when the chat pass ends or reports a failure. The two merge
 * entry points fill a caller-owned message list for one page, recursing while further segments
 * could still land in that page.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.ConversationUseCase
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import com.lanvalix.gim.sdk.model.group.GroupMsg
import com.lanvalix.gim.sdk.model.group.GroupMsgSegment
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import converter.MessageConverter
import fetch.FetchRepository
import net.lorlelix.asFailure
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import app.gim.result.GroupMsgResponse

/**
 * Holds no state of its own beyond the injected collaborators; all paging state travels through
 * method arguments and the caller's lists.
 */
internal class C2GFetchMsgUseCase(
    fetchRepo: FetchRepository,
    private val dbRepo: DbRepository,
    private val withdrawUseCase: C2GWithdrawUseCase,
    private val convUseCase: ConversationUseCase
) {

    // 拉离线消息
    suspend fun fetchOfflineMessage(
        segments: ArrayList<GimGroupInfo>,
        fetchSpaceGroupListCallback: suspend () -> Unit
    ) {
        // Neither fetch path runs for an empty input, so the saving flag is cleared here; the
        // callback is not invoked in this case.
        if (segments.isEmpty()) {
            CacheHolder.groupMsgs.saving.set(false)
            return
        }
        val fetchSegments = ArrayList<GroupMsgSegment>()
        val fetchSysSegments = ArrayList<GroupMsgSegment>()
        // Both lists are filled in place, one chat segment and at most one system segment per
        // group.
        genReqSegmentsFromGroupInfos(fetchSegments, fetchSysSegments, segments)
        // Every chat page, including recursive follow-ups, is fetched and handled before system
        // messages are requested.
        fetchOfflineChatMsg(fetchSegments, fetchSpaceGroupListCallback)
        fetchSystemMsg(fetchSysSegments)
    }

    private suspend fun fetchOfflineChatMsg(
        segments: List<GroupMsgSegment>,
        fetchSpaceGroupListCallback: suspend () -> Unit
    ) {
        GimLog.im.i("fetch group chat msg offline Message, segments : $segments")
        val fetchOutcome = C2GRemoteDataSource.fetchMessage(segments, true, 0)
        if (fetchOutcome.isSuccess) {
            // The saving flag stays set across recursive pages; handleFetchOfflineChatMsgSuccess
            // clears it only when no next segment remains.
            handleFetchOfflineChatMsgSuccess(fetchOutcome.dataOrNull!!,
                fetchSpaceGroupListCallback)
        } else if (fetchOutcome.asFailure != null) {
            CacheHolder.groupMsgs.saving.set(false)
            fetchSpaceGroupListCallback()
        }
    }

    private suspend fun fetchSystemMsg(segments: List<GroupMsgSegment>) {
        GimLog.im.i("fetch group system msg offline message, segments: $segments")
        if (segments.isEmpty()) {
            return
        }
        val fetchOutcome = C2GRemoteDataSource.fetchMessage(segments, false, 1)
        if (!fetchOutcome.isSuccess) {
            fetchOutcome.asFailure?.apply {
                GimLog.group.e("fetch system msg fail, errCode: $errorCode, errDesc: $msg")
            }
            return
        }
        // A success carrying no data ends the system pass silently.
        val responseResult = fetchOutcome.dataOrNull ?: return

        // System messages are saved with sendNotify true, so each group's batch is announced to
        // MessageManager after storing.
        responseResult.groupMsgs.forEach {
            filterAndSaveGroupMsg(it, responseResult.requestId, true)
        }

        responseResult.nextSegment?.let {
            GimLog.group.i("continue fetch system message")
            // The follow-up request is derived from this call's own segments list, not from the
            // response's requestSegments as the chat path does.
            val nextSegments = selectNewerSegments(segments, it)
            fetchSystemMsg(nextSegments)
        }
    }

    private suspend fun filterAndSaveGroupMsg(
        msg: GroupMsg,
        requestId: Int,
        sendNotify: Boolean
    ) {
        if (msg.msgList.isEmpty()) {
            return
        }
        // filterRecurMsgs removes already-stored messages from msg.msgList in place, so the second
        // empty check catches batches that were entirely duplicates. requestId is forwarded as the
        // channel argument of the duplicate lookup.
        filterRecurMsgs(msg.groupId, msg.msgList, requestId)
        if (msg.msgList.isEmpty()) {
            return
        }
        msg.msgList.forEach {
            // Withdraw commands are applied before the batch, including the command message
            // itself, is stored.
            if (it.msgType.toInt() == ElementType.GroupMsgWithdrawNotify.code) {
                GimLog.group.i("pull group msg has withdraw cmd, groupId: ${it.sessionID}, chatSeq: ${it.chatSeq}")
                withdrawUseCase.handleWithdrawCmd(it, false)
            }
        }

        // Only the deduplicated list is stored, so repeated pulls of the same range do not insert
        // duplicates.
        dbRepo.storeMessages(msg.msgList)
        // 只有离线拉取的才发通知
        if (sendNotify) {
            // Conversion happens after storing, so listeners are notified only of messages that
            // were persisted.
            val imMessages = msg.msgList.map {
                MessageConverter.convert(it)
            }
            MessageManager.notifyMessages(imMessages)
        }
    }

    private suspend fun filterRecurMsgs(groupId: String, msgList: MutableList<Message>, channel: Int) {
        //去重
        GimLog.group.d("c2g.before recur: groupId $groupId, msgSize: ${msgList.size}, channel: $channel")
        // If storage is unavailable or the lookup yields null, the list is left unfiltered and
        // every message goes on to be stored.
        val recurSeqs = GimDatabaseHolder.getStorage()?.getGroupExistMessageSeqs(groupId, msgList, channel) ?: return
        val recurMsgs = mutableListOf<Message>()
        msgList.forEach { msg ->
            if (recurSeqs.contains(msg.chatSeq)) {
                recurMsgs.add(msg)
            }
        }
        // Matches are collected first and removed afterwards, avoiding modification during
        // iteration. For example, seqs [10, 11, 12] with 11 already stored leave [10, 12].
        msgList.removeAll(recurMsgs)
        GimLog.group.d("c2g.after recur: groupId $groupId, msgSize: ${msgList.size}, channel: $channel, recur seqs: $recurMsgs")
    }

    private suspend fun genReqSegmentsFromGroupInfos(
        chatSegments: ArrayList<GroupMsgSegment>,
        sysSegments: ArrayList<GroupMsgSegment>,
        groups: ArrayList<GimGroupInfo>
    ) {
        for (group in groups) {
            val groupId = group.groupId
            // Session IDs for groups are the group ID with a "g_" prefix.
            val sessionID = "g_$groupId"
            //chat msg
            val session = ConversationManager.getSessionLastSeq(sessionID)
            val reqSeq = session
            // With a local last seq of 40 and a server latest of 45, the segment is (40, 46); an
            // equal or lower server seq adds no chat segment.
            if (group.latestSeqNo > reqSeq) {
                val minSeq = reqSeq
                val maxSeq = group.latestSeqNo + 1
                val chatSegment = GroupMsgSegment(group.groupId, minSeq, maxSeq)
                chatSegments.add(chatSegment)
                GimLog.group.i("add chat msg offline segment, $chatSegment")
            }

            //system msg
            if (group.latestSysSeqNo <= 0) {
                GimLog.group.i("no sys msg, return")
                continue
            }
            val localSysSeq = dbRepo.getGroupMsgMaxSeq(1, groupId)
            // Because the test is >=, equal seqs still request a segment: a server latest of 7 and
            // a local max of 7 give (7, 8).
            if (group.latestSysSeqNo >= localSysSeq) {
                val sysSegment = GroupMsgSegment(group.groupId, localSysSeq, group.latestSysSeqNo + 1)
                sysSegments.add(sysSegment)
                GimLog.group.i("add system msg offline segment, $sysSegment")
            }
        }
    }

    // 拉补齐消息
    private suspend fun handleFetchOfflineChatMsgSuccess(
        result: GroupMsgResponse,
        fetchSpaceGroupListCallback: suspend () -> Unit
    ) {
        GimLog.im.i("fetch group offline Message success")
        // The current page is saved, notified and applied to sessions before deciding whether to
        // continue.
        handleGroupMsgs(result.groupMsgs)
        if (result.nextSegment == null) {
            GimLog.im.i("no next segment")
            // 离线消息拉取结束
            CacheHolder.groupMsgs.saving.set(false)
            // 通知组件离线消息拉取成功
            fetchSpaceGroupListCallback()
            return
        } else {
            GimLog.im.i("has next segment, next segment: ${result.nextSegment!!}")
        }
        // Continuation uses the segments the server reports for this request, narrowed by
        // selectNewerSegments.
        val nextReqSegments = selectNewerSegments(result.requestSegments, result.nextSegment!!)
        fetchOfflineChatMsg(nextReqSegments, fetchSpaceGroupListCallback)
    }

    // 拉取最新文本消息并合并
    suspend fun fetchNewerSpaceChatMsgAndMerge(
        sessionID: String,
        messages: MutableList<Message>,
        pageSize: Int,
        chatMsgSegments: ArrayList<GroupMsgSegment>,
        callback: ResultCallback<List<Message>?>?
    ) {
        // With no segments, at most pageSize held messages are returned; subList is a view backed
        // by messages, not a copy.
        if (chatMsgSegments.isEmpty()) {
            val res = if (messages.size > pageSize) {
                messages.subList(0, pageSize)
            } else {
                messages
            }
            callback?.onSuccess(res)
            return
        }
        GimLog.group.i("fetchNewerSpaceChatMsgAndMerge segments :$chatMsgSegments, pageSize:$pageSize")
        val fetchOutcome = C2GRemoteDataSource.fetchMessage(chatMsgSegments, false, 0)
        if (fetchOutcome.isSuccess) {
            handleFetchNewerSpaceChatMsgSuccess(sessionID, pageSize,
                fetchOutcome.dataOrNull!!, messages, callback)
        } else {
            // On failure, an empty list reports the error; otherwise the whole held list is
            // returned without trimming to pageSize.
            fetchOutcome.asFailure?.apply {
                if (messages.isEmpty()) {
                    callback?.fail(errorCode, msg)
                } else {
                    callback?.onSuccess(messages)
                }
            }
        }
    }

    // 拉取更多文本消息并合并
    suspend fun fetchOlderSpaceChatMsgAndMerge(
        sessionID: String,
        messages: MutableList<Message>,
        pageSize: Int,
        chatMsgSegments: ArrayList<GroupMsgSegment>,
        callback: ResultCallback<List<Message>?>?
    ) {
        if (chatMsgSegments.isEmpty()) {
            val res = if (messages.size > pageSize) {
                messages.subList(0, pageSize)
            } else {
                messages
            }
            callback?.onSuccess(res)
            return
        }
        GimLog.group.i("fetchSpaceChatMsgAndMerge segments :$chatMsgSegments, pageSize:$pageSize")
        val fetchOutcome = C2GRemoteDataSource.fetchMessage(chatMsgSegments, false, 0)
        if (fetchOutcome.isSuccess) {
            handleFetchOlderSpaceChatMsgSuccess(sessionID, pageSize,
                fetchOutcome.dataOrNull!!, messages, callback)
        } else {
            fetchOutcome.asFailure?.apply {
                if (messages.isEmpty()) {
                    callback?.fail(errorCode, msg)
                } else {
                    callback?.onSuccess(messages)
                }
            }
        }
    }

    private suspend fun handleFetchNewerSpaceChatMsgSuccess(
        sessionID: String,
        pageSize: Int,
        result: GroupMsgResponse,
        messages: MutableList<Message>,
        callback: ResultCallback<List<Message>?>?
    ) {
        // Each group's batch is deduplicated and saved without notification, appended, and the
        // list is re-sorted ascending by chat seq after each batch.
        result.groupMsgs.forEach {
            if (it.msgList.isEmpty()) {
                return@forEach
            }
            filterAndSaveGroupMsg(it, result.requestId, false)
            messages.addAll(it.msgList)
            if (messages.size > 1) {
                messages.sortWith(ChatSeqAscComparator<Message>())
            }
            //更新session状态
            if (it.msgList.isNotEmpty()) {
                // One session update is issued per batch, based on its first remaining message.
                convUseCase.updateSessionByC2GMsg(it.msgList[0])?.also { session ->
                    ConversationManager.batchUpdateSessions(listOf(session))
                }
            }
        }

        result.nextSegment?.let { segment ->
            val lastMsg = if (messages.size >= pageSize) {
                messages[pageSize - 1]
            } else {
                messages.lastOrNull()
            }
            GimLog.group.i("fetch newer, result last seq = ${lastMsg?.chatSeq}, next segment minSeq = ${segment.minSeqNo}")
            // Fetch again when nothing is held yet, or when the page's last slot lies past the next
            // segment's minSeqNo, because unseen messages could still sort into this page. For example, with pageSize
            // 20, a 20th seq of 130 and a next minSeq of 120, fetching continues; a 20th seq of
            // 110 stops it.
            if (lastMsg == null || lastMsg.chatSeq > segment.minSeqNo) {
                GimLog.group.i("fetch newer, continue fetch chat message")
                val nextReqSegments = selectNewerSegments(result.requestSegments, segment)
                fetchNewerSpaceChatMsgAndMerge(sessionID, messages, pageSize,
                    nextReqSegments, callback)
                return
            }
        }
        // A no-segment recursion ends in the same trimming at the top of
        // fetchNewerSpaceChatMsgAndMerge.
        val res = if (messages.size > pageSize) {
            messages.subList(0, pageSize)
        } else {
            messages
        }
        callback?.onSuccess(res)
    }

    private suspend fun handleFetchOlderSpaceChatMsgSuccess(
        sessionID: String,
        pageSize: Int,
        result: GroupMsgResponse,
        messages: MutableList<Message>,
        callback: ResultCallback<List<Message>?>?
    ) {
        // Same flow as the newer handler, but the merged list is kept in descending chat seq
        // order.
        result.groupMsgs.forEach {
            if (it.msgList.isEmpty()) {
                return@forEach
            }
            filterAndSaveGroupMsg(it, result.requestId, false)
            messages.addAll(it.msgList)
            if (messages.size > 1) {
                messages.sortWith(ChatSeqDescComparator<Message>())
            }
            //更新session状态
            if (it.msgList.isNotEmpty()) {
                convUseCase.updateSessionByC2GMsg(it.msgList[0])?.also { session ->
                    ConversationManager.batchUpdateSessions(listOf(session))
                }
            }
        }

        result.nextSegment?.let { segment ->
            val lastMsg = if (messages.size >= pageSize) {
                // As in the newer case, this reads the page's last slot and needs pageSize of at
                // least 1.
                messages[pageSize - 1]
            } else {
                messages.lastOrNull()
            }
            GimLog.group.i("result last seq = ${lastMsg?.chatSeq}, next segment max seq = ${segment.maxSeqNo}")
            // This mirrors the newer case for descending order: fetching continues while nothing is
            // held yet or the page's last slot is below the next segment's maxSeqNo.
            if (lastMsg == null || lastMsg.chatSeq < segment.maxSeqNo) {
                GimLog.group.i("continue fetch chat message")
                // The older direction also narrows follow-up segments with selectNewerSegments.
                val nextReqSegments = selectNewerSegments(result.requestSegments, segment)
                fetchOlderSpaceChatMsgAndMerge(sessionID, messages, pageSize,
                    nextReqSegments, callback)
                return
            }
        }
        val res = if (messages.size > pageSize) {
            messages.subList(0, pageSize)
        } else {
            messages
        }
        callback?.onSuccess(res)
    }

    /**
     * Used by the offline chat path. Each batch is saved with sendNotify false and notified here
     * instead, and its session update is collected for one batch call.
     */
    private suspend fun handleGroupMsgs(groupMsgs: ArrayList<GroupMsg>) {
        val sessions = ArrayList<Session>()
        groupMsgs.forEach { msgs ->
            filterAndSaveGroupMsg(msgs, 0, false)
            //更新session状态
            if (msgs.msgList.isNotEmpty()) {
                convUseCase.updateSessionByC2GMsg(msgs.msgList[0])?.also { session ->
                    sessions.add(session)
                }
                //通知
                val imMessages = msgs.msgList.map {
                    MessageConverter.convert(it)
                }
                MessageManager.notifyMessages(imMessages)
            }
        }
        // Runs once after all groups and may receive an empty list when every batch was filtered
        // out.
        ConversationManager.batchUpdateSessions(sessions)
    }

    companion object {

        /**
         * Keeps source segments whose seq is above reqSegment's, replaces the one with an equal
         * seq by reqSegment, and drops lower ones, preserving order. For example, source seqs [3,
         * 5, 8] with a request seq of 5 give [reqSegment, segment 8].
         */
        private fun selectNewerSegments(
            srcSegments: List<GroupMsgSegment>,
            reqSegment: GroupMsgSegment
        ): ArrayList<GroupMsgSegment> {
            // 比较seq值，选择更新的分段拉取
            val rl = ArrayList<GroupMsgSegment>()
            for (seg in srcSegments) {
                if (reqSegment.seq == seg.seq) {
                    rl.add(reqSegment)
                } else if (reqSegment.seq < seg.seq) {
                    rl.add(seg)
                }
            }
            GimLog.im.i("next req segs $rl")
            return rl
        }
    }

}
