/*
 * Models an SDK error as a numeric code plus descriptive text, with a table of codes and one
 * shared, prebuilt instance for most of them. Shared errors are read through public getters backed
 * by private vals. HTTP-client and invalid-response errors are instead built fresh by factory
 * functions that add the throwable's text to the caller's details.
 */
package libx.android.billing.base.model.sdk

/**
 *
 * SDK handy error model which includes [code] and [desc].
 *
 * [code] should be unique across the SDK and unchanged(without a special reason)
 *
 * ## Usage
 * - Normally you may largely rely on [code] for automated logic such as state
 * transition and UI flow to happen.
 * - [desc] can be used for developer simple debugging and/or human readable used
 * in certain situation such as logging.
 *
 **/
data class JustSDKError(val code: Int, val desc: String) {
    /**
     * Success depends on the code alone: only CODE_OK (0) counts, so JustSDKError(0, "x").success
     * is true.
     */
    val success: Boolean get() = code == 0

    /**
     * Replaces the generated data-class toString and labels desc as msg; equals and hashCode still
     * compare both code and desc.
     */
    override fun toString(): String = "JustSDKError{code:$code, msg:$desc}"

    companion object {

        /**
         * Codes 0 to 17 are all distinct; per the class comment, logic branches on them, so
         * renumbering breaks existing comparisons.
         */
        const val CODE_OK = 0
        const val CODE_API_NOT_INITIALIZED = 1
        const val CODE_VENDOR_SDK_NOT_READY = 2
        const val CODE_VENDOR_SDK_NOT_SUPPORTED = 3
        const val CODE_CHANNEL_NOT_SUPPORTED = 4
        const val CODE_METHOD_NOT_SUPPORTED = 5
        const val CODE_HTTP_CLIENT_CREATION = 6
        const val CODE_GOODS_DETAIL_UNAVAILABLE = 7
        const val CODE_INTERNAL_ERROR = 8
        const val CODE_CONNECTION_FAILURE = 9
        const val CODE_SIGN_IN_NEEDED = 10
        const val CODE_BAD_ARGUMENT = 11
        const val CODE_ACTIVITY_NOT_FOUND = 12
        const val CODE_FEATURE_NOT_SUPPORTED = 13
        const val CODE_TOO_MANY_REQUESTS = 14
        const val CODE_INVALID_UID = 15
        /**
         * Codes 16 and 17 get no shared instance here; the factory functions below build a new one
         * per call.
         */
        const val CODE_HTTP_CLIENT = 16
        const val CODE_INVALID_RESPONSE = 17

        /**
         * Each shared instance is created once with the companion object, so the getter always
         * returns the same object; as a data class it also equals any new instance with the same
         * code and desc.
         */
        private val Ok = JustSDKError(CODE_OK, "")

        val ok get() = Ok

        private val ApiNotInitialized = JustSDKError(CODE_API_NOT_INITIALIZED, "payment platform API not initialized")

        val apiNotInitialized get() = ApiNotInitialized

        private val VendorSDKNotReady = JustSDKError(CODE_VENDOR_SDK_NOT_READY,"vendor SDK not ready")

        val vendorSDKNotReady get() = VendorSDKNotReady

        private val VendorSDKNotSupported = JustSDKError(CODE_VENDOR_SDK_NOT_SUPPORTED, "vendor SDK not supported")

        val vendorSDKNotSupported get() = VendorSDKNotSupported

        private val ChannelNotSupported =
            JustSDKError(CODE_CHANNEL_NOT_SUPPORTED, "channel not supported")

        val channelNotSupported get() = ChannelNotSupported

        private val MethodNotSupported = JustSDKError(CODE_METHOD_NOT_SUPPORTED, "method not supported")

        val methodNotSupported get() = MethodNotSupported

        private val HttpClientCreation = JustSDKError(CODE_HTTP_CLIENT_CREATION, "cannot create or initialize http client")

        val httpClientCreation get() = HttpClientCreation

        private val GoodsDetailUnavailable = JustSDKError(CODE_GOODS_DETAIL_UNAVAILABLE, "goods details unavailable")

        val goodsDetailUnavailable  get() = GoodsDetailUnavailable

        private val Internal = JustSDKError(CODE_INTERNAL_ERROR, "internal error/exception")

        val internal get() = Internal

        private val ConnectionFailure = JustSDKError(CODE_CONNECTION_FAILURE, "failed to connect")

        val connectionFailure get() = ConnectionFailure

        private val SignInNeeded = JustSDKError(CODE_SIGN_IN_NEEDED, "sign in needed")

        val signInNeeded get() = SignInNeeded

        private val ActivityNotFound = JustSDKError(CODE_ACTIVITY_NOT_FOUND, "activity not found")

        val activityNotFound get() = ActivityNotFound

        private val FeatureNotSupported = JustSDKError(CODE_FEATURE_NOT_SUPPORTED, "feature not supported")

        val featureNotSupported get() = FeatureNotSupported

        private val TooManyRequests = JustSDKError(CODE_TOO_MANY_REQUESTS, "too many requests")

        val tooManyRequests get() = TooManyRequests

        private val InvalidUid = JustSDKError(CODE_INVALID_UID, "invalid uid")

        val invalidUid get() = InvalidUid

        /**
         * Appends the throwable's toString after a comma, e.g. "timeout" with a message-less
         * IOException gives "timeout, java.io.IOException".
         */
        fun fromHttpClientError(details: String, e: Throwable?) : JustSDKError {
            return if (e == null) JustSDKError(CODE_HTTP_CLIENT, details) else JustSDKError(
                CODE_HTTP_CLIENT, "$details, $e")
        }

        /**
         * Same composition as fromHttpClientError with CODE_INVALID_RESPONSE; a null e keeps
         * details unchanged.
         */
        fun fromInvalidResponse(details: String, e: Throwable?): JustSDKError {
            return if (e == null) JustSDKError(CODE_INVALID_RESPONSE, details) else JustSDKError(
                CODE_INVALID_RESPONSE, "$details, $e")
        }
    }
}
