/*
 * Supplies app identity and shared event parameters to the APM stat library through
 * LibxApmStatCallback. Version, language, country, mcc, instant-app and store values are fixed
 * when the object is built. The uid, A/B config JSON and AppsFlyer id are read again on each call.
 * basicEventKeys hands out the map that EventLogger holds, so keys added there later are seen here
 * too.
 */
package app.analytics.dsl

import com.synomex.base.stat.AbTestConfig
import libx.apm.stat.LibxApmStatCallback
import libx.stat.appsflyer.AppsFlyerService

class ApmStatCallbackImpl(
    private val uidProvider: () -> Any,
    private val versionCode: String,
    private val versionName: String,
    private val applicationId: String,
    private val appLang: String,
    private val appUserCountry: String,
    private val mcc: String,
    private val instantApp: String,
    private val appStore: String,
    abInfoProvider: () -> Any,
) : LibxApmStatCallback {
    override fun abInfoJson(): String {
        return AbTestConfig.getConfigJson()
    }

    override fun appLang(): String {
        return appLang
    }

    override fun appUid(): String {
        // The provider runs on every call, so a changed uid is reported without rebuilding this
        // object; toString turns whatever it returns into text.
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

    override fun basicEventKeys(): Map<String, String> {
        return EventLogger.basicEventKeys
    }

    override fun commonEventParams(): Map<String, String> {
        return mapOf(
            "mcc" to mcc,
            "isInstantApp" to instantApp,
            "app_store" to appStore
        )
    }

    override fun commonEventParamsJson(): Map<String, String> {
        // Builds a new map on each call holding only isInstantApp, while commonEventParams also
        // adds mcc and app_store.
        return mutableMapOf<String, String>().apply {
            this["isInstantApp"] = instantApp
        }
    }
}
