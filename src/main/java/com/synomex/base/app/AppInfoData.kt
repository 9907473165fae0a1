package com.synomex.base.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.log.LogHub
import com.google.android.gms.common.wrappers.InstantApps
import com.synomex.base.utils.AppDispatchers
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Single object: all app info lives here and is filled in by initAppInfo.
 */
object AppInfoData {

    // Application context.
    private lateinit var contextData: Context
    // Project debug flag.
    var isProjectDebug: Boolean = false
        private set
    // Test build flag.
    var isTestVersion: Boolean = true
        private set
    // App version code.
    var versionCode: Int = 0
        private set
    // App version name.
    var versionName: String = ""
        private set
    // App id.
    var applicationId: String = ""
        private set
    // System version info.
    var sysVersionInfo: String = ""
    // Cached semantic version value.
    private var semanticVersionValue: Int = 0
    // System locale.
    var sysLocateInfo: Locale? = null
        private set
    // System country code.
    var sysCountryCode: String? = null
        private set
    // Widevine level.
    var widevineLevel: String = ""
        private set
    // Package name.
    var packName: String = ""
        private set
    // Channel name.
    var channelName: String = ""
        private set
    // App im id.
    val IM_APP_ID = "YOUR_IM_APP_ID"
    // Channel metadata key.
    private val CHANNEL_NUM = "OBRONIX_CHANNEL_VALUE"
    // Whether running as an instant app.
    var isInstantApp: Boolean = false
        private set
    // Notifications enabled.
    var notificationsEnabled: Boolean = false
        private set

    // Deliberately crashes when the version name is missing or malformed.
    private fun crashGetVersion() {
        // Throws NullPointerException, so getSemanticVersion fails at once instead of parsing a
        // bad version name.
        null!!
    }

    /**
     * Initializes app metadata and cached values from the host environment.
     */
    fun initAppInfo(
        context: Context,
        isProjectDebug: Boolean,
        isTestVersion: Boolean,
        versionCode: Int,
        versionName: String,
        applicationId: String,
    ) {
        // Assigned first because getChannelNum below reads contextData; getAppContext throws until
        // this runs.
        contextData = context
        this.isProjectDebug = isProjectDebug
        this.isTestVersion = isTestVersion
        this.versionCode = versionCode
        this.versionName = versionName
        this.applicationId = applicationId
        this.sysVersionInfo = Build.VERSION.RELEASE
        // Uppercased here, unlike updateSysCountryCode, which stores the country as returned.
        sysCountryCode = LocaleUtils.getCurrentLocale().country.uppercase(Locale.getDefault())
        sysLocateInfo = LocaleUtils.getCurrentLocale()
        packName = context.packageName
        channelName = getChannelNum()
        isInstantApp = InstantApps.isInstantApp(context)
        // 在应用启动时异步获取Widevine信息
        AppDispatchers.getScope().launch {
            widevineLevel = requestWidevineLevel()
        }
        notificationsEnabled = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
    }

    // 获取应用的Context对象
    object Companion {
        /**
         * Throws UninitializedPropertyAccessException if called before initAppInfo.
         */
        @JvmStatic
        fun getAppContext(): Context = contextData
    }

    // The names the callers use for the application context and the values above.
    object AppContextHolder {
        @JvmStatic
        fun getAppContext(): Context = contextData

        @get:JvmName("appContextValue")
        val appContext: Context get() = contextData

        @JvmStatic
        fun getApplication(): Application = contextData.applicationContext as Application
    }

    @JvmStatic
    fun getAppContext(): Context = contextData

    @get:JvmName("appContextValue")
    val appContext: Context get() = contextData

    fun getContext(): Context = contextData

    fun get(): Context = contextData

    @get:JvmName("instanceValue")
    val instance: AppInfoData get() = this

    @get:JvmName("semanticVersionValue")
    val semanticVersion: Int get() = getSemanticVersion()

    fun getIsInstantAppForNumber(): Int = isInstantAppForNumber


    fun updateSysCountryCode(){
        sysCountryCode = LocaleUtils.getCurrentLocale().country
    }

    // 获取系统版本信息
    fun getSysVersion(): String = "android-$sysVersionInfo"

    /**
     * 1 for an instant app, 0 otherwise.
     */
    val isInstantAppForNumber: Int
        get() = if (isInstantApp) 1 else 0


    fun getSemanticVersion(): Int {
        // 0 means "not computed yet", so a result of 0 would be recomputed on every call.
        if (semanticVersionValue == 0) {
            if (versionName.isEmpty()) {
                this.crashGetVersion()
            }

            // Trailing empty parts are dropped, so "1.2." gives two parts and is rejected, while
            // "1.2.3" gives three.
            val parts = versionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var valid = parts.size == 3
            if (!valid) {
                this.crashGetVersion()
            }

            val major = parts[0].toIntOrNull() ?: 0
            // Major is pre-scaled, e.g. "2.5.7" passes 2000000 with minor 5 and patch 7.
            semanticVersionValue = (major * 1000000) +
                (parts[1].toIntOrNull() ?: 0) * 1000 +
                (parts[2].toIntOrNull() ?: 0)
        }

        return semanticVersionValue
    }

    // 获取系统语言区域设置
    val sysLocate: Locale get() = sysLocateInfo ?: LocaleUtils.getCurrentLocale()

    /**
     * Returns the channel id configured in the app metadata.
     */
    private fun getChannelNum(): String {
        // Any failure, including missing meta-data or a missing key, yields "".
        try {
            // 获取packageManager对象
            val packageManager = contextData.packageManager
            // 获取应用信息，PackageManager.GET_META_DATA 表示同时获取 meta-data
            val applicationInfo = packageManager.getApplicationInfo(
                contextData.packageName,
                PackageManager.GET_META_DATA
            )
            // 从元数据中获取 CHANNEL_NUM 对应的渠道名
            return applicationInfo.metaData.getString(CHANNEL_NUM).orEmpty()
        } catch (e: Throwable) {
            LogHub.MAIN.e(e)
        }
        return ""
    }

    /**
     * Returns "" when the DRM scheme is unsupported or the property read throws.
     */
    suspend fun requestWidevineLevel(): String {
        var mediaDrm: MediaDrm? = null
        var widevineLevel = ""
        // 所有的操作都放到一个协程中执行
        coroutineScope {
            async {
                try {
                    // Widevine DRM 方案的 UUID
                    mediaDrm = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L)).apply {
                        mediaDrm = this
                        // Widevine DRM的安全等级
                        widevineLevel = getPropertyString("securityLevel")
                    }
                } catch (e: Exception) {
                    null
                } finally {
                    // Runs on success and failure, so a created MediaDrm is always released.
                    mediaDrm?.release()
                }
            }.await()
        }
        return widevineLevel
    }
}
