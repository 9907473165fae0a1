/*
 * Queues incoming PK invitation notifications and hands them one at a time to a PkInvitedListener,
 * guarding the list and the isProcessing flag with a coroutine Mutex. push appends and then tries
 * to dispatch. Once isProcessing is set, further pushes only queue up until continueProcessing
 * resets the flag.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.service.impl.PkInvitedListener
import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PkInvitedEventQueue(
    val listener: PkInvitedListener
) {
    val events = mutableListOf<PKInvitationNtyBinding>()
    var isProcessing = false
    val mutex = Mutex()

    suspend fun processNextEvent() {
        mutex.withLock {
            if (events.isEmpty() || isProcessing) return
            isProcessing = true
        }

        // Reads the head without removing it, so it stays at index 0 until dismissCurrent drops
        // it; a return here leaves isProcessing set.
        val event = mutex.withLock { events.firstOrNull() } ?: return
        listener.onPkInvited(event)
    }

    suspend fun push(event: PKInvitationNtyBinding) {
        mutex.withLock { events.add(event) }
        processNextEvent()
    }

    suspend fun dismissCurrent() {
        mutex.withLock { events.removeFirstOrNull() }
    }

    // 重置处理状态后清空剩余事件
    suspend fun continueProcessing() {
        mutex.withLock {
            isProcessing = false
        }
        clearAll()
    }

    suspend fun clearAll() {
        mutex.withLock {
            events.clear()
        }
    }
}
