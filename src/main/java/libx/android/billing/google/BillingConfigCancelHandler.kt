/*
 * Acts as a coroutine cancellation handler that clears the reference holding a billing-config
 * listener, so its referent can be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingConfigResponseListener
import java.lang.ref.Reference

internal class BillingConfigCancelHandler(private val listenerRef: Reference<BillingConfigResponseListener>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        listenerRef.clear()
    }
}
