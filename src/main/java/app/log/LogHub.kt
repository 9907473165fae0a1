/*
 * Hands out Log.LogInstance loggers that are created once per tag and then reused for the life of
 * the process. New loggers are made in getOrCreateLogger, which checks a shared map under a lock
 * and, on a miss, builds one through CoreLibWrapper and stores it. The lazy fields and their
 * getters sit on top of that map, and the long run of aliases near the end delegates either to
 * those getters or to getOrCreateLogger with a fixed tag. Because every route goes through the
 * same map, any two accessors that use the same tag return the same instance.
 */
package app.log

import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mlog.Log

/**
 * Each logger is built on first access through getOrCreateLogger, and the getters cast the untyped
 * result to Log.LogInstance.
 */
object LogHub {

    var counter = 0

    var label: String? = null

    /**
     * Keyed by tag alone, so the name argument of getOrCreateLogger is not part of the key. The
     * Lazy wrapper itself, not the map inside it, is the object getOrCreateLogger locks on.
     */
    val loggerCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LinkedHashMap<String, Log.LogInstance>() }

    var primaryText = ""

    var secondaryText = ""

    /**
     * Each of these lazy fields calls getOrCreateLogger at most once, in the default synchronized
     * mode. They are typed Any?, so every reader must cast, which the getters below do. The cast
     * cannot fail because the lazy only ever holds a getOrCreateLogger result.
     */
    val defaultLogger = lazy<Any?> { getOrCreateLogger("app", "default") }

    val mainLogger = lazy<Any?> { getOrCreateLogger("app", "main") }

    val networkLogger = lazy<Any?> { getOrCreateLogger("app", "network") }

    val appLogger = lazy<Any?> { getOrCreateLogger("app", "app") }

    val zegoLogger = lazy<Any?> { getOrCreateLogger("app", "zego") }

    val paymentLogger = lazy<Any?> { getOrCreateLogger("app", "payment") }

    val webviewLogger = lazy<Any?> { getOrCreateLogger("app", "webview") }

    val miscLogger = lazy<Any?> { getOrCreateLogger("app", "misc") }

    val feedLogger = lazy<Any?> { getOrCreateLogger("app", "feed") }

    /**
     * LibxLogBridge reads this field for the "OkHttpLog" tag and for every tag it does not list,
     * so the "okHttp" logger also receives all otherwise unrouted libx output.
     */
    val okHttpLog = lazy<Any?> { getOrCreateLogger("app", "okHttp") }

    val effectLogger = lazy<Any?> { getOrCreateLogger("app", "effect") }

    val webLogger = lazy<Any?> { getOrCreateLogger("app", "web") }

    val h5Logger = lazy<Any?> { getOrCreateLogger("app", "h5") }

    /**
     * Reached through getLibxLog and its aliases such as Video, video, videoLog and libxLog; there
     * is no getVideoLog method.
     */
    val videoLogger = lazy<Any?> { getOrCreateLogger("app", "video") }

    val deepLinkLogger = lazy<Any?> { getOrCreateLogger("app", "deepLink") }

    @JvmStatic
    fun getMainLog(): Log.LogInstance {
        return mainLogger.value as Log.LogInstance
    }

    fun getAppLog(): Log.LogInstance {
        return appLogger.value as Log.LogInstance
    }

    @JvmStatic
    fun getNetworkLog(): Log.LogInstance {
        return networkLogger.value as Log.LogInstance
    }

    fun getWebLog(): Log.LogInstance {
        return webLogger.value as Log.LogInstance
    }

    fun getH5Log(): Log.LogInstance {
        return h5Logger.value as Log.LogInstance
    }

    fun getEffectLog(): Log.LogInstance {
        return effectLogger.value as Log.LogInstance
    }

    fun getWebviewLog(): Log.LogInstance {
        return webviewLogger.value as Log.LogInstance
    }

    /**
     * Lookup and insert happen inside one synchronized block, so two threads asking for a new tag
     * at the same time create only one instance. The return inside the block is a non-local
     * return, allowed because synchronized is inline, and the lock is released on the way out.
     * Example: the first call with ("app", "chat") misses, builds a logger and stores it under
     * "chat"; every later call with tag "chat" gets that stored logger back, even if it passes a
     * different name.
     */
    @JvmStatic
    fun getOrCreateLogger(name: String, tag: String): Log.LogInstance = synchronized(loggerCache) {
        val cached = (loggerCache.value as LinkedHashMap<String, Log.LogInstance>)[tag]
        if (cached != null) {
            return cached
        }
        // Creation runs while the lock is held, so a slow getLogger call blocks every other
        // getOrCreateLogger caller, including the lazy fields above, until it returns. The name is
        // passed as both arguments, and the tag is applied afterwards with withTag.
        val instance = CoreLibWrapper.getLogger(name, name).withTag(tag)
        (loggerCache.value as LinkedHashMap<String, Log.LogInstance>)[tag] = instance
        return instance
    }

    fun getFeedLog(): Log.LogInstance {
        return feedLogger.value as Log.LogInstance
    }

    fun getPaymentLog(): Log.LogInstance {
        return paymentLogger.value as Log.LogInstance
    }

    @JvmStatic
    fun getDefaultLog(): Log.LogInstance {
        return defaultLogger.value as Log.LogInstance
    }

    /**
     * Returns the logger tagged "video", the same cached instance that UiStartupTask index 0
     * creates.
     */
    fun getLibxLog(): Log.LogInstance {
        return videoLogger.value as Log.LogInstance
    }

    var applicationId = ""

    var versionName = ""

    var versionCode = 0

    /** The root folder of the log files, set by the Application before CoreLibWrapper.setupLogging. */
    var logRootDir = ""

    /**
     * Unlike the fields above, this one is typed Lazy<Log.LogInstance>, so paramLog.value needs no
     * cast.
     */
    val paramLog = lazy { getOrCreateLogger("app", "param") }

    /**
     * Returns an empty string until logRootDir is assigned.
     */
    fun logDirPath(): String = logRootDir

    /**
     * Reads the main logger's level on each call, creating the main logger first if needed. The
     * result is true when that level is at or below Log.LEVEL_DEBUG.
     */
    fun isDebug(): Boolean = getMainLog().logLevel <= Log.LEVEL_DEBUG

    /**
     * Flushes every logger held by CoreLibWrapper, not only the ones cached here.
     */
    fun flush() = CoreLibWrapper.flushAllLogs()

    fun logException(e: Throwable) = getMainLog().e(e)

    /**
     * i and d pass their params on with the spread operator, so they reach the main logger as
     * separate arguments rather than as one array.
     */
    fun i(message: String, vararg params: Any?) = getMainLog().i(message, *params)

    fun d(message: String, vararg params: Any?) = getMainLog().d(message, *params)

    // The names the callers use for the loggers above, and for the loggers kept by tag.
    @get:JvmName("DefaultValue") val Default: Log.LogInstance get() = getDefaultLog()
    val MAIN: Log.LogInstance get() = getMainLog()
    @get:JvmName("MainValue") val Main: Log.LogInstance get() = getMainLog()
    @get:JvmName("NetworkLogValue") val NetworkLog: Log.LogInstance get() = getNetworkLog()
    @get:JvmName("VideoValue") val Video: Log.LogInstance get() = getLibxLog()
    @get:JvmName("adLogValue") val adLog: Log.LogInstance get() = getOrCreateLogger("app", "ad")
    fun adLog(): Log.LogInstance = getOrCreateLogger("app", "ad")
    fun apiLog(): Log.LogInstance = getOrCreateLogger("app", "api")
    fun app(): Log.LogInstance = getAppLog()
    @get:JvmName("appLogValue") val appLog: Log.LogInstance get() = getAppLog()
    fun appLog(): Log.LogInstance = getAppLog()
    val appLogMain: Log.LogInstance get() = getMainLog()
    val audioLog: Log.LogInstance get() = getOrCreateLogger("app", "audio")
    fun audioLog(): Log.LogInstance = getOrCreateLogger("app", "audio")
    fun authLog(): Log.LogInstance = getOrCreateLogger("app", "auth")
    fun avRoom(): Log.LogInstance = getOrCreateLogger("app", "avRoom")
    fun avRoomLog(): Log.LogInstance = getOrCreateLogger("app", "avRoom")
    fun base(): Log.LogInstance = getMainLog()
    fun baseLog(): Log.LogInstance = getOrCreateLogger("app", "base")
    fun billingLog(): Log.LogInstance = getOrCreateLogger("app", "billing")
    fun bizLog(): Log.LogInstance = getOrCreateLogger("app", "biz")
    fun business(): Log.LogInstance = getMainLog()
    fun chatLog(): Log.LogInstance = getOrCreateLogger("app", "chat")
    /**
     * Tags are case sensitive, so "clipBoard" and "clipboard" are two separate cache entries and
     * two separate loggers.
     */
    fun clipBoardLog(): Log.LogInstance = getOrCreateLogger("app", "clipBoard")
    fun clipboard(): Log.LogInstance = getOrCreateLogger("app", "clipboard")
    fun common(): Log.LogInstance = getMainLog()
    val commonLog: Log.LogInstance get() = getMainLog()
    fun commonLog(): Log.LogInstance = getMainLog()
    fun commonLogger(): Log.LogInstance = getMainLog()
    fun configLog(): Log.LogInstance = getOrCreateLogger("app", "config")
    fun countDownLog(): Log.LogInstance = getOrCreateLogger("app", "countDown")
    fun currentUserLog(): Log.LogInstance = getOrCreateLogger("app", "currentUser")
    /**
     * Called with no arguments, d resolves to this overload, which returns the main logger and
     * logs nothing. d("text") resolves to the vararg overload above and writes the message.
     */
    fun d(): Log.LogInstance = getMainLog()
    fun dataLog(): Log.LogInstance = getOrCreateLogger("app", "data")
    fun debug(): Log.LogInstance = getOrCreateLogger("app", "debug")
    @get:JvmName("debugLogValue") val debugLog: Log.LogInstance get() = getOrCreateLogger("app", "debug")
    fun debugLog(): Log.LogInstance = getOrCreateLogger("app", "debug")
    /**
     * Reads deepLinkLogger, the same cached "deepLink" instance that LanguageStartupTask index 0
     * creates.
     */
    fun deeplink(): Log.LogInstance = deepLinkLogger.value as Log.LogInstance
    val def: Log.LogInstance get() = getDefaultLog()
    @get:JvmName("defaultValue") val default: Log.LogInstance get() = getDefaultLog()
    @get:JvmName("defaultLogValue") val defaultLog: Log.LogInstance get() = getDefaultLog()
    fun defaultLog(): Log.LogInstance = getDefaultLog()
    fun detail(): Log.LogInstance = getOrCreateLogger("app", "detail")
    val detailLog: Log.LogInstance get() = getOrCreateLogger("app", "detail")
    fun detailLog(): Log.LogInstance = getOrCreateLogger("app", "detail")
    val dialogLog: Log.LogInstance get() = getOrCreateLogger("app", "dialog")
    fun dialogLog(): Log.LogInstance = getOrCreateLogger("app", "dialog")
    fun downloadLog(): Log.LogInstance = getOrCreateLogger("app", "download")
    fun e(): Log.LogInstance = getMainLog()
    @get:JvmName("effectLogValue") val effectLog: Log.LogInstance get() = getEffectLog()
    fun eventLog(): Log.LogInstance = getOrCreateLogger("app", "event")
    fun feature(): Log.LogInstance = getMainLog()
    fun feed(): Log.LogInstance = getFeedLog()
    @get:JvmName("feedLogValue") val feedLog: Log.LogInstance get() = getFeedLog()
    fun feedLog(): Log.LogInstance = getFeedLog()
    fun forYouLog(): Log.LogInstance = getOrCreateLogger("app", "forYou")
    @JvmStatic fun get(): Log.LogInstance = getMainLog()
    fun getAdLog(): Log.LogInstance = getOrCreateLogger("app", "ad")
    /**
     * Shares the "avRoom" tag with avRoom() and avRoomLog(), so all three return one instance.
     */
    @JvmStatic fun getAvLog(): Log.LogInstance = getOrCreateLogger("app", "avRoom")
    @JvmStatic fun getChatLog(): Log.LogInstance = getOrCreateLogger("app", "chat")
    fun getCurrentLogImpl(): Log.LogInstance = getMainLog()
    fun getDebugLog(): Log.LogInstance = getOrCreateLogger("app", "debug")
    fun getDefLog(): Log.LogInstance = getDefaultLog()
    fun getDefault(): Log.LogInstance = getDefaultLog()
    @JvmStatic fun getInstance(): Log.LogInstance = getMainLog()
    fun getLog(): Log.LogInstance = getMainLog()
    fun getLogInstance(): Log.LogInstance = getMainLog()
    fun getLogService(): Log.LogInstance = getMainLog()
    @JvmStatic fun getLogger(): Log.LogInstance = getMainLog()
    fun getMain(): Log.LogInstance = getMainLog()
    fun getPayLog(): Log.LogInstance = getPaymentLog()
    fun getRoomListLog(): Log.LogInstance = getOrCreateLogger("app", "roomList")
    fun getRoomLog(): Log.LogInstance = getOrCreateLogger("app", "room")
    fun getUploadLog(): Log.LogInstance = getOrCreateLogger("app", "upload")
    fun getUserLog(): Log.LogInstance = getOrCreateLogger("app", "user")
    fun getWeChatLog(): Log.LogInstance = getOrCreateLogger("app", "weChat")
    fun giftLog(): Log.LogInstance = getOrCreateLogger("app", "gift")
    fun goodsLog(): Log.LogInstance = getOrCreateLogger("app", "goods")
    fun grabPacketLog(): Log.LogInstance = getOrCreateLogger("app", "grabPacket")
    /**
     * These grpc accessors are the only ones that pass "grpc" as the name; the cache key is still
     * just the tag "grpc".
     */
    fun grpc(): Log.LogInstance = getOrCreateLogger("grpc", "grpc")
    val grpcLog: Log.LogInstance get() = getOrCreateLogger("grpc", "grpc")
    fun grpcLogger(): Log.LogInstance = getOrCreateLogger("grpc", "grpc")
    val im: Log.LogInstance get() = getOrCreateLogger("app", "im")
    val imLog: Log.LogInstance get() = getOrCreateLogger("app", "im")
    /**
     * Returns LogHub itself, whereas the instance() function below returns the main logger.
     */
    @get:JvmName("instanceValue") val instance: LogHub get() = this
    fun instance(): Log.LogInstance = getMainLog()
    val kotlinLog: Log.LogInstance get() = getOrCreateLogger("app", "kotlin")
    @get:JvmName("libxLogValue") val libxLog: Log.LogInstance get() = getLibxLog()
    fun live(): Log.LogInstance = getOrCreateLogger("app", "live")
    val liveLog: Log.LogInstance get() = getOrCreateLogger("app", "live")
    fun liveLog(): Log.LogInstance = getOrCreateLogger("app", "live")
    @get:JvmName("logValue") val log: Log.LogInstance get() = getMainLog()
    fun log(): Log.LogInstance = getMainLog()
    fun logHub(): Log.LogInstance = getMainLog()
    fun logInstance(): Log.LogInstance = getMainLog()
    fun logd(): Log.LogInstance = getMainLog()
    @get:JvmName("loggerValue") val logger: Log.LogInstance get() = getMainLog()
    @JvmStatic fun logger(): Log.LogInstance = getMainLog()
    @get:JvmName("mainValue") val main: Log.LogInstance get() = getMainLog()
    fun main(): Log.LogInstance = getMainLog()
    @get:JvmName("mainLogValue") val mainLog: Log.LogInstance get() = getMainLog()
    fun mainLog(): Log.LogInstance = getMainLog()
    fun msgLog(): Log.LogInstance = getOrCreateLogger("app", "msg")
    val neLog: Log.LogInstance get() = getOrCreateLogger("app", "ne")
    fun net(): Log.LogInstance = getNetworkLog()
    fun netLog(): Log.LogInstance = getNetworkLog()
    val network: Log.LogInstance get() = getNetworkLog()
    @get:JvmName("networkLogValue") val networkLog: Log.LogInstance get() = getNetworkLog()
    fun networkLog(): Log.LogInstance = getNetworkLog()
    fun notifyLog(): Log.LogInstance = getOrCreateLogger("app", "notify")
    fun page(): Log.LogInstance = getOrCreateLogger("app", "page")
    fun pageLog(): Log.LogInstance = getOrCreateLogger("app", "page")
    fun pay(): Log.LogInstance = getPaymentLog()
    @get:JvmName("payLogValue") val payLog: Log.LogInstance get() = getPaymentLog()
    fun payLog(): Log.LogInstance = getPaymentLog()
    fun payLogger(): Log.LogInstance = getPaymentLog()
    @get:JvmName("paymentLogValue") val paymentLog: Log.LogInstance get() = getPaymentLog()
    fun paymentLog(): Log.LogInstance = getPaymentLog()
    fun pickerLog(): Log.LogInstance = getOrCreateLogger("app", "picker")
    fun pictureLog(): Log.LogInstance = getOrCreateLogger("app", "picture")
    fun pkLog(): Log.LogInstance = getOrCreateLogger("app", "pk")
    fun playLog(): Log.LogInstance = getOrCreateLogger("app", "play")
    fun player(): Log.LogInstance = getOrCreateLogger("app", "player")
    fun playerLog(): Log.LogInstance = getOrCreateLogger("app", "player")
    val popupLog: Log.LogInstance get() = getOrCreateLogger("app", "popup")
    fun price(): Log.LogInstance = getOrCreateLogger("app", "price")
    fun priceLog(): Log.LogInstance = getOrCreateLogger("app", "price")
    fun priceLogger(): Log.LogInstance = getOrCreateLogger("app", "price")
    fun provider(): Log.LogInstance = getMainLog()
    fun purchase(): Log.LogInstance = getOrCreateLogger("app", "purchase")
    val purchaseLog: Log.LogInstance get() = getOrCreateLogger("app", "purchase")
    fun push(): Log.LogInstance = getOrCreateLogger("app", "push")
    val pushLog: Log.LogInstance get() = getOrCreateLogger("app", "push")
    fun pushLog(): Log.LogInstance = getOrCreateLogger("app", "push")
    fun r(): Log.LogInstance = getMainLog()
    fun rateLogger(): Log.LogInstance = getOrCreateLogger("app", "rate")
    fun refreshLog(): Log.LogInstance = getOrCreateLogger("app", "refresh")
    fun relationLog(): Log.LogInstance = getOrCreateLogger("app", "relation")
    fun renderLog(): Log.LogInstance = getOrCreateLogger("app", "render")
    val requestLog: Log.LogInstance get() = getOrCreateLogger("app", "request")
    fun rewardLog(): Log.LogInstance = getOrCreateLogger("app", "reward")
    val room: Log.LogInstance get() = getOrCreateLogger("app", "room")
    fun room(): Log.LogInstance = getOrCreateLogger("app", "room")
    @get:JvmName("roomLogValue") val roomLog: Log.LogInstance get() = getOrCreateLogger("app", "room")
    fun roomLog(): Log.LogInstance = getOrCreateLogger("app", "room")
    fun roomLogger(): Log.LogInstance = getOrCreateLogger("app", "room")
    fun rpcLog(): Log.LogInstance = getOrCreateLogger("app", "rpc")
    fun sdk(): Log.LogInstance = getOrCreateLogger("app", "sdk")
    fun sdkLog(): Log.LogInstance = getOrCreateLogger("app", "sdk")
    fun secondaryLogger(): Log.LogInstance = getOrCreateLogger("app", "secondary")
    fun serverLog(): Log.LogInstance = getOrCreateLogger("app", "server")
    fun service(): Log.LogInstance = getOrCreateLogger("app", "service")
    fun share(): Log.LogInstance = getOrCreateLogger("app", "share")
    fun squareLog(): Log.LogInstance = getOrCreateLogger("app", "square")
    fun statLog(): Log.LogInstance = getOrCreateLogger("app", "stat")
    fun stateLog(): Log.LogInstance = getOrCreateLogger("app", "state")
    fun storageLog(): Log.LogInstance = getOrCreateLogger("app", "storage")
    val streamLog: Log.LogInstance get() = getOrCreateLogger("app", "stream")
    val subscribeLog: Log.LogInstance get() = getOrCreateLogger("app", "subscribe")
    fun subscription(): Log.LogInstance = getOrCreateLogger("app", "subscription")
    fun t(): Log.LogInstance = getMainLog()
    fun testLog(): Log.LogInstance = getOrCreateLogger("app", "test")
    fun tikTokLog(): Log.LogInstance = getOrCreateLogger("app", "tikTok")
    fun timeLog(): Log.LogInstance = getOrCreateLogger("app", "time")
    fun timerLog(): Log.LogInstance = getOrCreateLogger("app", "timer")
    fun tokenLog(): Log.LogInstance = getOrCreateLogger("app", "token")
    fun tools(): Log.LogInstance = getMainLog()
    fun trace(): Log.LogInstance = getOrCreateLogger("app", "trace")
    val traceLog: Log.LogInstance get() = getOrCreateLogger("app", "trace")
    fun traceLog(): Log.LogInstance = getOrCreateLogger("app", "trace")
    val ui: Log.LogInstance get() = getOrCreateLogger("app", "ui")
    fun ui(): Log.LogInstance = getOrCreateLogger("app", "ui")
    fun uiLog(): Log.LogInstance = getOrCreateLogger("app", "ui")
    @get:JvmName("uploadLogValue") val uploadLog: Log.LogInstance get() = getOrCreateLogger("app", "upload")
    fun userLog(): Log.LogInstance = getOrCreateLogger("app", "user")
    fun userLogger(): Log.LogInstance = getOrCreateLogger("app", "user")
    /**
     * Needs no rename, because Video was moved to VideoValue and so getVideo is free.
     */
    val video: Log.LogInstance get() = getLibxLog()
    fun video(): Log.LogInstance = getLibxLog()
    val videoLog: Log.LogInstance get() = getLibxLog()
    fun videoLog(): Log.LogInstance = getLibxLog()
    fun viewLog(): Log.LogInstance = getOrCreateLogger("app", "view")
    fun walletLog(): Log.LogInstance = getOrCreateLogger("app", "wallet")
    fun walletLogger(): Log.LogInstance = getOrCreateLogger("app", "wallet")
    fun warn(): Log.LogInstance = getMainLog()
    @get:JvmName("webLogValue") val webLog: Log.LogInstance get() = getWebLog()
    val webview: Log.LogInstance get() = getWebviewLog()
    @get:JvmName("webviewLogValue") val webviewLog: Log.LogInstance get() = getWebviewLog()
    fun webviewLog(): Log.LogInstance = getWebviewLog()
    fun zalvoFen(): Log.LogInstance = getOrCreateLogger("app", "zalvoFen")
    /**
     * Kotlin resolves LogHub.mainLogger() to this function and LogHub.mainLogger to the Lazy
     * field, since Lazy has no invoke operator. The same holds for the other functions here that
     * share a name with a lazy field.
     */
    fun mainLogger(): Log.LogInstance = getMainLog()
    fun networkLogger(): Log.LogInstance = getNetworkLog()
    fun defaultLogger(): Log.LogInstance = getDefaultLog()
    fun webLogger(): Log.LogInstance = getWebLog()
    fun videoLogger(): Log.LogInstance = getLibxLog()
    fun logHubDefault(): Log.LogInstance = getDefaultLog()
    fun logHubMain(): Log.LogInstance = getMainLog()
}
