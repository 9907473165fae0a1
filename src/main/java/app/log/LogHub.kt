package app.log

import app.logsetup.DefaultLogTask
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mlog.Log

/**
 * Each logger is built on first access by its task object, and the getters cast the untyped result
 * to Log.LogInstance. zegoLogger, videoLogger and deepLinkLogger reuse startup tasks at index 0,
 * which all go through getOrCreateLogger.
 */
object LogHub {

    var counter = 0

    var label: String? = null

    val loggerCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainStartupTask(0))

    var primaryText = ""

    var secondaryText = ""

    val defaultLogger = lazy(DefaultLogTask(2))

    val mainLogger = lazy(MainLogTask(0))

    val networkLogger = lazy(NetworkLogTask(0))

    val appLogger = lazy(AppLogTask(0))

    val zegoLogger = lazy(NetworkStartupTask(0))

    val paymentLogger = lazy(PaymentLogTask(0))

    val webviewLogger = lazy(WebviewLogTask(0))

    val miscLogger = lazy(MiscLogTask(0))

    val feedLogger = lazy(FeedLogTask(0))

    val okHttpLog = lazy(OkHttpLogTask(0))

    val effectLogger = lazy(EffectLogTask(0))

    val webLogger = lazy(WebLogTask(0))

    val h5Logger = lazy(H5LogTask(0))

    val videoLogger = lazy(UiStartupTask(0))

    val deepLinkLogger = lazy(LanguageStartupTask(0))

    fun getMainLog(): Log.LogInstance {
        return mainLogger.value as Log.LogInstance
    }

    fun getAppLog(): Log.LogInstance {
        return appLogger.value as Log.LogInstance
    }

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
     * Loggers are cached by tag only. A later call with the same tag but another name returns the
     * first logger.
     */
    fun getOrCreateLogger(name: String, tag: String): Log.LogInstance {
        val cached = (loggerCache.value as LinkedHashMap<String, Log.LogInstance>)[tag]
        if (cached != null) {
            return cached
        }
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

    fun getDefaultLog(): Log.LogInstance {
        return defaultLogger.value as Log.LogInstance
    }

    fun getLibxLog(): Log.LogInstance {
        return videoLogger.value as Log.LogInstance
    }
}
