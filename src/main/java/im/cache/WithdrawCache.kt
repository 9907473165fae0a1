/*
 * Caches withdraw records in a nested LRU: up to 256 sessions, each holding up to 256 records
 * keyed by chatSeq.
 */
package im.cache

import androidx.collection.LruCache
import entity.WithdrawRecord

/**
 * 缓存撤回指令。
 *
 * 通过 `LruCache` 按会话缓存撤回命令。
 */
class WithdrawCache() {
    val withdrawCmds = LruCache<String, LruCache<Long, WithdrawRecord>>(256)
    fun saveWithdraw(withdrawCmd: WithdrawRecord) {
        // Records whose sessionId is null are dropped.
        withdrawCmd.sessionId?.let { sessionId ->
            val cmdMap = withdrawCmds[sessionId]
            if (cmdMap == null) {
                val newMap = LruCache<Long, WithdrawRecord>(256)
                // A later record with the same chatSeq replaces the earlier one.
                newMap.put(withdrawCmd.chatSeq, withdrawCmd)
                withdrawCmds.put(sessionId, newMap)
            } else {
                cmdMap.put(withdrawCmd.chatSeq, withdrawCmd)
            }
        }
    }
}
