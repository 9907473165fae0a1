/*
 * Keeps one shared countdown whose Timer tick, finish and cancel callbacks become CountDownEvent
 * values emitted on a single shared flow, each in its own main-scope coroutine.
 */
package com.synomex.feature.wallet.retire

import com.synomex.util.Timer
import countdown.CountDownEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object PayRetireCountDown {
    var lastTime: Long = 0L
    private var timer: Timer? = null
    private val scope = MainScope()
    var countdownSec: Long = 10
    var label: String = ""

    var subtitle: String = ""
    var progress: Float = 0.5f
    var hint: String = ""
    var text: String = ""

    val events = MutableSharedFlow<CountDownEvent>()

    // Starts a new countdown only when none is running; ticks emit the remaining seconds.
    fun launchRechargeTimer(timeSec: Long): Flow<CountDownEvent> {
        if (timer == null || !timer!!.isRunning()) {
            // A zero or negative time starts nothing, but the flow is still returned.
            if (timeSec > 0) {

                timer = Timer(scope).duration(timeSec).onTick { passedSec ->
                    scope.launch {
                        // Remaining seconds, e.g. timeSec 10 and passedSec 3 emit Tick(7).
                        events.emit(CountDownEvent.Tick(timeSec - passedSec))
                    }
                }.onFinish {
                    scope.launch {
                        events.emit(CountDownEvent.Finished)
                    }
                }.onCancel {
                    // Cancellation also emits Finished, so collectors cannot tell it from
                    // completion.
                    scope.launch {
                        events.emit(CountDownEvent.Finished)
                    }
                }
                timer?.start()
            }
        }
        // Every caller gets the same flow, even while an earlier countdown is still running.
        return events
    }


}
