/*
 * Acts as a cancellation handler for the product query coroutine: it logs the cancellation and
 * clears the reference to the product-details listener, letting the listener be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.ProductDetailsResponseListener
import java.lang.ref.Reference
import libx.android.billing.base.log.i

internal class QueryCancelHandler(val billing: GPBilling, private val listenerRef: Reference<ProductDetailsResponseListener>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        billing.logger.i("GPBilling", "query, invokeOnCancellation")
        listenerRef.clear()
    }
}
