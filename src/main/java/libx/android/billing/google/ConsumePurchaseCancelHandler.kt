/*
 * Acts as a coroutine cancellation handler that clears the reference holding a consume-purchase
 * listener, so its referent can be collected.
 */
package libx.android.billing.google

import com.android.billingclient.api.ConsumeResponseListener
import java.lang.ref.Reference

internal class ConsumePurchaseCancelHandler(private val listenerRef: Reference<ConsumeResponseListener>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        listenerRef.clear()
    }
}
