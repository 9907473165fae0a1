/*
 * Provides the app's ad, consent and debug entry points by handing each call to one of three
 * loaders kept in AdLoaderHolder (rewarded video, app-open and native) or to the AppLovin SDK
 * holder. Each loader is built once by its init or load call. Every later call reaches the loader
 * through the holder and does nothing while that loader is still null (showAd returns false
 * instead). So the matching init call must run before any show or callback-setting call.
 */
package com.synomex.advertise.Impl

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver

import com.api.AdManager
import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.synomex.advertise.AppLovinSdkHolder
import com.synomex.advertise.MaxAdLoader
import com.synomex.advertise.MaxAppSoftOpenAdLoader
import com.synomex.advertise.NativeAdLoader
import app.log.LogHub
class AdModuleServiceImpl : AdManager {

    override fun initMaxAd(context: AppCompatActivity, timeout: Long, adsUnitId: String) {
        // Only the first call creates the loader. Later calls leave it unchanged, so a different
        // timeout or unit id passed afterwards has no effect.
        if (AdLoaderHolder.getMaxAdLoader() == null) {
            // 初始化 MaxAdLoader （主要是激励视频）
            AdLoaderHolder.setMaxAdLoader(
                MaxAdLoader(context, timeout, adsUnitId)
            )
        }
    }

    override fun loadSplashAd(
        context: Context,
        adsUnitId: String,
        onLoadSuccess: (platform: String, placement: String, adId: String) -> Unit,
        onLoadFail: (platform: String, placement: String, adId: String, errorMsg: String?, errorCode: String?) -> Unit,
        onLoadHidden: (platform: String, placement: String, adId: String) -> Unit,
        onAdClicked: (platform: String, placement: String, adId: String) -> Unit,
    ) {
        // The callbacks are attached only when the loader is first created. A second call with new
        // callbacks or a new unit id keeps the original ones.
        if (AdLoaderHolder.getSoftOpenAdLoader() == null) {
            // 初始化开屏广告
            AdLoaderHolder.setSoftOpenAdLoader(
                MaxAppSoftOpenAdLoader(context, adsUnitId).apply {
                    // 设置回调
                    setCallbacks(onLoadSuccess, onLoadFail, onLoadHidden, onAdClicked)
                }
            )
        }
    }

    override fun withSoftOpenAd(
        getUidFunction: () -> String,
        doFunction: (DefaultLifecycleObserver) -> Unit,
    ) {
        // This does nothing until loadSplashAd has created the app-open loader. doFunction
        // receives the loader as a lifecycle observer, and the uid provider is set only after
        // doFunction has run.
        AdLoaderHolder.getSoftOpenAdLoader()?.apply {
            doFunction(this)
            this.setUidProvider(getUidFunction)
        }
    }

    /**
     * Returns false when initMaxAd has not run yet; otherwise it returns the loader's own result.
     */
    override fun showAd(adsUnitId: String?): Boolean = AdLoaderHolder.getMaxAdLoader()?.run {
        showAd(adsUnitId)
    } ?: false


