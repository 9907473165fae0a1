package im.cache

import androidx.collection.LruCache
import com.lanvalix.gim.sdk.storage.Message
import java.util.concurrent.ConcurrentHashMap

/**
 * 记录某个会话已处理的序号。
 *
 * 每个会话使用 `LruCache` 维护最近的序号集合。
 */
class SessionSeqCache(
) {
    /**
     * 会话id -> 已处理的序号集合
     */
    val seqSets = LruCache<String, LruCache<Long, Int>>(256)
    val messageCache = ConcurrentHashMap<String, MutableMap<Long, Message>>()

    // markSeq marks that the given seq for sessionId has been seen.
    fun markSeq(seq: Long, sessionId: String) {
        // Tracks up to 256 sessions, each remembering its 64 most recently marked seqs. An evicted
        // seq looks unseen again.
        val set = seqSets[sessionId]
        if (set == null) {
            val newSet = LruCache<Long, Int>(64)
            // The value 1 only marks presence.
            newSet.put(seq, 1)
            seqSets.put(sessionId, newSet)
        } else {
            set.put(seq, 1)
        }
    }
}
