/*
 * Routes the app's ad calls to one shared rewarded loader and one soft-open loader, both held in
 * AdLoaderRegistry. initAdLoader must run first: it picks the loader and installs callbacks that
 * only report events. Every setter here uses a safe call, so before initAdLoader it does nothing.
 * setOnUserReward and setAdFail then replace the reward and fail callbacks with ones that run the
 * caller's callback and still report. Each report goes through reportEvent, which reads the
 * platform, counters and channel from whichever loader is current.
 */
package com.synomex.advertise

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.obronix.stat.mtd.AdEventType
import com.obronix.stat.mtd.AdPlatform
import com.obronix.stat.mtd.StateMtdAdUtils
import com.synomex.gpadvertise.GpAdConfig
import com.synomex.gpadvertise.GpAppAdLoader
import com.synomex.gpadvertise.GpAppSoftOpenAdLoader
import app.log.LogHub
import metaadvertise.FallbackAdLoader
import metaadvertise.MetaAdConfig

import id.AdCallback5
import id.AdCallback6
import id.AdCallback7
import id.ComposableBoxContent
import id.LazyItemContent

import admodule.AdModuleService

class AdModuleServiceImpl : AdModuleService {

    private var vip = false

    /**
     * Replaces the report-only reward callback from initAdLoader. A later initAdLoader call puts
     * the report-only one back, so call this again after each init.
     */
    override fun setOnUserReward(rewardCallback: LazyItemContent<String?, String, String, String, Unit>) {
        AdLoaderRegistry.adLoader?.rewardCallback={ muid,channel,aid,w_placement ->
            rewardCallback.invoke(muid,channel,aid,w_placement)
            reportEvent(channel,aid,w_placement,AdEventType.UserReward)
        }
    }

    /**
     * These IDs go into the global config objects, not the loader, so they can be set before
     * initAdLoader.
     */
    override fun setAdUnitIds(
        rewardId: String,
        softOpenId: String,
        nativeVideoId: String,
        metaPlacementId: String
    ) {
        // 设置广告单元ID，空值不设置
        if (rewardId.isNotEmpty()) GpAdConfig.setRewardId(rewardId)
        if (softOpenId.isNotEmpty()) GpAdConfig.setSoftOpenId(softOpenId)
        if (nativeVideoId.isNotEmpty()) GpAdConfig.setNativeVideoId(nativeVideoId)
        if (metaPlacementId.isNotEmpty()) MetaAdConfig.setMetaPlacementId(metaPlacementId)
    }

    override fun setCid(cid: String) {
        AdLoaderRegistry.adLoader?.setChannelId(cid)
    }

    /**
     * The count goes in through setRetryCount, and reportEvent reads it back with getRetryCount as
     * its priority field.
     */
    override fun setLoadCount(count: Int) {
        AdLoaderRegistry.adLoader?.setRetryCount(count)
    }

