/*
 * Applied to an EffectLayout, this copies the sound and visibility states onto it and empties its
 * queue while hidden. It then enqueues any pending gift messages.
 */
package com.obronix.av.room.presentation.screen.gift

import app.log.LogHub
import androidx.compose.runtime.MutableState
import com.synomex.base.effect.EffectLayout

class GiftEffectLayoutBinder(
    private val enabledState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val pendingGifts: MutableState<List<GiftSentMsg>?>
) : (EffectLayout) -> Unit {
    override fun invoke(layout: EffectLayout) {
        layout.setGiftSoundEnabled(enabledState.value)
        layout.setInterceptorEnabled(visibleState.value)
        if (!visibleState.value) {
            layout.queue.clear()
        }

        pendingGifts.value?.let {
            LogHub.getMainLog().d("GiftEffectScreen: enqueue ${it.size}")

            layout.enqueue(it)
            // Clearing the pending list after enqueueing stops a later invocation from queueing
            // the same gifts again.
            pendingGifts.value = null
        }
    }
}
