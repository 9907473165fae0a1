/*
 * Records the purchase token as requested for delivery, then completes it by product type:
 * one-time products are consumed and subscriptions acknowledged.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/**
 * 尝试把这个来自 [GPBillingWrapper] 的 [Purchase] 出库
 * @param productType see also [BillingClient.ProductType]
 */
suspend fun GPBillingWrapper.deliverPurchase(purchase: Purchase, productType: String): Unit {
    val purchaseToken = purchase.purchaseToken
    GPBillingWrapper.requestedDeliverPurchases.add(purchaseToken)
    // Any other product type only has its token recorded.
    when (productType) {
        BillingClient.ProductType.INAPP -> consume(purchase)
        BillingClient.ProductType.SUBS -> acknowledge(purchase)
    }
}
