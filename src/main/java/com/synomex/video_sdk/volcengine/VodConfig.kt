/*
 * Performs one-time setup of the TTVideoEngine video SDK. initTT uses a volatile flag, a lock and
 * the running Job so that one coroutine, on the UI or IO scope, runs initVodEngine. initVodEngine
 * prepares the disk cache, preload and engine strategies, and a VodSdkConfig stored in VodRuntime.
 * It then loads the license, starts AppLog and VodSDK, records the license check in
 * DeviceInfoCache, and installs a URL-exchange callback for the cache module. Separately, the
 * object's init block forwards the current account uid to AppLog whenever account info changes.
 */
package com.synomex.video_sdk.volcengine

import android.content.Context
import android.text.TextUtils
import com.bytedance.vcloud.cacheModule.CacheSettings
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.AppDispatchers
import com.synomex.video_sdk.base.MVideoUrlDecoder
import com.synomex.video_sdk.base.PlayerConfig
import com.pandora.common.applog.AppLogWrapper
import com.pandora.ttlicense2.LicenseManager
import com.pandora.vod.VodSDK
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.EngineStrategyHelper
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.LogHub
import sdklog.SdkLogger
import vodflags.FeatureFlags
import vodruntime.AppLogDataObserver
import vodruntime.VodRuntime
import vodsdk.CacheConfig
import vodsdk.DefaultLogger
import vodsdk.VodSdkConfig
import java.io.File

object VodConfig {

    // 初始化状态标记
    @Volatile
    internal var initialized = false
    /**
     * Guards the checks and writes of initialized and initJob; the coroutine takes it again to
     * record success or failure.
     */
    private val lock = Any()
    /**
     * Holds the launched setup coroutine; while it is active, further initTT calls return without
     * launching another.
     */
    @Volatile
    private var initJob: Job? = null // 初始化协程任务

    /**
     * 初始化 TTVideoEngine
     * @param isMainThread 是否在主线程执行初始化耗时操作
     */
    fun initTT(isMainThread: Boolean = false) {
        // Fast path without locking; the check is repeated inside the lock because another thread
        // may finish setup between this read and acquiring the lock.
        if (initialized) return

        synchronized(lock) {
            if (initialized) return

            // 已有初始化任务则直接返回
            if (initJob?.isActive == true) {
                LogHub.mainLog().d("initTT: 等待已有初始化任务完成")
                return
            }

            // When isMainThread is true, the setup work runs on the UI scope; otherwise the IO
            // scope keeps it off the main thread.
            val scope = if (isMainThread) {
                AppDispatchers.uiScope()
            } else {
                AppDispatchers.ioScope()
            }

            // launch returns at once, so initTT never waits and the engine may not be ready when
            // it returns.
            initJob = scope.launch {
                // 在协程中执行耗时的初始化操作
                try {
                    initVodEngine()
                    synchronized(lock) {
                        initialized = true
                    }
                } catch (e: Exception) {
                    LogHub.mainLog().e("initTT: 初始化失败", e)
                    synchronized(lock) {
                        initialized = false
                    }
                }
            }
        }
    }


    /**
     * 实际的初始化业务逻辑
     */
    private fun initVodEngine() {
        // Set before any setup step, so initTT calls arriving while this method runs return at the
        // fast path.
        this.initialized = true
        StrategyManager.setVersion(2)
        val appContext = AppInfoData.AppContextHolder.getAppContext()

        // The cache folder lives under the app cache directory; the result of mkdirs is not
        // checked.
        val videoCacheDir = File(appContext.cacheDir, "video_cache")
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs()
        }
        val builderTest = CacheConfig.Builder(AppInfoData.AppContextHolder.getAppContext())

        // 300 * 1024 * 1024 evaluates to 314,572,800 as an Int.
        builderTest.setCachePath(videoCacheDir.absolutePath)
            .setMaxCacheSize(300 * 1024 * 1024)

        // The preload settings go into the StrategyManager singleton before the engine strategies
        // are enabled below.
        val preConfig = StrategyPreloadConfig.Builder()
            .setCount(5)
            .setSize(800)
            .setStartBufferLimit(10)
            .setStopBufferLimit(5)
            .build()
        StrategyManager.instance().setCustomPreloadConfig(preConfig)

        StrategyManager.instance().enableReleasePreRenderEngineInstanceByLRU(true)

