/*
 * Clears the gift view model's effect-layout flag once an EffectLayout reports an empty queue, and
 * ignores animation starts.
 */
package com.obronix.av.room.presentation.screen.gift

import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.synomex.base.effect.EffectLayout

class GiftEffectCallback(private val viewModel: GiftViewModel) :
    EffectLayout.QueueStateListener {
    override fun onAnimationStarted() = Unit
    override fun onQueueEmpty() = viewModel.updateEffectLayoutState(false)
}
