/*
 * Creates a BillingClient from the stored context and stores it on GPBilling, then suspends until
 * the connection attempt reports a BillingResult. Purchase updates from the client go to
 * onPurchasesUpdated, which publishes them on the purchase-updated flow.
 */
package libx.android.billing.google

import android.content.Context
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import java.lang.ref.SoftReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.google.listener.NoLeakBillingClientStateListener

internal suspend fun connectBillingClient(billing: GPBilling): BillingResult {
    // If the context reference has been cleared, billingClient is null, and the assignment below
    // clears any previously stored client.
    val context: Context? = billing.contextRef.get()
    val billingClient = if (context != null) {
        BillingClient.newBuilder(context)
            .setListener { result, list -> onPurchasesUpdated(billing, result, list) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    } else null
    // The client is stored before connecting, so ConnectBillingListener can end and null this same
    // instance when setup fails.
    billing.billingClient = billingClient
    val logger = billing.logger
    logger.i("GPBilling", "connect, 即将开始连接")
    // The listener is reachable only through a SoftReference, and cancellation clears that
    // reference through ConnectCancelHandler; only the reference is passed to the no-leak wrapper.
    return suspendCancellableCoroutine { continuation ->
        val listenerRef =
            SoftReference<BillingClientStateListener>(ConnectBillingListener(billing, continuation))
        continuation.invokeOnCancellation(ConnectCancelHandler(billing, listenerRef))
        val logger = billing.logger
        logger.i("GPBilling", "connect, billingClient=${billing.billingClient}")
        try {
            // With a null client, the safe call skips startConnection and nothing here resumes the
            // continuation.
            billing.billingClient?.startConnection(NoLeakBillingClientStateListener(listenerRef))
        } catch (e: Throwable) {
            // Any exception thrown by startConnection is turned into a result with response code 2
            // instead of propagating. The two branches differ only in the log text and the
            // debug-message prefix ("SecurityException: " or "Exception: ").
            if (e is SecurityException) {
                val logger = billing.logger
                logger.e("GPBilling", "connect, 安全异常: " + e.message, e)
                val result = BillingResult.newBuilder()
                    .apply {
                        setResponseCode(2) // BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        setDebugMessage("SecurityException: " + e.message)
                    }.build()
                continuation.resume(result)
            } else {
                val logger = billing.logger
                logger.e("GPBilling", "connect, 连接时出现异常: " + e.message, e)
                val result = BillingResult.newBuilder()
                    .apply {
                        setResponseCode(2) // BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        setDebugMessage("Exception: " + e.message)
                    }.build()
                continuation.resume(result)
            }
        }
    }
}

private fun onPurchasesUpdated(
    billing: GPBilling,
    result: BillingResult,
    list: MutableList<Purchase>?
) {
    // A null purchase list becomes an empty list, so collectors always receive a non-null list.
    val purchasesResult = PurchasesResult(result, list ?: emptyList())
    billing.logger.i("GPBilling", "onPurchasesUpdated, " + purchasesResult.stringify())
    // 这里只发出本次回调结果，不对其进行额外的操作
    billing._purchaseUpdatedFlow.tryEmit(purchasesResult to true)
}
