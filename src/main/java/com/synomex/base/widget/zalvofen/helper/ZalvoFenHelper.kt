package com.synomex.base.widget.zalvofen.helper

import app.zalvofen.EffectQueueManager
import app.zalvofen.QueuedEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The in-app banner queue: effects posted here wait in one EffectQueueManager and go out one at a
 * time on effectFlow (WordMessageRegister.initZalvoFen collects it); a shown effect's release lets
 * the next one out.
 */
object ZalvoFenHelper {
    /** The queue's view of the banner host; the queue keeps no more than it is handed. */
    class State

    private val _effectFlow = MutableSharedFlow<QueuedEffect<EffectPushState>>(extraBufferCapacity = 64)
    val effectFlow: SharedFlow<QueuedEffect<EffectPushState>> = _effectFlow

    private val queue = EffectQueueManager<EffectPushState>(State()) { _effectFlow.tryEmit(it ?: return@EffectQueueManager) }

    fun post(pushState: EffectPushState) {
        queue.putLast(pushState)
    }

    /** Queues a pushed banner; duration is in seconds. */
    fun post(content: String, title: String, pType: String, pId: String, bizType: EffectEntityType, duration: Int) {
        post(EffectPushState(EffectEntity(pType, pId, bizType, title, content, duration = duration * 1000L)))
    }

    /** Queues a banner from a push: pType/pId are the push's type and id, duration the seconds it runs. */
    fun showZalvoFen(content: String, title: String, pType: String, pId: String, bizType: EffectEntityType, duration: Int) {
        post(content, title, pType, pId, bizType, duration)
    }

    /** Shows again an effect that came while the app was in the background (AppShutdownAction). */
    @JvmStatic
    fun showWordMessage(pushState: EffectPushState) {
        post(pushState)
    }
}
