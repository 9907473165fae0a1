/*
 * Adapts a Play Billing BillingResult to the shared ThirdPartyResult shape. Code, message and
 * success are read from the wrapped result, which is set through Ok or from.
 */
package libx.android.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import libx.android.billing.base.model.thirdparty.ThirdPartyResult

class GoogleBillingResult private constructor() : ThirdPartyResult() {
    private val billingResult get() = this.underlyingResult as? BillingResult

    /**
     * A missing underlying value, or one that is not a BillingResult, reports 0.
     */
    override val errorCode: Int
        get() = this.billingResult?.responseCode ?: 0

    override val errorMessage: String
        get() = (if (billingResult?.debugMessage.isNullOrBlank()) {
            stringifyBillingResponseCode(billingResult?.responseCode ?: 0)
        } else billingResult?.debugMessage).orEmpty()

    override val module: String
        get() = "gms"

    override val success: Boolean
        get() = BillingClient.BillingResponseCode.OK == this.billingResult?.responseCode

    companion object {
        /**
         * A shared instance that wraps only the OK code, so success is true and errorCode is OK.
         */
        val Ok: GoogleBillingResult = GoogleBillingResult().apply {
            underlyingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        }

        fun from(billingResult: BillingResult): GoogleBillingResult {
            val result = GoogleBillingResult()
            result.underlyingResult = billingResult
            return result
        }
    }
}
