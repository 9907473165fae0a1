package libx.android.billing.base.utils

import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.model.sdk.PlatformError
import libx.android.billing.base.model.thirdparty.ThirdPartyResult

/**
 * What every billing call answers: the data, and the error of each layer (this SDK, the pay
 * platform's API, the integrated third-party SDK). It succeeds only when no layer failed.
 */
class JustResult<T> {
    var data: T? = null
    var sdkError: JustSDKError = JustSDKError.ok
    var apiError: PlatformError = PlatformError(0, "", "")
    var thirdPartyResult: ThirdPartyResult = ThirdPartyResult()
    var context: Context = Context()

    val success: Boolean
        get() = sdkError.success && apiError.success && thirdPartyResult.success

    /** The code of the first layer that failed, 0 on success. */
    val errorCode: Int
        get() = when {
            !sdkError.success -> sdkError.code
            !apiError.success -> apiError.code
            !thirdPartyResult.success -> thirdPartyResult.errorCode
            else -> 0
        }

    /** The message of the first layer that failed, "" on success. */
    val errorMsg: String
        get() = when {
            !sdkError.success -> sdkError.desc
            !apiError.success -> apiError.desc
            !thirdPartyResult.success -> thirdPartyResult.errorMessage
            else -> ""
        }

    override fun toString(): String =
        "JustResult{success:$success, sdkError:$sdkError, apiError:$apiError, thirdPartyResult:$thirdPartyResult, context:$context, data:$data}"

    /** The order and purchase the result is about, as far as known. */
    data class Context(
        var sku: String? = null,
        var orderId: String? = null,
        var txId: String? = null,
        var purchaseToken: String? = null,
        var purchaseTime: String? = null,
        var accountId: String? = null,
        var goodsId: String? = null,
        var goodsName: String? = null,
        var goodsType: String? = null,
    )
}
