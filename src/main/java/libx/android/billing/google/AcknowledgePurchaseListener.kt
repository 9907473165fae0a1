/*
 * Bridges the billing library's acknowledge-purchase callback into a suspended coroutine: the
 * result is logged, then passed unchanged to the waiting continuation.
 */
package libx.android.billing.google

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w

internal class AcknowledgePurchaseListener(private val billing: GPBilling, val continuation: CancellableContinuation<BillingResult>) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(ackResult: BillingResult) {
        billing.logger.i("GPBilling", "acknowledgePurchase, " + ackResult.stringify())
        // A cancelled or already completed continuation is not resumed; the result is only logged
        // as a warning and then discarded.
        if (continuation.isActive) {
            continuation.resume(ackResult)
        } else {
            billing.logger.w("GPBilling", "acknowledgePurchase, continuation is not active")
        }
    }
}
