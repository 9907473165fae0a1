/*
 * Merges repeated gift notifications that share a session id into one message. Each arrival adds
 * its count and lucky-win coins to a per-session entry and restarts a 5.5-second timer. When the
 * timer ends, the latest message is emitted on screenMsgFlow with the summed totals. Entries sit
 * in a concurrent map keyed by session id and are removed after emission or by clearAggregations,
 * which also cancels pending timers.
 */
package com.obronix.av.room.service.helper

import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import app.room.msg.SendGiftMsg
import com.obronix.av.room.AVRoom
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.utils.AppDispatchers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GiftAggregationManager(
    avRoom: AVRoom,
    val screenMsgFlow: MutableSharedFlow<RoomNotifyMsg<*>>
) {
    /**
     * Running totals for one session. message holds the latest notification, whose sender and
     * times are used when the merged message is emitted.
     */
    class AggregationEntry {
        lateinit var message: RoomNotifyMsg<*>
        var totalCount: Int = 0
        var totalLuckyWinCoins: Double = 0.0
        var delayJob: Job? = null
    }

    val aggregations = ConcurrentHashMap<String, AggregationEntry>()

    fun clearAggregations() {
        aggregations.values.forEach { it.delayJob?.cancel() }
        aggregations.clear()
        LogHub.networkLog.d("Clear gift aggregation manager")
    }

    /**
     * Returns false, leaving the message to the caller, when the payload is not a
     * SendGiftNtyBinding or the session id is blank. Otherwise it takes the message over and
     * returns true.
     */
    fun handleGiftMessage(roomMsg: RoomNotifyMsg<*>, roomType: Int): Boolean {
        val giftData = roomMsg.payload as? SendGiftNtyBinding ?: return false
        val sessionId = giftData.sessionId
        if (sessionId.isBlank()) return false

        val currentCount = giftData.count
        LogHub.networkLog.d("Handle gift aggregation message: sessionId=$sessionId, count=$currentCount")

        val currentEntry = aggregations[sessionId]
        if (currentEntry != null) {
            // Cancelling the previous timer makes the window slide: gifts with counts 3 then 2
            // arriving within 5.5s emit one message with count 5.
            currentEntry.delayJob?.cancel()
            currentEntry.totalCount += currentCount
            currentEntry.totalLuckyWinCoins += giftData.luckyWinCoins
            currentEntry.message = roomMsg

            LogHub.networkLog.d(
                "Aggregate gift message: sessionId=$sessionId, totalCount=${currentEntry.totalCount}, totalLuckyWinTimes=${currentEntry.totalLuckyWinCoins}"
            )
        } else {
            aggregations[sessionId] = AggregationEntry().apply {
                message = roomMsg
                totalCount = currentCount
                totalLuckyWinCoins = giftData.luckyWinCoins
                delayJob = null
            }
            LogHub.networkLog.d(
                "Create new gift aggregation: sessionId=$sessionId, initialCount=${giftData.count}, initialLuckyWinTimes=${giftData.luckyWinTimes}"
            )
        }

        // Emit one combined message once no further gifts arrived for this session within 5.5s
        val job = AppDispatchers.appScope().launch {
            delay(5500)
            val finalEntry = aggregations[sessionId]
            if (finalEntry != null) {
                // The cast applies to the stored latest message, which passed the
                // SendGiftNtyBinding check on arrival. copy keeps its other fields and replaces
                // only the totals.
                val finalGiftData = (finalEntry.message.payload as SendGiftNtyBinding).copy(
                    count = finalEntry.totalCount,
                    luckyWinCoins = finalEntry.totalLuckyWinCoins
                )

                val updatedMessage = RoomNotifyMsg(
                    type = finalEntry.message.type,
                    payload = SendGiftMsg(finalGiftData, roomType),
                    sender = finalEntry.message.sender,
                    createTime = finalEntry.message.createTime
                ).apply {
                    updateTime = finalEntry.message.updateTime
                    expireTime = System.currentTimeMillis()
                }

                val giftId = finalGiftData.gift?.id
                val giftName = finalGiftData.gift?.name
                LogHub.networkLog.i(
                    "Send aggregated gift message: $giftId-$giftName sessionId=$sessionId, finalCount=${finalEntry.totalCount}, finalLuckyWinTimes=${finalEntry.totalLuckyWinCoins}"
                )
                screenMsgFlow.emit(updatedMessage)
                aggregations.remove(sessionId)
            }
        }
        // Stores the new timer so the next gift for this session or clearAggregations can cancel
        // it.
        aggregations[sessionId]?.delayJob = job
        return true
    }
}
