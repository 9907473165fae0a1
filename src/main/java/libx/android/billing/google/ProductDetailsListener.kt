/*
 * Bridges the product-details query callback into a suspended coroutine. The billing result and
 * product list are logged, then delivered as one ProductDetailsResult.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.i

internal class ProductDetailsListener(private val billing: GPBilling, val continuation: CancellableContinuation<ProductDetailsResult>) :
    ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        resultList: List<ProductDetails>
    ) {
        billing.logger.i(
            "GPBilling",
            "query, ${billingResult.stringify()}, list:${resultList.stringify()}"
        )
        // Unlike the other listeners, this one logs no warning when the continuation is inactive;
        // the result is dropped silently.
        if (continuation.isActive) {
            continuation.resume(ProductDetailsResult(billingResult, resultList))
        }
    }
}
