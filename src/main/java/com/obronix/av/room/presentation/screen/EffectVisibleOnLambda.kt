/*
 * Callback that passes true to the effect view model's car effect layout state.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel

class EffectVisibleOnLambda(
    private val viewModel: RoomEffectViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateCarEffectLayoutState(true)
    }
}
