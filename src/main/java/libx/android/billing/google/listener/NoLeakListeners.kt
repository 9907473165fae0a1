/*
 * Each class here implements one Play Billing or Play services listener interface, so it can be
 * handed to the SDK in place of the real listener, and forwards every callback with its arguments
 * unchanged. A wrapper holds no state besides its reference, and callers build that SoftReference
 * themselves. The caller must keep a strong reference to the real listener for as long as it wants
 * callbacks, because the garbage collector may clear a softly reachable object when memory runs
 * low.
 */
package libx.android.billing.google.listener

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.lang.ref.SoftReference

// The listeners handed to Play Billing and Play services hold the real listener only through a soft
// reference: once it is cleared (the waiting coroutine was cancelled), a late callback is dropped.

class NoLeakBillingClientStateListener(private val ref: SoftReference<BillingClientStateListener>) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        // ref.get() is read once per callback; when it is null the call simply returns and the
        // callback is lost.
        ref.get()?.onBillingServiceDisconnected()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        ref.get()?.onBillingSetupFinished(result)
    }
}

class NoLeakAcknowledgePurchaseResponseListener(private val ref: SoftReference<AcknowledgePurchaseResponseListener>) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        ref.get()?.onAcknowledgePurchaseResponse(result)
    }
}

class NoLeakBillingConfigResponseListener(private val ref: SoftReference<BillingConfigResponseListener>) : BillingConfigResponseListener {
    override fun onBillingConfigResponse(result: BillingResult, config: BillingConfig?) {
        // config may be null and is forwarded as given, so the real listener must handle a null
        // config itself.
        ref.get()?.onBillingConfigResponse(result, config)
    }
}

class NoLeakConsumeResponseListener(private val ref: SoftReference<ConsumeResponseListener>) : ConsumeResponseListener {
    /**
     * purchaseToken is passed through untouched, so the real listener can match the response to
     * the purchase it consumed.
     */
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        ref.get()?.onConsumeResponse(result, purchaseToken)
    }
}

class NoLeakProductDetailsResponseListener(private val ref: SoftReference<ProductDetailsResponseListener>) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, list: MutableList<ProductDetails>) {
        // The SDK's list is forwarded by the same reference with no copy made.
        ref.get()?.onProductDetailsResponse(result, list)
    }
}

class NoLeakPurchasesResponseListener(private val ref: SoftReference<PurchasesResponseListener>) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        ref.get()?.onQueryPurchasesResponse(result, list)
    }
}

/**
 * The out projection accepts a SoftReference to any OnCanceledListener subtype.
 */
class NoLeakOnCanceledListener(private val ref: SoftReference<out OnCanceledListener>) : OnCanceledListener {
    override fun onCanceled() {
        ref.get()?.onCanceled()
    }
}

/**
 * T is the Task's result type; a reference to any OnCompleteListener<T> subtype is accepted, and
 * the same Task object is forwarded.
 */
class NoLeakOnCompleteListener<T>(private val ref: SoftReference<out OnCompleteListener<T>>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        ref.get()?.onComplete(task)
    }
}
