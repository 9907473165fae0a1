/*
 * Starts the app's analytics stack. AppsFlyer is set up first. Then, only when the app context is
 * an Application, Firebase, the libx event and APM stat services and the Cognition fingerprint SDK
 * are started. Crashlytics user and release keys are set last. Both stat services get callbacks
 * built from account, version, locale, country and channel data. Values passed as lambdas are read
 * whenever a service asks, while the other values are fixed at this call.
 */
package com.synomex.common.stat

import android.app.Application
import app.analytics.dsl.ApmStatCallbackImpl
import app.analytics.dsl.StatCallbackImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrimex.utils.NetworkUtil
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.common.stat.service.StateServiceRepository
import com.synomex.base.utils.ChannelUtils
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.LanguageUtils
import libx.android.common.AppInfoUtils
import libx.apm.stat.LibxApmStatService
import libx.stat.android.LibxStatService
import libx.stat.firebase.FirebaseService

object StatSDKMgrUtils {
    
    fun initSDK() {
        // AppsFlyer初始化
        AppsFlyerUtils.init()
        
        // Firebase初始化
        val context = AppInfoUtils.getAppContext()
        // If the context is not an Application, Firebase, both stat services and BluedFinger are
        // skipped, but crash reporting is still set up below.
        if (context is Application) {
            FirebaseService.initFireBase(context)
            LibxStatService.init(
                context,
                AddressMkv.currentAddress().event_address,
                StatCallbackImpl(
                    { AccountManager.getUid() },
                    AppInfoData.semanticVersion.toString(),
                    AppInfoData.versionName,
                    AppInfoData.applicationId,
                    LanguageUtils.appLocale.toLanguageTag(),
                    AccountManager.getUserInfoMkv().userInfo.country.ifEmpty {
                        DeviceUtils.getCountryCode()
                    },
                    { StateServiceRepository.getEventParamsJson() },
                    AppInfoData.getIsInstantAppForNumber().toString(),
                    ChannelUtils.getReportChannel(),
                    { NetworkUtil.getNetType(context) }
                )
            )
            LibxApmStatService.init(
                context,
                AppInfoData.isTestVersion,
                AddressMkv.currentAddress().event_address,
                ApmStatCallbackImpl(
                    { AccountManager.getUid() },
                    AppInfoData.semanticVersion.toString(),
                    AppInfoData.versionName,
                    AppInfoData.applicationId,
                    LanguageUtils.appLocale.toLanguageTag(),
                    AccountManager.getUserInfoMkv().userInfo.country.ifEmpty {
                        DeviceUtils.getCountryCode()
                    },
                    DeviceUtils.getMcc(),
                    AppInfoData.getIsInstantAppForNumber().toString(),
                    ChannelUtils.getReportChannel(),
                    { StateServiceRepository.getEventParamsJson() }
                )
            )
            // Cognition starts last in this block, so its login-state collector is launched after
            // both stat services are set up.
            BluedFinger.initCognitionSDK(context)
        }
        setupCrashReporting()
    }

    fun setupCrashReporting() {
        // The user id is set only for an account that is already logged in. A later login is not
        // tagged by this call.
        if (AccountManager.isLoggedIn()){
            FirebaseCrashlytics.getInstance().setUserId(AccountManager.getUid().toString())
        }
        // The release key with the version name is recorded only for non-test builds.
        if (!AppInfoData.isTestVersion) {
            FirebaseCrashlytics.getInstance().setCustomKey("release", AppInfoData.versionName)
        }
    }
}
