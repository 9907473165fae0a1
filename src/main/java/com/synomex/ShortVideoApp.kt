/*
 * Sets up the whole process at startup and tracks its activities. attachBaseContext runs first: it
 * applies the saved locale and loads the mmkv native library before onCreate starts. onCreate then
 * runs a fixed sequence: launch-stage marks, app info, crash reporting, the IM SDK, logging, the
 * network and DNS hooks, analytics, choosing the video SDK from remote config, lifecycle handlers,
 * the Coil image loader, the crash handler, background IO init and the module initializers. It
 * ends by starting a foreground-time watcher. AppActivityCallbacks keeps ActivityStack in step
 * with created and destroyed activities, installs the message hook once, and frees room state when
 * MainActivity goes away. The memory callbacks only log.
 */
package com.synomex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.AppDialogContent
import callbacks.DnsConfigInit
import callbacks.LocalInit
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.util.DebugLogger
import com.zalrimex.utils.ActivityLifecycleHelper
import com.obronix.account.helper.AccountInitTask
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomManager
import com.obronix.av.room.music.widget.DeferredInitAction
import com.obronix.im.im.IMManager
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.obronix.im.push.ValueWrapper
import com.obronix.stat.apm.ApmStatLaunchUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.libx.dns.DnsGlobals
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppFlags
import com.synomex.base.app.AppInfoData
import com.synomex.base.app.AppLifecycleHandler
import com.synomex.base.common.initializer.IModuleInitializer
import com.synomex.feature.push.WordMessageRegister
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.HttpClientProvider
import com.synomex.base.picture.util.AnimatedPngFetcher
import com.synomex.base.picture.util.animated_webp.frame.AnimatedWebpDecoder
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.CrashHandler
import com.synomex.base.utils.CrashMonitor
import com.synomex.base.utils.LanguageUtil
import com.synomex.util.SysInfoUtil
import com.synomex.common.stat.StatSDKMgrUtils
import com.synomex.feature.abinfo.AbInfoUtils
import com.synomex.feature.main.MainActivity
import com.synomex.util.ActivityHandlerHook
import com.synomex.util.ForegroundTimeWatcher
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.volcengine.VodConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.net.dns.DnsMonitor
import app.net.dns.DnsLogAdapter
import dnslog.Logger
import app.network.dns.AppForegroundObserver
import app.network.dns.DnsMetricsReporter
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import libx.android.common.fileInnerDirPath
import app.log.LogHub
import logsetup.LogAppInfoProvider
import nativeload.NativeLibLoader
import network.monitor.NetworkStateHelper
import okhttp3.OkHttpClient

class ShortVideoApp : IpResponse() {
    /**
     * Built on first access, which happens at the forEach near the end of onCreate. The cast is
     * unchecked, so element types are only tested when each onAppCreate call is made.
     */
    @Suppress("UNCHECKED_CAST")
    private val moduleInitializers: List<IModuleInitializer> by lazy { AccountInitTask(2).invoke() as List<IModuleInitializer> }

