/*
 * Bridges the owned-purchases query callback into a suspended coroutine. The billing result and
 * purchase list are logged, then packed into a PurchasesResult, the same type onPurchasesUpdated
 * publishes.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w

internal class PurchasedListener(private val billing: GPBilling, val continuation: CancellableContinuation<PurchasesResult>) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        billing.logger.i(
            "GPBilling",
            "getPurchased, result:${result.stringify()}, purchases: ${purchases.stringify()}"
        )
        if (continuation.isActive) {
            // The continuation is resumed only while it is active. A late response after
            // cancellation is logged as a warning and discarded, which avoids resuming a completed
            // continuation.
            continuation.resume(PurchasesResult(result, purchases))
        } else {
            billing.logger.w("GPBilling", "onQueryPurchasesResponse, continuation is not active")
        }
    }
}
