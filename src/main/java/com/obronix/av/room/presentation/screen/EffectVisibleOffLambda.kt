/*
 * Callback that passes false to the effect view model's car effect layout state.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel

class EffectVisibleOffLambda(
    private val viewModel: RoomEffectViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateCarEffectLayoutState(false)
    }
}
