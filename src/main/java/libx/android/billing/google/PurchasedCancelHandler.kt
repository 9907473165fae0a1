/*
 * Acts as a coroutine cancellation handler that clears the reference holding a purchases-query
 * listener, so its referent can be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.PurchasesResponseListener
import java.lang.ref.Reference

internal class PurchasedCancelHandler(private val listenerRef: Reference<PurchasesResponseListener>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        listenerRef.clear()
    }
}
