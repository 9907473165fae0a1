package libx.android.billing.base.model.thirdparty

/**
 * The result of the integrated (third-party) billing SDK, e.g. Google's BillingResult. The base
 * answers success: no SDK call was made.
 */
open class ThirdPartyResult {
    var underlyingResult: Any? = null

    open val errorCode: Int
        get() = 0

    open val errorMessage: String
        get() = ""

    open val module: String
        get() = ""

    open val success: Boolean
        get() = true

    override fun toString(): String = "ThirdPartyResult{module:$module, code:$errorCode, msg:$errorMessage}"
}