    /**
     * Type 0 uses timeout and adsUnitId, type 1 ignores adsUnitId, and type 2 uses only activity
     * and onBuyer.
     */
    override fun initAdLoader(
        activity: AppCompatActivity,
        timeout: Long,
        adsUnitId: String,
        onBuyer: Boolean,
        type: Int
    ) {
        // Any other type keeps the previous loader, and the callbacks below are still reinstalled
        // on it, which drops caller callbacks set earlier.
        when (type) {
            0 -> {
                AdLoaderRegistry.adLoader = MaxAppAdLoader(activity, timeout, adsUnitId)
            }
            1 -> {
                AdLoaderRegistry.adLoader = GpAppAdLoader(activity, timeout, onBuyer)
            }
            2 -> {
                AdLoaderRegistry.adLoader = FallbackAdLoader(activity, onBuyer)
            }
        }
        AdLoaderRegistry.adLoader?.rewardCallback={ muid,channel,aid,w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.UserReward)
        }
        // extra1, extra2 and ad_platFrom are ignored here; the reported platform comes from the
        // loader's class instead.
        AdLoaderRegistry.adLoader?.adFailCallback={extra1, extra2, channel, aid, w_placement, ad_platFrom ->
            reportEvent(channel,aid,w_placement,AdEventType.Fail)
        }
        AdLoaderRegistry.adLoader?.adLoadedSuccessCallback={ channel, aid, w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.Loaded)
        }
        AdLoaderRegistry.adLoader?.adHiddenCallback={channel, aid, w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.Hidden)
        }
        AdLoaderRegistry.adLoader?.adClickedCallback={channel, aid, w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.Click)
        }
        AdLoaderRegistry.adLoader?.rewardedVideoStartedCallback={channel, aid, w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.RewardedVideoStarted)
        }
        AdLoaderRegistry.adLoader?.rewardedVideoCompletedCallback={channel, aid, w_placement ->
            reportEvent(channel,aid,w_placement,AdEventType.RewardedVideoCompleted)
        }
    }

    /**
     * The caller gets all six values before the Fail event is reported.
     */
    override fun setAdFail(callBack: AdCallback6< String, String,String, String, String, String, Unit>) {
        AdLoaderRegistry.adLoader?.adFailCallback={extra1, extra2, channel, aid, w_placement, ad_platFrom ->
            callBack.invoke(extra1, extra2, channel, aid, w_placement, ad_platFrom)
            reportEvent(channel,aid,w_placement,AdEventType.Fail)
        }
    }

    override fun setLoadStrategy(strategy: Int) {
        AdLoaderRegistry.adLoader?.setLoadStrategy(strategy)
    }

    /**
     * context is not used; the result is false when the SDK or its configuration is null.
     */
    override fun isGdprUser(context: Context): Boolean {
        return AppLovinManager.sdk?.configuration?.consentFlowUserGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
    }

    override fun showConsentFlow(activity: AppCompatActivity) {
        // When the SDK is not initialized nothing is shown, and the completion lambda ignores the
        // result.
        if (AppLovinManager.sdk?.isInitialized == true) {
            AppLovinManager.sdk?.cmpService?.showCmpForExistingUser(
                activity
            ) { }
        }
    }

    override fun setRewardAdRevenuePaidCallBack(
        callback: AdCallback7<
            Long?,
            String?,
            Int?,
            Int?,
            Int?,
            String?,
            String?,
            Unit?
        >
    ) {
        // Unlike the other callbacks, revenue events are only passed on and not reported.
        AdLoaderRegistry.adLoader?.adRevenuePaidCallback={presentTime, cid, longPressType, volumeChangeCount, journtype, os, revenue ->
            callback.invoke(presentTime, cid, longPressType, volumeChangeCount, journtype, os, revenue)
        }
    }

    override fun setPrivacyUrls(
        context: Context,
        privacyPolicyUrl: String,
        userAgreementUrl: String
    ) {
        AppLovinManager.setPrivacyUrls(context,privacyPolicyUrl,userAgreementUrl)
    }

    /**
     * Type 0 takes adsUnitId, type 1 takes isDebug, and any other type leaves the old loader in
     * place with its job cancelled.
     */
    override fun loadSoftOpenAd(context: Application, adsUnitId: String, onLoadSuccess: ComposableBoxContent<String, String, String, Unit>, onLoadFail: AdCallback5<String, String, String, String, String, Unit>, onLoadHidden: ComposableBoxContent<String, String, String, Unit>, onAdClicked: ComposableBoxContent<String, String, String, Unit>, onAdDisplayCallback: () -> Unit, isDebug: Boolean, type: Int) {
        // The old loader is handed to the process lifecycle and its job is cancelled before it is
        // replaced, so it stops its pending work.
        AdLoaderRegistry.softAdLoader?.let {
            ProcessLifecycleOwner.get().lifecycle.d(it)
        }
        AdLoaderRegistry.softAdLoader?.job?.cancel()
        when(type){
            0 -> {
                AdLoaderRegistry.softAdLoader = MaxAppSoftOpenAdLoader(context,adsUnitId).apply {
                    setCallbacks(onLoadSuccess,onLoadFail,onLoadHidden,onAdClicked,onAdDisplayCallback)
                }
            }
            1 -> {
                AdLoaderRegistry.softAdLoader = GpAppSoftOpenAdLoader(context,isDebug).apply {
                    setCallbacks(onLoadSuccess,onLoadFail,onLoadHidden,onAdClicked,onAdDisplayCallback)
                }
            }
        }
    }

    /**
     * This acts on the loader made by loadSoftOpenAd, so call it afterwards; with no soft loader,
     * neither step runs.
     */
    override fun setUserIdProvider(getUidFunction: () -> String, maxRegisFunction: (DefaultLifecycleObserver) -> Unit) {
        AdLoaderRegistry.softAdLoader?.let { maxRegisFunction.invoke(it) }
        AdLoaderRegistry.softAdLoader?.customDataFunction = getUidFunction
    }

    override fun setVip(isPubaPurchased: Boolean) {
        LogHub.adLog().d("changeVip: $isPubaPurchased")
        vip = isPubaPurchased
        // Only the current soft loader gets the flag, so a loader made later by loadSoftOpenAd
        // needs setVip called again.
        AdLoaderRegistry.softAdLoader?.initialized = isPubaPurchased
    }

    override fun isAdReady(muid: String?, cid: String, adType: Int): Boolean {
        // Returns false when no loader has been initialized.
        return AdLoaderRegistry.adLoader?.canLoad(muid,cid, adType) ?: false
    }

    /**
     * The wrapper classes also call this, so every event type is reported with the same fields.
     */
    internal fun reportEvent(channel: String,aid: String,w_plcmnt: String,ad_type: AdEventType) {
        // The platform follows the loader's class, for example a GpAppAdLoader gives
        // AdPlatform.Gp. No loader, or an unknown class, falls back to Max.
        val adPlatFrom= AdLoaderRegistry.adLoader?.run {
            when (this) {
                is MaxAppAdLoader -> AdPlatform.Max
                is GpAppAdLoader -> AdPlatform.Gp
                is FallbackAdLoader -> AdPlatform.Fallback
                else -> AdPlatform.Max
            }
        } ?: AdPlatform.Max
        // getRetryCount goes out as priority and getLoadCount as retryCount; with no loader these
        // are 0 and plan is empty.
        val priority = AdLoaderRegistry.adLoader?.getRetryCount() ?: 0
        val retryCount = AdLoaderRegistry.adLoader?.getLoadCount() ?: 0
        val plan = AdLoaderRegistry.adLoader?.channel ?: ""
        StateMtdAdUtils.userAdMonitorProcess(
            priority = priority,
            retryCount = retryCount,
            plan = plan,
            channel,
            aid,
            w_plcmnt,
            adEventType = ad_type,
            platform = adPlatFrom
        )
    }

    override fun showMediationDebugger2(context: Context) {
        // This gets the SDK straight from AppLovinSdk.getInstance instead of AppLovinManager.sdk.
        AppLovinSdk.getInstance(context).showMediationDebugger()

    }
}
