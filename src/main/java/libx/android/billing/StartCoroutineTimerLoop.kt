package libx.android.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libx.android.billing.base.log.e
import libx.android.billing.base.log.logger

// Timer used by setup: launches the timer action on the main dispatcher in the options' scope
private suspend fun setupTimerLoop(options: JustPayOptions, delayMillis: Long, repeatMillis: Long) {
    delay(delayMillis)
    if (repeatMillis <= 0){
        options.coroutineScope.launch(Dispatchers.Main) {
            timerAction(options)
        }
        return
    }
    while (true) {
        try {
            // launch returns at once, so ticks stay repeatMillis apart however long timerAction
            // runs; its exceptions surface in the launched job, not this catch.
            options.coroutineScope.launch(Dispatchers.Main) {
                timerAction(options)
            }
        }catch (e:Throwable){
            logger.e("JustPay", "timer action", e)
        }
        delay(repeatMillis)
    }
}