    override fun onCreate() {
        SystemClock.elapsedRealtime()
        // Recorded before super.onCreate, so this mark comes before any startup work in this
        // class.
        ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.BIND_APPLICATION)
        super.onCreate()
        // Must run before anything reads AppInfoData, such as isTestVersion just below and
        // getAppContext for the log dir and the dark-mode check.
        AppInfoData.initAppInfo(this, false, false, 31210, "3.12.1", "com.synomex")
        // Test builds turn off Crashlytics collection, and all other builds turn it on.
        if (AppInfoData.isTestVersion) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
        val isLogin: Boolean = AccountManager.isLoggedIn()
        val onAccountLoginChanged: DialogContentLambda = DialogContentLambda()
        // The IM SDK gets the current login state, plus a wrapped callback for later login
        // changes.
        IMManager.initGim(this, isLogin, ValueWrapper(onAccountLoginChanged)) //初始化 SDK
        // If fileInnerDirPath returns null, the path is built by hand from the app's filesDir plus
        // "log".
        var logDir: String = fileInnerDirPath("log")
            ?: (AppInfoData.getAppContext().filesDir?.absolutePath + File.separator + "log")
        LogHub.logRootDir = logDir
        // The mmap cache sits inside the log dir, for example "<filesDir>/log/mmap".
        val cachePath: String = logDir + File.separator + "mmap"
        val appInfoProvider: LogAppInfoProvider = LogAppInfoProvider(1)
        val defaultOptions: CoreLibWrapper.LogSetupOptions = CoreLibWrapper.LogSetupOptions.defaultOptions()
        // The file size limit is 6 × 1024 × 1024 = 6,291,456 bytes, and console echo is off.
        val options: CoreLibWrapper.LogSetupOptions = defaultOptions.setEchoConsole(false)
            .setLevel(2)
            .setMaxLogFileSizeInBytes(6L * 1024 * 1024)
            .setRootDir(LogHub.logRootDir)
            .setCacheDir(cachePath)
            .setMaxFiles(10)
            .setAppInfoProvider(appInfoProvider)
        // Must come after LogHub.logRootDir is set, because setRootDir above reads it.
        CoreLibWrapper.setupLogging(this, options)
        val dnsConfigInit: DnsConfigInit = DnsConfigInit(2)
        // the network state monitor is started only once
        if (!NetworkStateHelper.initialized) {
            // The flag is set before registering, so a second pass through this code skips the
            // registration.
            NetworkStateHelper.initialized = true
            NetworkStateHelper.observer.registerV24(this)
        }
        // dnsConfigInit fills this hooks object. A null tracer or listener leaves the current
        // Logger adapter or reporter unchanged.
        val dnsDebugHooks: DnsGlobals.DnsDebugHooks = DnsGlobals.DnsDebugHooks()
        dnsConfigInit.invoke(dnsDebugHooks)
        val tracer: DnsLogAdapter? = dnsDebugHooks.tracer
        if (!(tracer == null)) Logger.adapter = tracer
        val listener: DnsMonitor? = dnsDebugHooks.listener
        if (!(listener == null)) DnsMetricsReporter.ReporterHolder.reporter = listener
        // The DNS foreground observer follows the whole process, not a single activity.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(AppForegroundObserver)
        // DNS is turned on only after the hooks and observer are in place. The next log line goes
        // through whichever adapter was installed.
        DnsGlobals.enabled = true
        Logger.adapter.d("DnsNameResolver", "dns init finished")
        StatSDKMgrUtils.initSDK() //初始化埋点
        SysInfoUtil.getAdId() // starts fetching the advertising id
        this.registerActivityLifecycleCallbacks(AppActivityCallbacks())
        OnlineServiceUtils.initImageLoader()
        // Remote config values are read as they stand now. Nothing here waits for a fetch.
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val sdkType: String = remoteConfig.getString("android_video_sdk_v2")
        val initTTinIO: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("init_TT_is_IO")
        // Stored before the initTT call below reads it back from DeviceInfoCache.
        DeviceInfoCache.initTTinIO = initTTinIO //tt sdk 是否放到io线程初始化
        // The default is 1. An empty string keeps 1; "2" gives 2; "abc" throws, logs "init sdkType
        // error" and keeps 1.
        var intSdkType = 1
        if (sdkType.isNotEmpty()) {
            try {
                intSdkType = sdkType.toInt()
            } catch (e: Exception) {
                LogHub.mainLog.i("init sdkType error")
            }
        }
        LogHub.mainLog.i("init sdkType = $intSdkType firebase sdkType = $sdkType initTTinIO = $initTTinIO")
        PlayerConfig.setSdkType(intSdkType)
        // sdk type 1 needs the TT SDK initialized here
        if (DeviceInfoCache.vSdkType == 1) {
            VodConfig.initTT(DeviceInfoCache.initTTinIO)
        }
        // Masks uiMode with 0x30, the night-mode bits, and compares the result with 32 (night
        // yes). For example, 0x21 gives 32, so dark mode; 0x11 gives 16, so light mode.
        AppFlags.isDarkMode = (AppInfoData.getAppContext().resources.configuration.uiMode and 0x30) == 32
        // init is called before register so the helper is ready when the handler is added.
        ActivityLifecycleHelper.get().init()
        ActivityLifecycleHelper.get().register(
            AppLifecycleHandler(
                AppDialogContent(7),
                LocalInit(4),
                ConfigFailureHandler(),
                DeferredInitAction(2),
                AppShutdownAction(),
                PlayerAction(1)
            )
        )
        WordMessageRegister.initZalvoFen()
        AbInfoUtils.startGetAbInfoMap()


        val imageLoaderBuilder = ImageLoader.Builder(this)
        // Image requests share the app's OkHttp client with the other network calls.
        val okHttpClient: OkHttpClient = HttpClientProvider.okHttpClient
        imageLoaderBuilder.okHttpClient(okHttpClient)
        imageLoaderBuilder.crossfade(true)


        val registryBuilder = ComponentRegistry.Builder()
        // On API 28 and up, the platform ImageDecoder handles GIF and animated WebP. Older
        // versions use the custom WebP decoder and Coil's GifDecoder instead.
        if (Build.VERSION.SDK_INT >= 28) {
            registryBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            registryBuilder.add(AnimatedWebpDecoder.Factory())
            registryBuilder.add(GifDecoder.Factory())
        }
        // The animated PNG fetcher is added at every API level.
        registryBuilder.add(AnimatedPngFetcher.AnimatedPngFactory())

        imageLoaderBuilder.components(registryBuilder.build())
        // Responses are cached whatever their HTTP cache headers say.
        imageLoaderBuilder.respectCacheHeaders(false)

        // Debug logging for image loads is on only in test versions.
        if (AppInfoData.isTestVersion) {
            imageLoaderBuilder.logger(DebugLogger())
        }

        val loader = imageLoaderBuilder.build()
        // This becomes the process-wide default loader for Coil requests.
        Coil.setImageLoader(loader)