    /**
     * This setter and the ones below reach the rewarded loader only after initMaxAd. A callback
     * set earlier is dropped, not queued.
     */
    override fun setAdFailCallback(callBack: (platform: String, placement: String, adId: String, errorCode: String, errorMsg: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setAdFailCallback(callBack)
    }

    override fun setOnAdClickedCallback(callback: (platform: String, placement: String, adId: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setOnAdClickedCallback(callback)
    }

    override fun setOnAdLoadedCallback(callback: (platform: String, placement: String, adId: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setOnAdLoadedCallback(callback)
    }

    override fun setOnAdHiddenCallback(callback: (platform: String, placement: String, adId: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setOnAdHiddenCallback(callback)
    }

    override fun setOnRewardedVideoCompletedCallback(callback: (platform: String, placement: String, adId: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setOnRewardedVideoCompletedCallback(callback)
    }

    override fun setOnRewardedVideoStartedCallback(callback: (platform: String, placement: String, adId: String) -> Unit) {
        AdLoaderHolder.getMaxAdLoader()?.setOnRewardedVideoStartedCallback(callback)
    }

    override fun setOnUserReward(rewardCallback: (reward: String?, platform: String, placement: String, adId: String) -> Unit) {
        // The loader's channel, placement and unit id arguments are passed through unchanged as
        // the platform, placement and adId arguments.
        AdLoaderHolder.getMaxAdLoader()?.setRewardCallback { reward, channel, ad_placement, ad_unit_id ->
            rewardCallback(reward, channel, ad_placement, ad_unit_id)
        }

    }

    override fun initNativeAd(context: AppCompatActivity, timeout: Long, adsUnitId: String) {
        // Only adsUnitId goes to the new loader. The context and timeout arguments are not used
        // here.
        if (AdLoaderHolder.getNativeAdLoader() == null) {
            AdLoaderHolder.setNativeAdLoader(
                NativeAdLoader(adsUnitId)
            )
        }
    }

    override fun loadNativeAd(
        context: Context,
        frameLayout: FrameLayout,
        adHeight: Int,
        @IdRes layoutId: Int,
        titleId: Int,
        bodyId: Int,
        featherId: Int,
        @IdRes mediaId: Int,
        customString: String,
        doFunction: () -> Unit,
        onLoadSuccess: (platform: String, placement: String, adId: String) -> Unit,
        onLoadFail: (platform: String, placement: String, adId: String, errorCode: String, errorMsg: String) -> Unit,
        onAdClicked: (platform: String, placement: String, adId: String) -> Unit?
    ) {
        // All arguments are forwarded in the same order. Nothing loads, and no callback fires, if
        // initNativeAd has not run.
        AdLoaderHolder.getNativeAdLoader()?.loadAd(context, frameLayout, adHeight, layoutId, titleId, bodyId, featherId, mediaId, customString, doFunction, onLoadSuccess, onLoadFail, onAdClicked)
    }

    override fun showNativeAd(frameLayout: FrameLayout) {
        AdLoaderHolder.getNativeAdLoader()?.showNativeAd(frameLayout)
    }

    override fun destroyNativeAd() {
        AdLoaderHolder.getNativeAdLoader()?.destroy()
    }

    override fun showDebugToast(context: Context) {
        LogHub.getLogInstance().d("xx: ${AdEventReporter.getState()}}")
        val placement = AdEventReporter.getState().getPlacement()
        // The countdown is null when no app-open loader exists, so the toast then shows "null".
        val countdown = AdLoaderHolder.getSoftOpenAdLoader()?.getCountdown()
        val toast = Toast.makeText(context, "$placement 倒计时:$countdown", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun isGdprRegion(context: Context): Boolean {
        // A missing SDK or configuration makes the geography null, so the comparison returns
        // false.
        val userGeography = AppLovinSdkHolder.getSdk()?.getConfiguration()?.getConsentFlowUserGeography()
        return userGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
    }

    override fun showPrivacyDialog(
        context: Context,
        privacyPolicyUrl: String,
        userAgreementUrl: String
    ) {
        AppLovinSdkHolder.showPrivacyDialog(context, privacyPolicyUrl, userAgreementUrl)
    }

    override fun showCmpForExistingUser(activity: AppCompatActivity) {
        val sdk = AppLovinSdkHolder.getSdk()
        // Skips the consent form unless the SDK exists and has finished initializing.
        if (sdk == null || !sdk.isInitialized) return
        AppLovinSdkHolder.getSdk()?.getCmpService()?.showCmpForExistingUser(activity) { error ->
            onCmpError(error)
        }
    }

    // Errors from the consent flow are ignored.
    private fun onCmpError(e: AppLovinCmpError) {
    }

    override fun showMediationDebugger(context: Context) {
        // Takes the SDK instance straight from the context, without going through
        // AppLovinSdkHolder.
        val sdk = AppLovinSdk.getInstance(context)
        sdk.showMediationDebugger()
    }

}
