/*
 * Keeps the Application passed to initAppsflyer and wraps the AppsFlyerLib singleton so each SDK
 * call sits in a catch that logs and swallows errors. initAppsflyer must run first: until an
 * Application is stored, appsflyerId returns null and onAFEvent only logs an error. Conversion
 * results flow to the AppsFlyerConversionListenerImpl created during init, and appsFlyersData
 * reads from AppsFlyerMkv.
 */
package libx.stat.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import libx.android.common.CommonLog
import libx.android.common.deviceAndroidId

object AppsFlyerService {

    private var application: Application? = null
    private var appsFlyerCallback: AppsFlyerCallback? = null

    fun appsFlyersData(): String = AppsFlyerMkv.appsFlyersData()

    fun appsflyerId(): String? {
        return try {
            // The SDK call needs a Context, so the stored Application is used; before init this
            // yields null.
            application?.run {
                AppsFlyerLib.getInstance().getAppsFlyerUID(this)
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:appsflyerId", e)
            null
        }
    }

    fun initAppsflyer(application: Application, appsflyerKey: String, debugLog: Boolean, appsFlyerCallback: AppsFlyerCallback?) {
        AppsflyerLog.d("initAppsflyer:$appsflyerKey,$debugLog")
        this.application = application
        AppsFlyerService.appsFlyerCallback = appsFlyerCallback
        // Kept in its own try so a failure setting the Android ID does not stop init and start
        // below.
        try {
            AppsFlyerLib.getInstance().setAndroidIdData(deviceAndroidId())
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        try {
            // init registers the key and listener before start; setDebugLog is applied after
            // start.
            AppsFlyerLib.getInstance().apply {
                init(appsflyerKey, AppsFlyerConversionListenerImpl(appsFlyerCallback), application)
                start(application)
                setDebugLog(debugLog)
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:initAppsflyer", e)
        }
    }

    // 上报 AppsFlyer 事件
    fun onAFEvent(key: String, values: Map<String, String>? = null) {
        // Copied into a Map<String, Any> for logEvent; a null values argument sends an empty map.
        val valueMap = mutableMapOf<String, Any>()
        values?.let { valueMap.putAll(it) }
        AppsflyerLog.d("onAFEvent:$key,values:${valueMap}")
        application?.run {
            try {
                AppsFlyerLib.getInstance().logEvent(this, key, valueMap)
            } catch (e: Throwable) {
                AppsflyerLog.e("safeThrowable:onAFEvent", e)
            }
        } ?: AppsflyerLog.e("onAFEvent:application is null")
    }

    fun setAdditionalData(datas: Map<String, String>) {
        try {
            AppsFlyerLib.getInstance().setAdditionalData(datas)
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:setAdditionalData", e)
        }
    }

    /**
     * Returns null when the SDK call throws.
     */
    fun updateServerUninstallToken(token: String, context: Context?) = try {
        AppsflyerLog.d("updateServerUninstallToken:$token")
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    } catch (e: Throwable) {
        AppsflyerLog.e("safeThrowable:updateServerUninstallToken", e)
        null
    }
}
