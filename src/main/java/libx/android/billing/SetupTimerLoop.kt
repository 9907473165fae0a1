package libx.android.billing

import kotlinx.coroutines.delay
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.logger
import libx.android.billing.base.model.api.QueryPurchasesMode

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

// The timer's check: a purchase query, whose purchases the integrated SDK hands on for delivery
// (the purchase repair). Nothing runs before setup or after shutdown.
internal suspend fun timerAction(options: JustPayOptions) {
    if (!JustPay.initialized) return
    options.logger.i("JustPay", "timer, checking purchases")
    JustPay.queryPurchases(QueryPurchasesMode.ALL)
}
