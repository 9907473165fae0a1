/*
 * Acts as a cancellation handler for the connect coroutine: it logs the cancellation and clears
 * the reference to the connection listener, letting the listener be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingClientStateListener
import java.lang.ref.Reference
import libx.android.billing.base.log.i

internal class ConnectCancelHandler(private val billing: GPBilling, private val listenerRef: Reference<BillingClientStateListener>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        billing.logger.i("GPBilling", "connect, invokeOnCancellation")
        listenerRef.clear()
    }
}
