/*
 * Wraps Play Billing ProductDetails and its nested offer and pricing types in classes that take
 * Any and cast it once at construction, so an object of the wrong type fails with
 * ClassCastException as soon as the wrapper is built. Every property is a getter that reads the
 * wrapped object on each access. Nested values such as offer details, pricing phases and phase
 * lists are wrapped anew on every read, so repeated reads return fresh wrapper instances.
 * Constructors are internal, so only code in this module creates these wrappers.
 */
package libx.android.billing.subscribe

import com.android.billingclient.api.ProductDetails
import libx.android.billing.base.JustForSubscriptionOnly

@JustForSubscriptionOnly
class JustProductDetails internal constructor(private val underlyingObject: Any) {
    private val actualObject = underlyingObject as ProductDetails
    val description: String get() = actualObject.description
    val name: String get() = actualObject.name
    /**
     * Null passes through when the wrapped product has no one-time offer; otherwise each read
     * builds a new wrapper.
     */
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? get() = actualObject.oneTimePurchaseOfferDetails?.let { OneTimePurchaseOfferDetails(it) }
    val productId: String get() = actualObject.productId
    val productType: String get() = actualObject.productType
    /**
     * Maps each offer to a new wrapper in order; a null list stays null rather than becoming
     * empty.
     */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? get() = actualObject.subscriptionOfferDetails?.map { SubscriptionOfferDetails(it) }
    val title: String get() = actualObject.title

    class OneTimePurchaseOfferDetails internal constructor(private val underlyingObject: Any) {
        private val actualObject = underlyingObject as ProductDetails.OneTimePurchaseOfferDetails
        val formattedPrice: String get() = actualObject.formattedPrice
        val priceAmountMicros: Long get() = actualObject.priceAmountMicros
        val priceCurrencyCode: String get() = actualObject.priceCurrencyCode
    }

    class SubscriptionOfferDetails internal constructor(private val underlyingObject: Any) {
        private val actualObject = underlyingObject as ProductDetails.SubscriptionOfferDetails
        val basePlanId: String get() = actualObject.basePlanId
        val offerId: String? get() = actualObject.offerId
        val offerTags: List<String> get() = actualObject.offerTags
        val offerToken: String get() = actualObject.offerToken
        val pricingPhases: PricingPhases get() = PricingPhases(actualObject.pricingPhases)
    }


    /**
     * SOURCE retention drops the annotation from compiled classes, while the companion constants
     * stay usable at runtime for comparison with recurrenceMode.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class RecurrenceMode {
        companion object {
            const val INFINITE_RECURRING: Int = 1
            const val FINITE_RECURRING: Int = 2
            const val NON_RECURRING: Int = 3
        }
    }

    class PricingPhase internal constructor(private val underlyingObject: Any) {
        private val actualObject = underlyingObject as ProductDetails.PricingPhase
        val billingCycleCount: Int get() = actualObject.billingCycleCount
        val billingPeriod: String get() = actualObject.billingPeriod
        val formattedPrice: String get() = actualObject.formattedPrice
        /**
         * Amount in millionths of the currency unit, so 1990000 means 1.99 in priceCurrencyCode.
         */
        val priceAmountMicros: Long get() = actualObject.priceAmountMicros
        val priceCurrencyCode: String get() = actualObject.priceCurrencyCode
        val recurrenceMode: Int get() = actualObject.recurrenceMode
    }

    class PricingPhases internal constructor(private val underlyingObject: Any) {
        private val actualObject = underlyingObject as ProductDetails.PricingPhases
        /**
         * Wraps each phase in the same order as the underlying list.
         */
        val pricingPhaseList: List<PricingPhase> get() = actualObject.pricingPhaseList.map { PricingPhase(it) }
    }
}
