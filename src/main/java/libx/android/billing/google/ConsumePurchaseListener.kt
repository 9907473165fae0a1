/*
 * Bridges the billing library's consume callback into a suspended coroutine. The callback's result
 * and purchase token are logged, then delivered together.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ConsumeResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w

internal class ConsumePurchaseListener(private val billing: GPBilling, val continuation: CancellableContinuation<ConsumeResult>) :
    ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, token: String) {
        billing.logger.i("GPBilling", "consumePurchase, 请求结果: ${billingResult.stringify()}, token:${token}")
        if (continuation.isActive) {
            // The token is returned next to the result, so the caller can see which purchase the
            // response refers to; an inactive continuation only gets a warning.
            continuation.resume(ConsumeResult(billingResult, token))
        } else {
            billing.logger.w("GPBilling", "onConsumeResponse, continuation is not active")
        }
    }
}