        // Saves the current default handler, which may be null, and passes it to CrashHandler
        // before replacing it.
        val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultHandler))
        CrashMonitor.checkCrashAndUpload(StartupCoroutineAction())

        // Runs on the IO scope while onCreate goes on without waiting. Nothing after this line can
        // count on iOInit having finished.
        AppDispatchers.ioScope().launch { iOInit(this@ShortVideoApp) } // 网络第三方场景，放在IO 线程初始化

        // The first access here builds the lazy list, and each initializer then gets this
        // Application.
        moduleInitializers.forEach {
            it.onAppCreate(this)
        }
        LogHub.mainLog.i( //日志记录 基础app 信息
            """
                                |
                                |================AppInfo Data init ================
                                |isProjectDebug = ${AppInfoData.isProjectDebug}
                                |isTestVersion = ${AppInfoData.isTestVersion}
                                |packMethod = RELEASE_PACK
                                |versionCode = ${AppInfoData.versionCode}
                                |versionName = ${AppInfoData.versionName}
                                |applicationId = ${AppInfoData.applicationId}
                                |sysVersion=${AppInfoData.getSysVersion()}
                                |sysCountryCode = ${AppInfoData.sysCountryCode}
                                |sysLocate = ${AppInfoData.sysLocateInfo}
                                |packName = ${AppInfoData.packName}
                                |channelName = ${AppInfoData.channelName}
                                |widevineLevel = ${AppInfoData.widevineLevel}
                                |isNotificationEnabled ${AppInfoData.notificationsEnabled}
                                |================AppInfo Data init ==================
                                |
            """.trimIndent()
        )
        // Marks the end of startup work, except for the foreground watcher set up next.
        ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.APPLICATION_CREATED)

        // The watcher follows process foreground and background changes. The coroutine started
        // below links it to account state on the main scope.
        val foregroundTimeWatcher = ForegroundTimeWatcher(
            ForegroundTimeWatcherAction()
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundTimeWatcher)
        AppDispatchers.mainScope().launch {
            observeAccountForTimeWatcher(
                foregroundTimeWatcher
            )
        }
    }

    override fun attachBaseContext(base: Context) {
        // The locale is applied to the base context before any resources are used. mmkv is loaded
        // here, so it is ready before onCreate runs.
        super.attachBaseContext(LanguageUtil.attachLocale(base))
        val instance = NativeLibLoader()
        NativeLibLoader.log("Beginning load of %s...", "mmkv")
        instance.loadLibrary(this, "mmkv")
    }

    inner class AppActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A weak reference lets a destroyed activity be collected even if its entry stays in
            // the stack.
            ActivityStack.activities.add(WeakReference(activity))
            LogHub.mainLog.i("App Activity created: " + activity.localClassName)
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogHub.mainLog.i("App Activity destroy: " + activity.localClassName + "activity:" + activity)
            // Clean up resources
            val activityRef: WeakReference<Activity>? =
                ActivityStack.activities.firstOrNull { it.get() == activity }
            if (activityRef != null) {
                ActivityStack.activities.remove(activityRef)
            }
            // Destroying MainActivity releases the current room and clears the field, then
            // releases the live list.
            if (activity is MainActivity) {
                RoomManager.currentRoom?.release()
                RoomManager.currentRoom = null
                LiveListManager.release()
            }

        }

        override fun onActivityPaused(activity: Activity) {
            LogHub.mainLog.i("onActivityPaused: " + activity.localClassName)
        }

        override fun onActivityPostCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // The super call keeps the interface's default behaviour before logging.
            super.onActivityPostCreated(activity, savedInstanceState)
            LogHub.defaultLog.d(
                "App Activity onActivityPostCreated: " + activity.localClassName
            )
        }

        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogHub.mainLog.i("App Activity pre create: " + activity.localClassName)
            val application: Application = activity.application

            // the message hook is installed once, on the first activity
            if (!ActivityHandlerHook.hookInstalled) {
                try {
                    ActivityHandlerHook.installMessageHook()
                } catch (e: Throwable) {
                    LogHub.mainLog.e(e)
                }
                ActivityHandlerHook.hookInstalled = true
            }
        }


        override fun onActivityResumed(activity: Activity) {
            LogHub.mainLog.i("App Activity resume: " + activity.localClassName)
            // Resuming any activity other than MainActivity clears sdkReady. Resuming MainActivity
            // leaves it as it is.
            if (activity !is MainActivity) {
                DeviceInfoCache.sdkReady = false
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogHub.mainLog.i("App Activity instance: " + activity.localClassName)
        }

        override fun onActivityStarted(activity: Activity) {
            LogHub.defaultLog.d("App Activity start: " + activity.localClassName)
        }

        override fun onActivityStopped(activity: Activity) {
            LogHub.mainLog.i("App Activity stop: " + activity.localClassName)
        }


    }


    /**
     * Only logs, after the default Application handling.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        LogHub.mainLog.i("ExoVideoPlayerManager onLowMemory")
    }

    /**
     * Logs the trim level after the default handling. Nothing is freed here.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogHub.mainLog.i("ExoVideoPlayerManager onTrimMemory, level=$level")
    }
}
