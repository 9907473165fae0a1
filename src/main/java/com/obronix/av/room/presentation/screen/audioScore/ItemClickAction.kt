/*
 * Binds one ScoreSettingState to a handler, giving a no-argument function that calls
 * onClick(item).
 */
package com.obronix.av.room.presentation.screen.audioScore

import com.obronix.av.room.model.ScoreSettingState

class ItemClickAction(
    val onClick: (ScoreSettingState) -> Unit,
    val item: ScoreSettingState
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