        TTVideoEngine.setEngineStrategyListener(VolcEngineStrategy2())
        // Locks on the EngineStrategyHelper object, so these calls do not interleave with other
        // code that synchronizes on that same object.
        synchronized(EngineStrategyHelper) {
            TTVideoEngine.enableEngineStrategy(1, 0)
            TTVideoEngine.enableEngineStrategy(2, 0)
            StrategyManager.instance().enableReleasePreRenderEngineInstanceByLRU(true)
        }


        // The builder is filled field by field; the license is read from vod.lic in the app's
        // assets.
        val ttLicence = VodSdkConfig.Builder()

        ttLicence.context = AppInfoData.AppContextHolder.getAppContext()
        ttLicence.licenseUri = "assets:///vod.lic"
        ttLicence.appId = "YOUR_APP_ID"
        ttLicence.appName = "sample_app"
        ttLicence.appVersion = AppInfoData.versionName
        ttLicence.appChannel = "sample_app"
        ttLicence.cacheConfig = builderTest.build()
        // Only the load callbacks write DeviceInfoCache: an error stores 0 and a success stores 1.
        // The checkSDKAuth result below writes the same value, so whichever write happens last
        // wins.
        ttLicence.licenseCallback = object : LicenseManager.Callback {
            override fun onLicenseLoadError(licenseUri: String, e: Exception, retryAble: Boolean) {
                LogHub.sdkLog().d("onLicenseLoadError: $licenseUri e:$e retryAble:$retryAble")
                DeviceInfoCache.setVSdkType(0)
            }

            override fun onLicenseLoadRetry(licenseUri: String) {
                LogHub.sdkLog().d("onLicenseLoadRetry: $licenseUri")
            }

            override fun onLicenseLoadSuccess(licenseUri: String, licenseId: String) {
                LogHub.sdkLog().d("onLicenseLoadSuccess: $licenseUri  $licenseId")
                DeviceInfoCache.setVSdkType(1)
            }

            override fun onLicenseUpdateError(
                licenseUri: String,
                e: Exception,
                retryAble: Boolean
            ) {
                LogHub.sdkLog().d("onLicenseUpdateError: $licenseUri e:$e retryAble:$retryAble")
            }

            override fun onLicenseUpdateRetry(licenseUri: String) {
                LogHub.sdkLog().d("onLicenseUpdateRetry: ")
            }

            override fun onLicenseUpdateSuccess(licenseUri: String, licenseId: String) {
                LogHub.sdkLog().d("onLicenseUpdateSuccess: $licenseUri  $licenseId")
            }
        }

        // 校验必填配置并补全默认值
        if (ttLicence.context == null) {
            throw NullPointerException("applicationContext is null")
        }
        if (TextUtils.isEmpty(ttLicence.appId)) {
            throw NullPointerException("appID is null")
        }
        if (TextUtils.isEmpty(ttLicence.appChannel)) {
            throw NullPointerException("appChannel is null")
        }
        if (TextUtils.isEmpty("singapore")) {
            throw NullPointerException("appRegion is null")
        }
        // A default CacheConfig is built from the context only when the builder holds none.
        if (ttLicence.cacheConfig == null) {
            ttLicence.cacheConfig = CacheConfig.Builder(ttLicence.context).build()
        }
        // When no logger is set, a DefaultLogger is assigned.
        if (ttLicence.logger == null) {
            val logContext = ttLicence.context
            if (TextUtils.isEmpty(logContext.filesDir.absolutePath + File.separator + "Log")) {
                File(logContext.cacheDir, "Log").absolutePath
            }
            ttLicence.logger = DefaultLogger()
        }

        // The finished config is published to VodRuntime under its class lock; the later steps
        // read context, licenseUri, appId and appChannel from this object, not from the builder.
        val sdkConfig = VodSdkConfig(ttLicence)
        synchronized(VodRuntime::class.java) {
            VodRuntime.config = sdkConfig
        }
        SdkLogger.log("Env", "init TTSDK Version 1.47.200.2 $sdkConfig")

        // 加载 License
        val licenseContext = sdkConfig.context
        val licenseUri = sdkConfig.licenseUri
        if (licenseContext != null) {
            // License setup errors are logged and swallowed, so setup goes on; the checkSDKAuth
            // call further down records the outcome.
            try {
                LicenseManager.init(licenseContext)
                if (!TextUtils.isEmpty(licenseUri)) {
                    LicenseManager.getInstance().addLicense(licenseUri, sdkConfig.licenseCallback)
                }
            } catch (e: Exception) {
                SdkLogger.log("Env", "initLicense exception:$e")
            }
        }
        // Set whether or not the license was added; AppLogWrapper.init below receives this value.
        VodRuntime.envInitialized = true

