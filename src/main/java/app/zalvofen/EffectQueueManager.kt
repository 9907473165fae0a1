/*
 * Queues effects in arrival order and hands them to the listener one at a time. putLast enqueues
 * and calls tryNext, and tryNext passes the head on only while displayingCount is below
 * maxConcurrent. QueuedEffect.release decrements the count and calls tryNext again. All three lock
 * on the manager itself.
 */
package app.zalvofen

import app.log.LogHub
import com.synomex.base.widget.zalvofen.EffectOverflow
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper

class EffectQueueManager<T : EffectPushState>(
    state: ZalvoFenHelper.State?,
    effectListener: EffectListener<T>?
) {

    val tag = "EffectQueueManager"
    val maxQueueSize: Int = 2000
    val overflowPolicy = EffectOverflow.DROP
    val queue = ArrayDeque<QueuedEffect<T>>()
    val listener: EffectListener<T>? = effectListener
    val maxConcurrent: Int = 1
    /**
     * Each handed-out effect must call release exactly once; without it the count stays at
     * maxConcurrent and the queue stalls.
     */
    var displayingCount = 0

    @Synchronized
    fun putLast(effect: T) {
        LogHub.getMainLog().d("$tag putLast()")
        // Matches by equals against queued effects only; a duplicate is not added again but still
        // triggers tryNext.
        val exist = queue.find { it.effect == effect }
        if (exist != null) {
            LogHub.getMainLog().w("$tag putLast() exist! tryNext")
            tryNext()
            return
        }

        if (queue.size >= maxQueueSize) {
            LogHub.getMainLog().w("$tag overflow action:$overflowPolicy")
            // overflowPolicy is DROP, so once 2000 effects are queued a new one is discarded
            // without calling tryNext.
            when (overflowPolicy) {
                EffectOverflow.DROP -> return

                EffectOverflow.DROP_LAST -> {
                    if (queue.isNotEmpty()) queue.removeAt(queue.lastIndex)
                }

                else -> pollFirst(queue)
            }
        }
        queue.addLast(QueuedEffect(this, effect))
        tryNext()
    }

    @Synchronized
    fun tryNext() {
        if (displayingCount >= maxConcurrent) {
            LogHub.getMainLog().d("$tag try next: displaying")
            return
        }
        if (queue.isEmpty()) {
            LogHub.getMainLog().d("$tag try next: empty")
            return
        }
        LogHub.getMainLog().d("$tag try next size: ${queue.size}")
        val next = pollFirst(queue)
        LogHub.getMainLog().d("$tag try next: $next")
        next?.also { displayingCount++ }
        listener?.onEffect(next)
    }

    companion object {
        fun <R : EffectPushState> pollFirst(queue: ArrayDeque<QueuedEffect<R>>): QueuedEffect<R>? =
            if (queue.isEmpty()) null else queue.removeAt(0)
    }
}
