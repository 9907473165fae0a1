/*
 * When invoked, emits the fixed remaining-seconds value it was built with into the shared
 * countdown flow.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import kotlinx.coroutines.flow.MutableSharedFlow

class CountdownEmitter(
    private val countdownFlow: MutableSharedFlow<Int>,
    private val remainingSeconds: Int
) {
    suspend operator fun invoke() {
        countdownFlow.emit(remainingSeconds)
    }
}
