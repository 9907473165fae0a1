/*
 * Holds thread-safe per-group and per-session state for message handling. A type of 0 selects the
 * group maps, and any other type selects the session maps. saveMsgCache keeps a bounded list of
 * recent sequence numbers for each id, and saveSeq stores the latest sequence number passed in.
 */
package im.cache

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.group.UserGroupInfo
import com.lanvalix.gim.sdk.storage.Message
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 缓存群消息相关数据。
 *
 * - [maxSeqByGroup]/[maxSeqBySession] 保存最近处理的 seq。
 * - [sessionMsgIds]/[groupMsgIds] 保留最近的 chatseq，每个 id 最多 100 条。
 */
class GroupMessageCache {
    val maxSeqByGroup = ConcurrentHashMap<String, Long>()
    val maxSeqBySession = ConcurrentHashMap<String, Long>()
    val groupMsgIds = ConcurrentHashMap<String, CopyOnWriteArrayList<Long>>()
    val sessionMsgIds = ConcurrentHashMap<String, CopyOnWriteArrayList<Long>>()
    val groupInfos = ConcurrentHashMap<String, UserGroupInfo>()
    @Volatile
    var saving = AtomicBoolean(false)
    val pendingMessages = CopyOnWriteArrayList<Message>()

    /**
     * 保存消息id
     * @param type 类型 0-群 1-会话
     */
    fun saveMsgCache(type: Int, seq: Long, groupId: String) {
        // Any type other than 0, such as 1 or 2, goes to the session maps.
        val msgIdsMap = if (type == 0) groupMsgIds else sessionMsgIds
        val msgIds = msgIdsMap[groupId]
        if (msgIds == null) {
            // computeIfAbsent returns the list another thread may have just created, so a seq
            // added in a race goes into that shared list.
            msgIdsMap.computeIfAbsent(groupId) { CopyOnWriteArrayList<Long>() }.add(seq)
        } else {
            msgIds.add(seq)
            // The cap is 100: after the 101st add the size is 101, so index 0, the oldest entry,
            // is removed and the 100 newest remain.
            if (msgIds.size > 100) {
                msgIds.removeAt(0)
            }
        }
        GimLog.group.d("save msg cache, groupId：$groupId, chatseq:$seq")
    }

    fun saveSeq(type: Int, seq: Long, groupId: String) {
        val maxSeqMap = if (type == 0) maxSeqByGroup else maxSeqBySession
        // Overwrites the stored value without comparing it to the previous one.
        maxSeqMap[groupId] = seq
    }
}
