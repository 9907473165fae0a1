/*
 * Receives connection-state callbacks from the billing client. Each callback updates GPBilling's
 * stored client, and setup completion resumes the waiting connect coroutine.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.w

class ConnectBillingListener(private val billing: GPBilling, val continuation: CancellableContinuation<BillingResult>) :
    BillingClientStateListener {
    /**
     * A disconnect only clears the stored client and does not resume the continuation, so it has
     * no effect on a connect call that is still waiting.
     */
    override fun onBillingServiceDisconnected() {
        val logger = billing.logger
        logger.w("GPBilling", "至 Google Play 服务的连接已断开")

        // 在连接断开后，重置 billingClient
        billing.billingClient = null
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // On a non-OK setup, the client is ended and dropped so that no unconnected client remains
        // stored; on OK, the client is kept.
        if (result.responseCode != 0 /*BillingClient.BillingResponseCode.OK*/) {
            billing.billingClient?.endConnection()
            billing.billingClient = null

            val logger = billing.logger
            logger.w("GPBilling", "cannot connect to Google Play service, ${result.stringify()}")
        } else {
            val logger = billing.logger
            logger.w("GPBilling", "至 Google Play 服务的连接已建立, ${result.stringify()}")
        }
        // Whether setup succeeds or fails, the result is delivered only if the connect coroutine
        // is still waiting.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
