/*
 * Supplies app identity and common event parameters to the stat library through LibxStatCallback.
 * Version, language, country, instant-app and store values are fixed when the object is built. The
 * uid, network, A/B config JSON and AppsFlyer id are read again on each call.
 */
package app.analytics.dsl

import app.log.LogHub
import com.synomex.base.stat.AbTestConfig
import libx.stat.android.LibxStatCallback
import libx.stat.appsflyer.AppsFlyerService

class StatCallbackImpl(
    private val uidProvider: () -> Any,
    private val versionCode: String,
    private val versionName: String,
    private val applicationId: String,
    private val appLang: String,
    private val appUserCountry: String,
    initValueProvider: () -> Any,
    private val instantApp: String,
    private val appStore: String,
    private val networkProvider: () -> String,
) : LibxStatCallback {


    override fun abInfoJson(): String {

        // The config is fetched twice, once for this debug log and once for the return value, so
        // the two can differ if the config changes in between.
        LogHub.getDefaultLog().d("abInfoJson: let us see see${AbTestConfig.getConfigJson()}")
        return AbTestConfig.getConfigJson()
    }

    override fun appLang(): String {
        return appLang
    }

    override fun appUid(): String {
        return uidProvider.invoke().toString()
    }

    override fun appUserCountry(): String {
        return appUserCountry
    }

    override fun appVersionCode(): String {
        return versionCode
    }

    override fun appVersionName(): String {
        return versionName
    }

    override fun applicationId(): String {
        return applicationId
    }

    override fun appsflyerId(): String {
        return AppsFlyerService.appsflyerId() ?: ""
    }

    override fun commonEventParams(): MutableMap<String, String> {
        // Each call builds a new ordered map that the caller may change, and the network value is
        // looked up again every time.
        return LinkedHashMap<String, String>().apply {
            this["isInstantApp"] = instantApp
            this["app_store"] = appStore
            this["network"] = networkProvider.invoke()
        }
    }
}
