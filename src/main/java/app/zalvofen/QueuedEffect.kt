/*
 * Wraps an effect together with its manager; release, called when display ends, frees one slot
 * under the manager's lock and lets the next queued effect start.
 */
package app.zalvofen

import app.log.LogHub
import com.synomex.base.widget.zalvofen.helper.EffectPushState

class QueuedEffect<T : EffectPushState>(
    val stateListener: EffectQueueManager<T>,
    val effect: T
) {

    fun release() {
        val type = effect.javaClass
        with(stateListener) {
            synchronized(stateListener) {
                LogHub.getMainLog().d("RoomEffectViewModel count=$displayingCount")
                displayingCount--
                tryNext()
            }
        }
    }
}
