/*
 * Turns the billing-config callback into a JustResult for a suspended caller. A failure carries
 * the wrapped billing result, and a success carries the config.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.utils.JustResult

internal class BillingConfigListener(
    private val billing: GPBilling,
    val continuation: CancellableContinuation<JustResult<BillingConfig>>
) : BillingConfigResponseListener {
    override fun onBillingConfigResponse(result: BillingResult, config: BillingConfig?) {
        billing.logger.i("GPBilling", "queryBillingConfig, result: $result, config: ${config?.countryCode}")
        // The wrapper is created before the activity check, so it is simply discarded when the
        // continuation is no longer active.
        val wrapperResult = JustResult<BillingConfig>()
        if (continuation.isActive) {
            // On any non-zero code, only thirdPartyResult is set and data stays unset. On code 0,
            // data is set to config even when config is null, so an OK response with no config
            // resumes with data null and no thirdPartyResult.
            if (result.responseCode != 0 /*BillingClient.BillingResponseCode.OK*/) {
                wrapperResult.apply {
                    thirdPartyResult = GoogleBillingResult.from(result)
                    continuation.resume(this)
                }

            } else {
                wrapperResult.apply {
                    data = config
                    continuation.resume(this)
                }
            }
        } else {
            billing.logger.w("GPBilling", "queryBillingConfig, continuation is not active")
        }
    }
}
