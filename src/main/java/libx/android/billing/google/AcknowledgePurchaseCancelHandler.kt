/*
 * Acts as a coroutine cancellation handler that clears the reference holding an
 * acknowledge-purchase listener, so its referent can be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import java.lang.ref.Reference

internal class AcknowledgePurchaseCancelHandler(private val listenerRef: Reference<AcknowledgePurchaseResponseListener>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        listenerRef.clear()
    }
}
