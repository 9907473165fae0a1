package libx.android.billing

import kotlinx.coroutines.delay
import libx.android.billing.base.log.e
import libx.android.billing.base.log.logger

// Waits delayMillis, then runs action once, or every repeatMillis when repeatMillis > 0
private suspend fun startCoroutineTimerLoop(delayMillis: Long, repeatMillis: Long, action: () -> Unit) {
    delay(delayMillis)
    if (repeatMillis <= 0){
        action()
        return
    }
    while (true) {
        try {
            action()
        }catch (e:Throwable){
            logger.e("JustPay", "timer action", e)
        }
        // delay sits outside the try, so cancellation ends the loop here, while a throwing action
        // is only logged.
        delay(repeatMillis)
    }
}
