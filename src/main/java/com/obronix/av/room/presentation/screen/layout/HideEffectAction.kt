/*
 * A no-argument callback that sets the car effect layout state to false through the room effect
 * view model.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel

class HideEffectAction(val roomEffectViewModel: RoomEffectViewModel) : () -> Unit {
    override fun invoke() {
        roomEffectViewModel.updateCarEffectLayoutState(false)
    }
}
