/*
 * Calls setEffectPlaying(false) on RoomEffectViewModel whenever EffectLayout reports that its
 * effect has ended.
 */
package com.obronix.av.room.presentation.screen.gift

import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.synomex.base.effect.EffectLayout

internal class EffectEndListener(
    private val effectViewModel: RoomEffectViewModel
) : EffectLayout.EffectLayoutListener{
    override fun onEnd() {
        effectViewModel.setEffectPlaying(false)
    }
}
