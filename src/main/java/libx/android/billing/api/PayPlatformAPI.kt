/*
 * Exposes suspend calls to a billing service over HTTP: channels, goods, orders, delivery,
 * order-state updates and subscription entitlements. Each public call creates a JustResult and may
 * run rate limiting and parameter checks. It then gets the cached OkHttp client from ensureClient,
 * switches to the configured coroutine dispatcher, and passes the result and client to a matching
 * do* function. Identity values live in a Parameters object, and an interceptor turns them into
 * prefixed headers on every request, so they can change without a client rebuild. Setters for DNS,
 * the OkHttp dispatcher, the header interceptor and the timeout drop the cached client so the next
 * call rebuilds it.
 */
package libx.android.billing.api

import android.content.Context
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.KeyStore
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.e
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.QuerySubsEntitleResponse
import libx.android.billing.base.model.api.ThirdPartySubsEntitlementQueryMode
import libx.android.billing.base.model.api.UpdateOrderStateResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.BillingUtils
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.convertExtraDataToJSONObject
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Created only through Builder (newBuilder). Parameters is the mutable store that the header
 * getters and setters below read and write.
 */
class PayPlatformAPI private constructor(private val parameters: Parameters) {
    /**
     * Built lazily by ensureClient and set back to null by releaseClient. Any change that affects
     * client construction must go through releaseClient so that the next call picks it up.
     */
    private var client: OkHttpClient? = null
    /**
     * One timestamp per rate-limited call name, such as "order" and "order(3rd sub)". Because the
     * keys differ, those two calls never throttle each other.
     */
    private val lastRequestTimeMap = ConcurrentHashMap<String, AtomicLong>()
    /**
     * Held weakly so the API never keeps a Context alive. Once the Context is collected, the
     * getter returns null and the GAID fetch in ensureClient is skipped.
     */
    private var contextRef: WeakReference<Context?>? = null
    /**
     * When the value actually changes and a client exists, the client is released. Its in-flight
     * and queued calls are cancelled, and the next request builds a client that uses the new
     * resolver.
     */
    var customDnsResolver: Dns? = null
        set(value) {
            if (field != value) {
                field = value
                if (client != null) {
                    releaseClient()
                }
            }
        }
    var customOkHttpDispatcher: Dispatcher? = null
        set(value) {
            if (field != value) {
                field = value
                if (client != null) {
                    releaseClient()
                }
            }
        }
    var headerInterceptor: HeaderInterceptor? = null
        set(value) {
            if (field != value) {
                field = value
                if (client != null) {
                    releaseClient()
                }
            }
        }
    /**
     * The do* functions run on this dispatcher through withContext. ensureClient still runs in the
     * caller's context, except for the GAID fetch, which runs on IO.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
        set(value) {
            if (field != value) field.cancel()
            field = value
        }
    var logger: Logger = ConsoleLogger()
    /**
     * Checked only by order and thirdPartySubscribeOrder. Builder overrides this default with its
     * own default of 3000.
     */
    var minIntervalBetweenRequest: Long = 500L
    var host: String = ""
    var servicePath: String = DEFAULT_SERVICE_PATH
    /**
     * The initializer sets the backing field directly, so the 10000 floor is applied only on later
     * assignments, including the one made by Builder.build.
     */
    var clientTimeout = TimeUnit.SECONDS.toMillis(20).toInt()
        set(timeout) {
            // Example: 5000 and 10000 both become 10000, while 20000 stays 20000.
            val actual = if (timeout <= 10000) 10000 else timeout
            field = actual
            // Without a client there is nothing to rebuild, because the next ensureClient reads
            // the new value anyway. An existing client is dropped only when its call timeout
            // differs from the new value.
            val curr = client ?: return
            if (curr.callTimeoutMillis != actual) {
                releaseClient()
            }
        }
    internal val url: String
        get() = urlPrefix
    /**
     * Recomputed on every read from the current host and servicePath. Example: host "x//" with
     * servicePath "/pplat.PPlatService" gives "x/pplat.PPlatService", and requestBuilder later
     * appends a method such as "/Order".
     */
    private val urlPrefix: String
        get() {
            var host0 = host.trim()
            while (host0.last() == '/') host0 = host0.removeSuffix("/")
            // A blank servicePath falls back to the default before the leading slashes are
            // stripped. This keeps exactly one slash between host and path.
            var path = servicePath.ifBlank { DEFAULT_SERVICE_PATH }
            while (path.first() == '/') path = path.removePrefix("/")
            return "$host0/$path"
        }
    /**
     * These properties read and write the shared Parameters. The interceptor rebuilds headers from
     * Parameters on each request, so a change takes effect on the next call without releasing the
     * client.
     */
    var appId: String
        get() = parameters.headerAppID
        set(appId) { parameters.headerAppID = appId }
    var context: Context?
        get() = contextRef?.get()
        set(context) { contextRef = WeakReference(context) }
    var did: String
        get() = parameters.headerDid
        set(did) { parameters.headerDid = did }
    var gaid: String
        get() = parameters.headerGAID
        set(gaid) { parameters.headerGAID = gaid }
    var pdid: String
        get() = parameters.headerPDid
        set(pdid) { parameters.headerPDid = pdid }
    var pcred: String
        get() = parameters.headerPCred
        set(pcred) { parameters.headerPCred = pcred }
    var uid: String
        get() = parameters.headerUid
        set(uid) { parameters.headerUid = uid }
    var vendorRegionCode: String
        get() = parameters.headerRegionCode
        set(vendorRegionCode) { parameters.headerRegionCode = vendorRegionCode }
    var lang: String
        get() = parameters.headerLang
        set(lang) { parameters.headerLang = lang }
    /**
     * A uid counts as unset when it is blank or the literal "0". validateParameters rejects both
     * cases.
     */
    val uidInvalid: Boolean
        get() = uid.isBlank() || uid == "0"
    companion object {
        private const val TAG = "API"
        private const val DEFAULT_SERVICE_PATH = "/pplat.PPlatService"
        internal const val API_METHOD_DELIVER = "/Deliver"
        internal const val API_METHOD_ORDER = "/Order"
        internal const val API_METHOD_GOODS_LIST = "/ListGoods"
        internal const val API_METHOD_CHANNEL_LIST = "/ListChannels"
        internal const val API_METHOD_UPDATE_ORDER_STATE = "/UpdateOrderState"
        internal const val API_METHOD_QUERY_SUBS_ENTITLEMENTS = "/QuerySubsEntitlements"
        /**
         * Prepended to every key in getHttpHeaders, so the uid header is sent as
         * "Grpc-Metadata-uid".
         */
        private const val HKEY_PREFIX = "Grpc-Metadata-"
        private const val HKEY_UID = "uid"
        private const val HKEY_DEVICE_ID = "did"
        private const val HKEY_PRODUCT_ID = "pdid"
        private const val HKEY_APP_ID = "appid"
        private const val HKEY_P_CRED = "pcred"
        private const val HKEY_LANG = "lang"
        private const val HKEY_SDK_VERSION = "sdkversion"
        private const val HKEY_GAID = "google-id"
        private const val HKEY_REGION = "idregion"
        fun newBuilder() = Builder()
    }
    /**
     * Returns null when the call may go ahead, or tooManyRequests when it is too soon. The stored
     * time changes only on success, so rejected attempts do not extend the wait.
     */
    private fun applyRateLimit(fnName: String): JustSDKError? {
        var lastReqTime = lastRequestTimeMap[fnName]
        if (lastReqTime == null) {
            val newV = AtomicLong(0L)
            // putIfAbsent makes racing first callers share one AtomicLong. A caller that loses the
            // race uses the winner's instance instead of its own.
            lastReqTime = lastRequestTimeMap.putIfAbsent(fnName, newV) ?: newV
        }
        val now = System.currentTimeMillis()
        val last = lastReqTime.get()
        // Example with a 3000 ms interval and last = 10000: at now = 12000, 13000 > 12000, so the
        // call is rejected. At now = 13500, the compareAndSet stores 13500. The initial value 0
        // lets the first call pass. A failed compareAndSet means a concurrent caller claimed the
        // slot first.
        if (last + minIntervalBetweenRequest > now || !lastReqTime.compareAndSet(last, now)) {
            val msg = "$fnName, request too frequent"
            logger.w(TAG, msg)
            return JustSDKError.tooManyRequests
        }
        return null
    }
    /**
     * Installs a socket factory backed by the platform's default X509 trust manager. Any failure
     * is only logged, and the builder keeps OkHttp's own default TLS setup.
     */
    private fun authHttps(builder: OkHttpClient.Builder) {
        try {
            // platform default trust store, hostname verification left to OkHttp
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // Passing a null KeyStore to init makes the factory use the system trust store.
            // first() throws if no X509TrustManager exists, and the catch below handles that.
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val trustManagers = arrayOf<TrustManager>(trustManager)
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustManagers, SecureRandom())
            builder.sslSocketFactory(sc.socketFactory, trustManager)
        } catch (t: Throwable) {
            logger.e("authHttps", t)
        }
    }
    /**
     * Returns the cached client or builds one. In the shown code the build either succeeds or
     * throws, and the callers still check for null. The GAID lookup runs first, so a fetched value
     * is in Parameters before any header is built.
     */
    private suspend fun ensureClient(): OkHttpClient? {
        // The fetch happens only while gaid is blank and a Context is still reachable. A value set
        // through the Builder or the setter skips it.
        if (gaid.isBlank()) {
            val ctx = context
            if (ctx != null) gaid = withContext(Dispatchers.IO) {
                fetchGaid(ctx, this@PayPlatformAPI)
            }
        }
        var c = client
        if (c == null) {
            val builder = OkHttpClient.Builder()
            // The interceptor runs for every request made by this client and reads the current
            // Parameters each time. That is why header values never require a client rebuild.
            builder.addInterceptor(Interceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()

                // 動態增加 headers
                val headers = HashMap<String, String>(getHttpHeaders())
                val interceptor = headerInterceptor
                // headerInterceptor is read when the request runs, not when the client is built.
                // addHeader below appends, so a key already present on the original request is
                // sent twice.
                interceptor?.onRequestHeaderBuilt(headers)
                for (entry in headers) {
                    requestBuilder.addHeader(entry.key, entry.value)
                }

                // 保持 method & body 不變
                requestBuilder.method(original.method, original.body)

                val newRequest = requestBuilder.build()

                // 繼續請求
                chain.proceed(newRequest)
            })
            // Receives host and the URL prefix as they are when the client is built. Changing host
            // or servicePath alone does not release the client.
            builder.addInterceptor(NetworkErrorReportInterceptor(host, urlPrefix))
            authHttps(builder)
            // The same value is used for the call, read and write timeouts. The clientTimeout
            // setter compares its new value against callTimeoutMillis to decide whether to
            // rebuild.
            builder.callTimeout(clientTimeout.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(clientTimeout.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(clientTimeout.toLong(), TimeUnit.MILLISECONDS)
            // Both are optional. When unset, OkHttp's own DNS and a per-client dispatcher are
            // used.
            customDnsResolver?.let { resolver -> builder.dns(resolver) }
            customOkHttpDispatcher?.let { dispatcher -> builder.dispatcher(dispatcher) }
            c = builder.build()
            client = c
        }
        return c
    }

    /**
     * Hashes a random UUID with BillingUtils.toMD5String, giving a new identifier on every call.
     */
    private fun generateRequestId(): String {
        return BillingUtils.toMD5String(UUID.randomUUID().toString())
    }
    /**
     * api provide customer to build requests.
     *
     * usage:
     * ```
     * api = PayPlatformAPI.newBuilder()
     *   .headerAppID(BuildConfig.APPLICATION_ID)
     *   .minIntervalBetweenRequest(3000)
     *   .build()
     * ```
     */
    class Builder internal constructor() {
        /**
         * This same instance is handed to PayPlatformAPI in build without a copy. Header setters
         * called on this Builder after build therefore also change the built API's headers.
         */
        private var parameters = Parameters()
        /**
         * Defaults differ from the class itself. The host here is non-blank, so validateParameters
         * accepts a built API even if host is never called, and the rate-limit interval defaults
         * to 3000.
         */
        private var host: String = "http://localhost"
        private var servicePath: String = DEFAULT_SERVICE_PATH
        private var logger: Logger = ConsoleLogger()
        private var useDispatcher: CoroutineDispatcher = Dispatchers.IO
        private var customTimeout: Int = TimeUnit.SECONDS.toMillis(20).toInt()
        private var minIntervalBetweenRequest: Long = 3000
        private var context: Context? = null
        private var customDnsResolver: Dns? = null
        private var customOkHttpDispatcher: Dispatcher? = null
        private var interceptor: HeaderInterceptor? = null

        /**
         * set host for api
         */
        fun host(host: String): Builder {
            this.host = host
            return this
        }
        /**
         * set servicePath if need
         */
        fun servicePath(servicePath: String): Builder {
            this.servicePath = servicePath
            return this
        }
        /**
         * log
         */
        fun logger(logger: Logger): Builder {
            this.logger = logger
            return this
        }
        /**
         * requests are dispatched on the set dispatcher.
         */
        fun useDispatcher(dispatcher: CoroutineDispatcher): Builder {
            this.useDispatcher = dispatcher
            return this
        }
        /**
         * timeout in milliseconds for call, read and write; values up to 10000 become 10000
         */
        fun customTimeout(customTimeout: Int): Builder {
            this.customTimeout = customTimeout
            return this
        }
        /**
         * 對核心接口的頻繁請求，限制最小間隔
         * @param minIntervalBetweenRequest 發起一次這方法請求後，需要間隔這期間的毫秒時間
         */
        fun minIntervalBetweenRequest(minIntervalBetweenRequest: Long): Builder {
            this.minIntervalBetweenRequest = minIntervalBetweenRequest
            return this
        }
        /**
         * set context for fetching gaid when no gaid is given.
         * 如果要獲取GoogleId，可以這麼做
         */
        fun context(context: Context): Builder {
            this.context = context
            return this
        }
        /**
         * will recreate an new client if needed when setting
         */
        fun customDnsResolver(customDnsResolver: Dns?): Builder {
            this.customDnsResolver = customDnsResolver
            return this
        }
        /**
         * will recreate a new client if needed when setting
         */
        fun customOkHttpDispatcher(customOkHttpDispatcher: Dispatcher?): Builder {
            this.customOkHttpDispatcher = customOkHttpDispatcher
            return this
        }
        /**
         * 用於傳遞自定義的Header參數
         */
        fun headerInterceptor(interceptor: HeaderInterceptor): Builder {
            this.interceptor = interceptor
            return this
        }

        // to http headers for grpc
        fun headerAppID(headerAppID: String): Builder {
            parameters.headerAppID = headerAppID
            return this
        }
        fun headerDid(headerDid: String): Builder {
            parameters.headerDid = headerDid
            return this
        }
        fun headerLang(headerLang: String): Builder {
            parameters.headerLang = headerLang
            return this
        }
        fun headerPCred(headerPCred: String): Builder {
            parameters.headerPCred = headerPCred
            return this
        }
        fun headerPDid(headerPDid: String): Builder {
            parameters.headerPDid = headerPDid
            return this
        }
        fun headerGAID(headerGAID: String): Builder {
            parameters.headerGAID = headerGAID
            return this
        }
        fun headerSdkVer(headerSdkVer: String): Builder {
            parameters.headerSDKVersion = headerSdkVer
            return this
        }
        fun headerUid(headerUid: String): Builder {
            parameters.headerUid = headerUid
            return this
        }
        /**
         * Assigns through the API's setters, so the timeout is floored at 10000. The
         * client-releasing setters do nothing here because no client exists yet. context is set
         * first, but it is used only later, in ensureClient.
         */
        fun build(): PayPlatformAPI {
            return PayPlatformAPI(parameters).apply {
                this.context = this@Builder.context
                this.dispatcher = this@Builder.useDispatcher
                this.logger = this@Builder.logger
                this.host = this@Builder.host
                this.servicePath = this@Builder.servicePath
                this.minIntervalBetweenRequest = this@Builder.minIntervalBetweenRequest
                this.clientTimeout = customTimeout
                this.headerInterceptor = this@Builder.interceptor
                this.customDnsResolver = this@Builder.customDnsResolver
                this.customOkHttpDispatcher = this@Builder.customOkHttpDispatcher
            }
        }
    }
    /**
     * Builds the header map from the current Parameters. Every key is prefixed and empty values
     * are kept, so all nine headers are always present, even when blank.
     */
    private fun getHttpHeaders(): Map<String, String> {
        val headers = listOf(
            HKEY_UID to parameters.headerUid,
            HKEY_DEVICE_ID to parameters.headerDid,
            HKEY_PRODUCT_ID to parameters.headerPDid,
            HKEY_APP_ID to parameters.headerAppID,
            HKEY_P_CRED to parameters.headerPCred,
            HKEY_LANG to parameters.headerLang,
            HKEY_SDK_VERSION to parameters.headerSDKVersion,
            HKEY_GAID to parameters.headerGAID,
            HKEY_REGION to parameters.headerRegionCode,
        )
        return headers.map {
            HKEY_PREFIX + it.first to it.second
        }.toTypedArray().toMap()
    }
    /**
     * Returns null instead of throwing when url + method is not a valid URL, so each caller must
     * handle a null builder. Caching is disabled through the Cache-Control header.
     */
    internal fun requestBuilder(url: String, method: String): Request.Builder? {
        return try {
            Request.Builder()
                .url(url + method)
                .header("Cache-Control", "no-cache")
        } catch (t: Throwable) {
            val msg = "invalid url/method, url:$url, method:$method, err: $t"
            logger.e(TAG, msg)
            null
        }
    }
    /**
     * Cancels every queued and running call on the client's dispatcher. When a custom OkHttp
     * dispatcher was supplied, that shared dispatcher is the one cancelled.
     */
    private fun releaseClient() {
        client?.dispatcher?.cancelAll()
        client = null
    }
    /**
     * Checks uid before host, so a call with both problems reports invalidUid. Returns null when
     * both checks pass.
     */
    private fun validateParameters(fnName: String): JustSDKError? {
        if (uidInvalid) {
            val msg = "$fnName, invalid uid: [$uid]"
            logger.e(TAG, msg)
            return JustSDKError.invalidUid
        }
        if (host.isBlank()) {
            val msg = "$fnName, host is empty"
            logger.e(TAG, msg)
            return JustSDKError.apiNotInitialized
        }
        return null
    }
    /**
     * After releaseClient the property setters below find no client, so they only clear fields.
     * The next call rebuilds a client with defaults.
     */
    fun clear() {
        releaseClient()
        // Cancelled explicitly because releaseClient sees only the dispatcher of a client that
        // exists. This also covers calls left on it from an earlier, already released client.
        customOkHttpDispatcher?.cancelAll()
        customOkHttpDispatcher = null
        headerInterceptor = null
        customDnsResolver = null
        // Clearing the timestamps lets the next order call pass the rate limit immediately.
        lastRequestTimeMap.clear()
    }

    /**
     * Logs the failure and wraps the IOException in an SDK error that names the call. Nothing is
     * retried here.
     */
    internal fun handleNetworkFailure(call: Call, e: IOException, fnName: String): JustSDKError {
        logger.e(TAG, "$fnName, onFailure, $call, $e")
        return JustSDKError.fromHttpClientError("error while requesting $fnName", e)
    }
    // methods ------------------------------------
    suspend fun channels(): JustResult<ListChannelsResponse> {
        // channels and goods check parameters but have no rate limit. Failures come back in
        // result.sdkError rather than being thrown.
        val result = JustResult<ListChannelsResponse>()
        val fnName = "channels"
        var sdkError = validateParameters(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doChannels(this@PayPlatformAPI, result, client0)
        }
    }
    /**
     * filter may be null and is passed through unchanged to doGoods.
     */
    suspend fun goods(
        channelId: String,
        methodId: String,
        filter: GoodsFilter? = null,
    ): JustResult<ListGoodsResponse> {
        val result = JustResult<ListGoodsResponse>()
        val fnName = "listGoods"
        var sdkError = validateParameters(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doGoods(channelId, methodId, filter, this@PayPlatformAPI, result, client0)
        }
    }
    /**
     * The defaults allow a call with only goods. An empty requestId, a channelId of 0 and an empty
     * methodId are passed to doOrder as they are.
     */
    suspend fun order(
        requestId: String = "",
        channelId: Long = 0,
        methodId: String = "",
        goods: Goods,
        goodsKind: GoodsKind = GoodsKind.CONSUMABLE,
        extraData: ExtraData? = null
    ): JustResult<OrderResponse> {
        val result = JustResult<OrderResponse>()
        val fnName = "order"
        // The rate limit runs before validation and stores its timestamp on success. A call that
        // then fails the uid or host check still starts a new interval.
        var sdkError = applyRateLimit(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        sdkError = validateParameters(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doOrder(
                channelId,
                methodId,
                goods,
                goodsKind,
                extraData,
                requestId,
                this@PayPlatformAPI,
                result,
                client0
            )
        }
    }
    /**
     * Packs the arguments, in the same order, into a DeliverRequest and delegates to the overload
     * below.
     */
    suspend fun deliver(
        requestId: String = "",
        methodId: String,
        ticket: String,
        productId: String,
        channelId: Long,
        extraData: ExtraData?
    ) = deliver(
        DeliverRequest(requestId, methodId, ticket, productId, channelId, extraData)
    )

    /**
     * Delivery runs no rate limit and no uid or host check. The only early failure is client
     * creation.
     */
    suspend fun deliver(req: DeliverRequest): JustResult<DeliverResponse> {
        val result = JustResult<DeliverResponse>()
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doDeliver(req, this@PayPlatformAPI, result, client0)
        }
    }
    /**
     * Like deliver, this checks only that a client can be obtained before handing off to
     * doUpdateOrderState.
     */
    suspend fun updateOrderState(orderId: String, code: String, message: String): JustResult<UpdateOrderStateResponse> {
        val result = JustResult<UpdateOrderStateResponse>()
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doUpdateOrderState(orderId, code, message, this@PayPlatformAPI, result, client0)
        }
    }
    suspend fun thirdPartySubscribeOrder(
        requestId: String = "",
        goodsId: String, // 即 product id
        thirdPartyGoodsId: String, // 即 base plan id
        channelId: Long,
        methodId: String,
        thirdPartyBizTransfer: String? = null,
        extraData: ExtraData? = null
    ): JustResult<OrderResponse> {
        val result : JustResult<OrderResponse> = JustResult()
        // Uses its own rate-limit key, separate from order, so a regular order and a third-party
        // subscription order can be placed back to back.
        val fnName = "order(3rd sub)"
        var sdkError = applyRateLimit(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        sdkError = validateParameters(fnName)
        if (sdkError != null) {
            result.sdkError = sdkError
            return result
        }
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }

        return withContext(dispatcher) {
            doThirdPartySubscribeOrder(
                requestId,
                this@PayPlatformAPI,
                channelId,
                methodId,
                goodsId,
                thirdPartyGoodsId,
                extraData,
                thirdPartyBizTransfer,
                result,
                client0
            )
        }
    }
    /**
     * No rate limit or parameter validation. mode is passed unchanged to doQuerySubsEntitlements.
     */
    suspend fun querySubsEntitlements(mode: ThirdPartySubsEntitlementQueryMode): JustResult<QuerySubsEntitleResponse> {
        val result : JustResult<QuerySubsEntitleResponse> = JustResult()
        val client0 = ensureClient()
        if (client0 == null) {
            result.sdkError = JustSDKError.httpClientCreation
            return result
        }
        return withContext(dispatcher) {
            doQuerySubsEntitlements(mode, this@PayPlatformAPI, result, client0)
        }
    }

    /**
     * Called on each request with the prefixed header map, just before the headers are attached.
     * Changes to the map go into that request only.
     */
    interface HeaderInterceptor {
        fun onRequestHeaderBuilt(headers: MutableMap<String, String>)
    }

    /**
     * host and servicePath here are not read by the shown code. The API uses its own host and
     * servicePath properties instead.
     */
    data class Parameters(
        var headerUid: String = "",
        var headerDid: String = "",
        var headerPDid: String = "",
        var headerAppID: String = "",
        var headerPCred: String = "",
        var headerLang: String = "",
        var headerSDKVersion: String = "",
        var headerGAID:  String = "",
        var headerRegionCode: String = "",
        var host: String = "",
        var servicePath: String = "",
    )

    /**
     * toString produces the JSON request body rather than a debug string.
     */
    data class OrderReq(
        var channelId: Long,
        var methodId: String,
        var goodsId: Int,
        var kind: Int,
        var ticket: String,
        var extraData: ExtraData?,
        var requestId: String,
        var productId: String,
        var planId: String? = null,
        var bizTransfer: String? = null,
    ) {
        override fun toString(): String {
            val obj = JSONObject()
            obj.put("channelId", channelId)
            obj.put("methodId", methodId)
            obj.put("goodsId", goodsId)
            obj.put("kind", kind)
            obj.put("ticket", ticket)
            obj.put("requestId", requestId)
            obj.put("productId", productId)
            extraData?.let {
                obj.put("extraData", convertExtraDataToJSONObject(it))
            }

            // planId and bizTransfer are added only when they are non-null and non-blank. A planId
            // of "  " is left out of the JSON entirely.
            planId?.let {
                planId -> planId.ifBlank { null }?.let { obj.put("planId", it) }
            }
            bizTransfer?.let {
                bizTransfer -> bizTransfer.ifBlank { null }?.let { obj.put("bizTransfer", it) }
            }

            return obj.toString()
        }
    }

    /**
     * When no filter is given, GoodsFilter.all() is used, and the filter is serialized through its
     * own toJsonObj.
     */
    data class GoodsListReq(
        val channelId: String,
        val methodId: String,
        val kind: Int,
        val filter: GoodsFilter = GoodsFilter.all()
    ) {
        override fun toString(): String {
            val obj = JSONObject()
            obj.put("channelId", channelId)
            obj.put("methodId", methodId)
            obj.put("kind", kind)
            obj.put("filter", filter.toJsonObj())
            return obj.toString()
        }
    }

    /**
     * Unlike OrderReq, planId here is non-null and always written, even when blank. bizTransfer is
     * still written only when non-blank.
     */
    data class ThirdPartySubscribeOrderReq(
        var requestId: String = "",
        var channelId: Long,
        var methodId: String,
        var kind: Int,
        var productId: String,
        var planId: String,
        var extraData: ExtraData?,
        var bizTransfer: String? = null,
    ) {
        override fun toString(): String {
            val obj = JSONObject()
            obj.put("requestId", requestId)
            obj.put("channelId", channelId)
            obj.put("methodId", methodId)
            obj.put("kind", kind)
            obj.put("productId", productId)
            obj.put("planId", planId)
            extraData?.let {
                obj.put("extraData", convertExtraDataToJSONObject(it))
            }

            bizTransfer?.let {
                bizTransfer -> bizTransfer.ifBlank { null }?.let { obj.put("bizTransfer", it) }
            }

            return obj.toString()
        }
    }

    /**
     * toString produces a single-field JSON body with channelId as an Int.
     */
    data class QuerySubsEntitlementsReq(
        var channelId: Int,
    ) {
        override fun toString(): String {
            val obj = JSONObject()
            obj.put("channelId", channelId)
            return obj.toString()
        }
    }

    /**
     * The msg property is serialized under the key "msg", which differs from the message parameter
     * name of updateOrderState.
     */
    data class UpdateOrderStateReq(
        var orderId: String,
        var code: String,
        var msg: String,
    ) {
        override fun toString(): String {
            val obj = JSONObject()
            obj.put("orderId", orderId)
            obj.put("code", code)
            obj.put("msg", msg)
            return obj.toString()
        }
    }
}
