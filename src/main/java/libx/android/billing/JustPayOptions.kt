/*
 * Holds the billing SDK's settings, which can only be built through Builder, reached by
 * newBuilder. The Builder starts every field at a default, each setter replaces one field and
 * returns the builder for chaining, and build copies the values into a new options object.
 * appContext is the one value build insists on. After building, uid, pcred, lang, region,
 * longitude and latitude stay mutable, while the rest are fixed.
 */
package libx.android.billing

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import okhttp3.Dispatcher
import okhttp3.Dns

/**
 * JustPay's settings: the pay platform host and the header values it sends, the purchase check
 * timer, and what the integrated SDK may do.
 */
class JustPayOptions private constructor(
    val appContext: Context,
    val apiHost: String,
    val servicePath: String,
    var uid: String,
    val deviceID: String,
    val pdid: String,
    val appID: String,
    var pcred: String,
    var lang: String,
    var region: String,
    var longitude: Double,
    var latitude: Double,
    val logger: Logger,
    val coroutineScope: CoroutineScope,
    val coroutineDispatcher: CoroutineDispatcher,
    val customOkHttpDns: Dns?,
    val customOkHttpDispatcher: Dispatcher?,
    val apiTimeout: Long,
    val minIntervalBetweenRequest: Long,
    val checkPurchaseDelayMillis: Long,
    val checkPurchasePeriodMillis: Long,
    val enableSubscription: Boolean,
    val useCustomTabsBrowser: Boolean,
) {
    /**
     * Omits appContext, deviceID, pcred, the location, the logger, the coroutine and OkHttp
     * objects, apiTimeout, minIntervalBetweenRequest and useCustomTabsBrowser.
     */
    override fun toString(): String =
        "JustPayOptions{apiHost:$apiHost, servicePath:$servicePath, uid:$uid, pdid:$pdid, appID:$appID, lang:$lang, region:$region, " +
            "checkPurchaseDelayMillis:$checkPurchaseDelayMillis, checkPurchasePeriodMillis:$checkPurchasePeriodMillis, enableSubscription:$enableSubscription}"

    /**
     * Its constructor is internal, so code outside the module gets a builder only through
     * newBuilder.
     */
    class Builder internal constructor() {
        private var appContext: Context? = null
        private var apiHost = ""
        /**
         * The default matches the pplat.PPlatService path segment that the pay platform calls post
         * to.
         */
        private var servicePath = "/pplat.PPlatService"
        private var uid = ""
        private var deviceID = ""
        private var pdid = ""
        private var appID = ""
        private var pcred = ""
        private var lang = ""
        private var region = ""
        private var longitude = 0.0
        private var latitude = 0.0
        /**
         * ConsoleLogger writes to logcat unless the app supplies its own logger.
         */
        private var logger: Logger = ConsoleLogger()
        /**
         * Stays null until set; build then falls back to a fresh MainScope, so every build without
         * a scope gets a scope of its own.
         */
        private var coroutineScope: CoroutineScope? = null
        /**
         * Defaults to the IO dispatcher unless coroutineDispatcher is called.
         */
        private var coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
        private var customOkHttpDns: Dns? = null
        private var customOkHttpDispatcher: Dispatcher? = null
        private var apiTimeout = 20_000L
        /**
         * The setter names its argument millis, so this default is three seconds.
         */
        private var minIntervalBetweenRequest = 3000L
        /**
         * Both purchase-check timings default to 0 unless set.
         */
        private var checkPurchaseDelayMillis = 0L
        private var checkPurchasePeriodMillis = 0L
        private var enableSubscription = true
        private var useCustomTabsBrowser = true

        fun appContext(appContext: Context) = apply { this.appContext = appContext }
        fun apiHost(apiHost: String) = apply { this.apiHost = apiHost }
        fun servicePath(servicePath: String) = apply { this.servicePath = servicePath }
        fun uid(uid: String) = apply { this.uid = uid }
        fun deviceID(deviceID: String) = apply { this.deviceID = deviceID }
        fun pdid(pdid: String) = apply { this.pdid = pdid }
        fun appID(appID: String) = apply { this.appID = appID }
        fun pcred(pcred: String) = apply { this.pcred = pcred }
        fun lang(lang: String) = apply { this.lang = lang }
        fun region(region: String) = apply { this.region = region }
        /**
         * Sets both coordinates in one call; until it is called, both stay 0.0.
         */
        fun location(longitude: Double, latitude: Double) = apply { this.longitude = longitude; this.latitude = latitude }
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun coroutineScope(coroutineScope: CoroutineScope) = apply { this.coroutineScope = coroutineScope }
        fun coroutineDispatcher(coroutineDispatcher: CoroutineDispatcher) = apply { this.coroutineDispatcher = coroutineDispatcher }
        fun customOkHttpDns(dns: Dns?) = apply { this.customOkHttpDns = dns }
        fun customOkHttpDispatcher(dispatcher: Dispatcher?) = apply { this.customOkHttpDispatcher = dispatcher }
        fun apiTimeout(apiTimeout: Long) = apply { this.apiTimeout = apiTimeout }
        fun minIntervalBetweenRequest(millis: Long) = apply { this.minIntervalBetweenRequest = millis }
        fun checkPurchaseDelayMillis(millis: Long) = apply { this.checkPurchaseDelayMillis = millis }
        fun checkPurchasePeriodMillis(millis: Long) = apply { this.checkPurchasePeriodMillis = millis }
        fun enableSubscription(enable: Boolean) = apply { this.enableSubscription = enable }
        fun useCustomTabsBrowser(use: Boolean) = apply { this.useCustomTabsBrowser = use }

        /**
         * If appContext was never set, requireNotNull throws IllegalArgumentException; every other
         * field falls back to its default, and a missing scope becomes a new MainScope.
         */
        fun build() = JustPayOptions(
            requireNotNull(appContext) { "appContext is required" }, apiHost, servicePath, uid, deviceID, pdid, appID,
            pcred, lang, region, longitude, latitude, logger, coroutineScope ?: MainScope(), coroutineDispatcher,
            customOkHttpDns, customOkHttpDispatcher, apiTimeout, minIntervalBetweenRequest, checkPurchaseDelayMillis,
            checkPurchasePeriodMillis, enableSubscription, useCustomTabsBrowser,
        )
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
