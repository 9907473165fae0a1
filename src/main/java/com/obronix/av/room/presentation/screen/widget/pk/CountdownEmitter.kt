package com.obronix.av.room.presentation.screen.widget.pk

import kotlinx.coroutines.flow.j0_2

class CountdownEmitter(
    private val countdownFlow: j0_2<Int>,
    private val remainingSeconds: Int
) {
    /**
     * Each call emits the same fixed value; repeated calls emit it again.
     */
    suspend operator fun invoke() {
        countdownFlow.emit(remainingSeconds)
    }
}
