/*
 * Wraps a Play Billing Purchase, passed in as an untyped object, and exposes its fields through
 * plain getters. Callers can read purchase data without touching the billing library type
 * directly. The object is cast once at construction, and each getter then reads the wrapped
 * Purchase on every call.
 */
package libx.android.billing.subscribe

import com.android.billingclient.api.Purchase
import libx.android.billing.base.JustForSubscriptionOnly

@JustForSubscriptionOnly
class JustPurchase(private val underlyingObject: Any) {

    /**
     * The cast runs at construction, so passing anything other than a Purchase throws
     * ClassCastException here rather than at the first getter call.
     */
    private val actualObject = underlyingObject as Purchase

    /**
     * Source-retained, so it only groups the constants below; their int values come straight from
     * Purchase.PurchaseState and match what getPurchaseState returns.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PurchaseState {
        companion object {
            const val UNSPECIFIED_STATE = Purchase.PurchaseState.UNSPECIFIED_STATE
            const val PURCHASED = Purchase.PurchaseState.PURCHASED
            const val PENDING = Purchase.PurchaseState.PENDING
        }
    }

    /** Getters */
    fun getAccountIdentifiers() = actualObject.accountIdentifiers?.let { JustAccountIdentifiers(it) }
    fun getDeveloperPayload(): String = actualObject.developerPayload
    fun getOrderId(): String? = actualObject.orderId
    fun getOriginalJson(): String = actualObject.originalJson
    fun getPackageName(): String = actualObject.packageName
    fun getProducts(): List<String> = actualObject.products
    fun getPurchaseState(): Int = actualObject.purchaseState
    fun getPurchaseTime(): Long = actualObject.purchaseTime
    fun getPurchaseToken(): String = actualObject.purchaseToken
    fun getQuantity(): Int = actualObject.quantity
    fun getSignature(): String = actualObject.signature
    fun getSkus(): List<String> = actualObject.skus
    fun isAcknowledged(): Boolean = actualObject.isAcknowledged
    fun isAutoRenewing(): Boolean = actualObject.isAutoRenewing
}