        // 初始化 AppLog
        if (FeatureFlags.isAppLogAvailable()) {
            val envInitialized = VodRuntime.envInitialized
            val appLogContext = sdkConfig.context
            if (appLogContext != null) {
                val appId = sdkConfig.appId
                val appChannel = sdkConfig.appChannel
                SdkLogger.log("AppLogUtils", "init appid:$appId, channel:$appChannel")
                // AppLog starts only when appId is non-empty, with a fixed region string.
                if (!TextUtils.isEmpty(appId)) {
                    AppLogWrapper.init(appLogContext, appId, "singapore", appChannel, envInitialized, true)
                }
            }
        }

        // 通过反射初始化 VodSDK
        try {
            // initLog is looked up by name with (Context, String) parameters and invoked with the
            // class object as its receiver. A failure, such as a missing method, is logged and
            // printed and does not stop setup.
            val method = VodSDK::class.java.getMethod("initLog", Context::class.java, String::class.java)
            method.invoke(VodSDK::class.java, sdkConfig.context, "")
        } catch (e: Exception) {
            SdkLogger.log("Env", "initVodLog $e")
            e.printStackTrace()
        }
        // Same reflective call for init(VodSdkConfig), but a failure here is only printed.
        try {
            val method = VodSDK::class.java.getMethod("init", VodSdkConfig::class.java)
            method.invoke(VodSDK::class.java, sdkConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 设备 id 未就绪时等待 AppLog 回调
        val did: String?
        if (FeatureFlags.isAppLogAvailable() && AppLogWrapper.getAppLogInstance() != null) {
            did = AppLogWrapper.getDid()
            if (TextUtils.isEmpty(did)) {
                AppLogWrapper.getAppLogInstance().addDataObserver(AppLogDataObserver())
            }
        } else {
            did = ""
        }
        // Example: AppLog is on, an instance exists and getDid is empty, so the observer is added
        // and these three calls are skipped. If AppLog is on but has no instance, did is "" and
        // the calls are also skipped, with no observer added. If AppLog is off, they always run.
        if (!TextUtils.isEmpty(did) || !FeatureFlags.isAppLogAvailable()) {
            VodRuntime.initServices()
            VodRuntime.initModules()
            VodRuntime.initPlugins()
        }

        // The check is made for the vod_play feature; any result other than 1 stores 0.
        val vodSdkCheck = LicenseManager.getInstance().checkSDKAuth("vod_play")
        LogHub.mainLog().i("initTT: checkSDKAuth $vodSdkCheck")
        // 鉴权结果为 1 时鉴权正常
        if (vodSdkCheck == 1) {

            DeviceInfoCache.setVSdkType(1)
        } else {
            LogHub.mainLog().i("Lience 有问题")
            DeviceInfoCache.setVSdkType(0)
        }

        // For key-type URLs, the key is decoded with MVideoUrlDecoder.decodeMVideoUrl, and a null
        // key is decoded as an empty string. A null input or any other urlType returns null.
        CacheSettings.getInstance().setExchangeUrlCallback(object : CacheSettings.IExchangeUrlCallbackV2(2) {
            override fun exchangeUrl2(srcExchangeUrlInfo: CacheSettings.ExchangeUrlInfo?): CacheSettings.DstExchangeUrlInfo? {
                if (srcExchangeUrlInfo == null) {
                    return null
                }
                if (srcExchangeUrlInfo.urlType == CacheSettings.ExchangeUrlInfo.UrlType_Key) {
                    val urlKey: String? = srcExchangeUrlInfo.url
                    val dstExchangeUrlInfo = CacheSettings.DstExchangeUrlInfo()
                    dstExchangeUrlInfo.url = MVideoUrlDecoder.decodeMVideoUrl(urlKey ?: "")
                    return dstExchangeUrlInfo
                }
                return null
            }
        })
    }

    init {

        // Runs on first access to VodConfig. collectLatest cancels handling of an older account
        // emission when a newer one arrives. The ID is read from AccountManager.getUid(), not from the
        // emitted value.
        AppDispatchers.uiScope().launch {
            AccountFlowManager.accountInfoFlow.collectLatest {
                LogHub.mainLog().i("${PlayerConfig.playerTag} VodConfig onUserLogin userId = ${AccountManager.getUid()}")
                val userID = AccountManager.getUid().toString()
                // The safe call skips setting the ID when no AppLog instance exists at that
                // emission.
                AppLogWrapper.getAppLogInstance()?.setUserUniqueID(userID)
            }
        }
    }
}
