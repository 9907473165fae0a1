/*
 * Finds gaps in the seq run just below a received message and reports them. After a two-second
 * wait, it walks back up to 64 seqs from the message's chatSeq, stopping at the stored max seq for
 * the group or session. It sets one bitmap bit for each seq that is missing from the in-memory seq
 * set. A nonzero bitmap goes to reportLostMessage, while a zero bitmap after a full 64-step walk
 * advances the stored seq instead.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.storage.Message
import kotlinx.coroutines.delay

/**
 * C2G消息缺口校验器
 */
class C2GMsgSpaceUseCase {
    suspend fun checkMsgSpace(message: Message) {
        GimLog.group.d("start check msg space task,groupId: ${message.sessionID}, msgSeq: ${message.chatSeq}")
        // Suspends before reading the cache, so seqs cached during this wait are not reported as
        // missing.
        delay(2000L)
        val groupMsgs = CacheHolder.groupMsgs
        var bitmap: Long = 0
        // Channel 0 reads the per-group maps and any other channel reads the per-session maps; a
        // missing entry counts as max seq 0.
        val maxSeqByMsg = if (message.channel == 0) groupMsgs.maxSeqByGroup[message.sessionID!!] ?: 0L else {
            groupMsgs.maxSeqBySession[message.sessionID!!] ?: 0L
        }

        // 向前逐个检查 seq，缺失的 seq 按偏移在 bitmap 中置位
        var startSeq = message.chatSeq
        var i = 0
        // Since i always equals index here, bit k stands for seq chatSeq-1-k: with chatSeq 100,
        // max 95 and only 99 and 97 cached, bits 1 and 3 are set, giving bitmap 10 (hex a).
        for (index in 0 until 64){
            startSeq--
            if (startSeq <= maxSeqByMsg) {
                GimLog.group.i("currentSeq <= startSeq,message.chatSeq: ${message.chatSeq}, currentSeq:$startSeq, startSeq:$maxSeqByMsg, index:$index")
                break
            }
            if(message.channel == 0){
                if(groupMsgs.groupMsgIds[message.sessionID!!]?.contains(startSeq) != true){
                    GimLog.group.d("find c2g message space, msg seq: ${message.chatSeq} space seq: $startSeq, index:$index")
                    bitmap += (1L shl i)
                }
            }else{
                if(groupMsgs.sessionMsgIds[message.sessionID!!]?.contains(startSeq) != true){
                    GimLog.group.d("find c2g message space, msg seq: ${message.chatSeq} space seq: $startSeq, index:$index")
                    bitmap += (1L shl i)
                }
            }
            i ++
        }
        if (bitmap == 0L) {
            val maxSeq = if (message.channel == 0) groupMsgs.maxSeqByGroup[message.sessionID!!] ?: 0L else {
                groupMsgs.maxSeqBySession[message.sessionID!!] ?: 0L
            }
            // This holds only when the loop ran all 64 steps without a break, so startSeq is
            // chatSeq-64; for example, chatSeq 200 with max 100 saves 136.
            if (maxSeq < startSeq) {
                GimLog.group.d("no space msg, update group online msg start seq:$startSeq")
                groupMsgs.saveSeq(message.channel, startSeq, message.sessionID!!)
            }
        }
        GimLog.group.i("find c2g message space, message.chatseq:${message.chatSeq} final bitmap: $bitmap")
        if(bitmap != 0L){
            GimLog.group.i("report lost msg, groupId: ${message.sessionID}, msgSeq: ${message.chatSeq}, bitmap: ${bitmap.toString(16)}, channel: ${message.channel}")
            C2GRemoteDataSource.reportLostMessage(message.channel, message.sessionID!!, message.chatSeq, bitmap)
        }
    }
}
