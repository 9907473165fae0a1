/*
 * Callback that receives each effect the queue hands out for display.
 */
package app.zalvofen

import com.synomex.base.widget.zalvofen.helper.EffectPushState

fun interface EffectListener<T : EffectPushState> {

    fun onEffect(effect: QueuedEffect<T>?)
}
