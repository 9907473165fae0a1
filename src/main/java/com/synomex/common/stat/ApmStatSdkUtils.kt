/*
 * Sets up the APM statistics SDK at most once per process and feeds it app, user, device and
 * experiment data through a callback. initApmStat forces a lazy value. The first call logs,
 * shortens batching on test builds and registers the service with the current event address. Later
 * calls only return the cached result. The callback reads user and device values when the SDK
 * asks, so they can change after init.
 */
package com.synomex.common.stat

import android.app.Application

import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.utils.ChannelUtils
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.LanguageUtils
import com.synomex.common.stat.service.StateServiceRepository
import com.synomex.feature.db.UserDataSourceRepo
import app.log.LogHub
import libx.android.common.AppInfoUtils
import libx.apm.stat.LibxApmStatCallback
import libx.apm.stat.LibxApmStatConfig
import libx.apm.stat.LibxApmStatService
import libx.stat.appsflyer.AppsFlyerService

object ApmStatSdkUtils {

    /**
     * If appContext is null on first access, lazy caches the null and later calls never retry. A
     * context that is not an Application skips init but still yields Unit.
     */
    private val initApmStatLazy: Lazy<Unit?> = lazy {
        AppInfoUtils.appContext?.run {
            LogHub.logger.d("init apm stat sdk")
            if (this is Application) {
                if (AppInfoData.isTestVersion()) {
                    // Test builds set the upload count to 5 and the upload interval to 10L * 1000
                    // = 10,000.
                    LibxApmStatConfig.setCount2Upload(5)
                    LibxApmStatConfig.setUploadInterval(10L * 1000)
                }
                initLibxService(this)
            }
        }
    }

    /**
     * The same instance is returned on every basicEventKeys call, so whatever the SDK or a caller
     * puts in it persists.
     */
    private var eventKeys: MutableMap<String, String> = mutableMapOf()

    fun initApmStat(): Unit? {
        return initApmStatLazy.value
    }

    private fun initLibxService(application: Application) {
        // reportUrl is read only at init, so a later address change is not passed through this
        // call.
        LibxApmStatService.init(
            application = application,
            appId = "episode",
            reportUrl = AddressMkv.currentAddress().event_address,
            apmStatCallback = ApmStatCallback(),
        )
    }

    private class ApmStatCallback : LibxApmStatCallback {
        override fun applicationId(): String {
            return AppInfoData.applicationId
        }

        override fun appVersionName(): String {
            return AppInfoData.versionName
        }

        override fun appVersionCode(): String {
            return AppInfoData.semanticVersion.toString()
        }

        override fun appUserCountry(): String {
            // With no user loaded, the country is an empty string.
            return UserDataSourceRepo.userInfo()?.country ?: ""
        }

        override fun appLang(): String {
            return LanguageUtils.locale.language
        }

        override fun appUid(): String {
            // With no user loaded, the uid falls back to 0L, so the SDK gets "0".
            return (UserDataSourceRepo.userInfo()?.uid ?: 0L).toString()
        }

        override fun appsflyerId(): String {
            return AppsFlyerService.appsflyerId() ?: ""
        }

        override fun basicEventKeys(): MutableMap<String, String> {
            return eventKeys
        }

        /**
         * A fresh map is built on each call, so mcc and channel reflect their values at that
         * moment.
         */
        override fun commonEventParams(): MutableMap<String, String> {
            return mutableMapOf(
                "mcc" to DeviceUtils.mcc(),
                "isInstantApp" to AppInfoData.isInstantAppForNumber.toString(),
                "channel" to ChannelUtils.channel(),
            )
        }

        override fun commonEventParamsJson(): MutableMap<String, String> {
            val result = mutableMapOf<String, String>()
            result["isInstantApp"] = AppInfoData.isInstantAppForNumber.toString()
            return result
        }

        /**
         * Passes the repository's JSON string through unchanged.
         */
        override fun abInfoJson(): String {
            val data = StateServiceRepository.getEventParamsJson()
            return data
        }
    }
}
