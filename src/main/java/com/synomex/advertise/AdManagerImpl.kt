/*
 * Routes the ads module calls into process-wide slots in AdInstances: showRewardAd fills
 * adManager, showInterstitial fills adIniter and initSdk fills appLifecycle, each choosing an
 * implementation by an integer switch. Later calls only configure or drive whatever object is in a
 * slot, so they do nothing until the matching creating call has run. Creating again drops the
 * listeners set on the previous object. AppLovin SDK state lives in AppLovinHolder, filled by
 * reportAdClick and read by preloadAd and isAdAvailable. The companion functions read the current
 * slots to tag monitoring reports with platform and type.
 */
package com.synomex.advertise

import adholder.AdInstances
import app.navigation.AdsModuleService
import app.showresult.ShowResult
import app.tracking.ItemKind
import app.tracking.ResultCode
import com.obronix.stat.mtd.StateMtdAdUtils
import com.synomex.advertise.RewardedAdManager as AdiviAdIniter
import app.log.LogHub
import app.ads.AdConfig
import app.ads.RewardedVideoController as AdsVideoSDK
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.synomex.gpadvertise.GpAppSoftOpenAdLoader
import com.synomex.gpadvertise.AdUnitIds
import com.synomex.gpadvertise.RewardedAdManager as InterstitialIniter
import com.synomex.gpadvertise.RewardedInterstitialManager

class AdManagerImpl : AdsModuleService {
  override fun showRewardAd(
    activity: AppCompatActivity,
    adsUnitId: String,
    init: Boolean,
    getVidFunction: () -> Int,
    getCidFunction: () -> String,
    showRewardAd: Int,
  ) {
    // The slot is cleared first, so a switch value other than 0 or 1 leaves no manager and the
    // provider assignments below have no effect.
    AdInstances.adManager = null
    when (showRewardAd) {
      0 -> AdInstances.adManager =
        InterstitialAdManager(activity, adsUnitId)
      1 -> AdInstances.adManager =
        RewardedInterstitialManager(activity, init)
    }
    // trackManagerAdProcess later calls these lambdas to fill the report's vid and cid.
    AdInstances.adManager?.timeoutProvider = getVidFunction
    AdInstances.adManager?.messageProvider = getCidFunction
  }

  override fun initSdk(
    context: Application,
    adsUnitId: String,
    onLoadSuccess: (String, String, String) -> Unit,
    onLoadFail: (String, String, String, String, String) -> Unit,
    onLoadHidden: (String, String, String) -> Unit,
    onAdClicked: (String, String, String) -> Unit,
    onAdDisplayCallback: () -> Unit,
    init: Boolean,
    showAd: Int,
  ) {
    // The old loader is detached from the process lifecycle and the activity callbacks and its
    // scope cancelled before any replacement, so it stops getting foreground events.
    AdInstances.appLifecycle?.let {
      ProcessLifecycleOwner.get().lifecycle.removeObserver(
        it
      )
      context.unregisterActivityLifecycleCallbacks(it)
    }
    AdInstances.appLifecycle?.scope?.cancel()
    // With a value other than 0 or 1, the detached and cancelled loader stays in appLifecycle,
    // though it no longer receives lifecycle events.
    when (showAd) {
      1 -> {
        val adManager =
          GpAppSoftOpenAdLoader(context, init)
        adManager.setCallbacks(
          onLoadSuccess,
          onLoadFail,
          onLoadHidden,
          onAdClicked,
          onAdDisplayCallback
        )
        AdInstances.appLifecycle = adManager
      }

      0 -> {
        val adManager =
          MaxAppSoftOpenAdLoader(context, adsUnitId)
        adManager.setCallbacks(
          onLoadSuccess,
          onLoadFail,
          onLoadHidden,
          onAdClicked,
          onAdDisplayCallback
        )
        AdInstances.appLifecycle = adManager
      }
    }
  }

  override fun setAdScene(fbAdsPosition: Int) {
    // trackIniterAdProcess reads this back as the report's position; nothing is stored while
    // adIniter is null.
    AdInstances.adIniter?.maxAttempts = fbAdsPosition
  }

  override fun setUserId(cid: String) {
    AdInstances.adIniter?.placement = cid
  }

  override fun addAdListener(rewardCallback: (String?, String, String, String) -> Unit) {
    // A later release call overwrites this, because release assigns onClose too.
    AdInstances.adIniter?.onClose = DelegatingUserRewardListener(rewardCallback, this)
  }

  override fun showInterstitial(
    activity: AppCompatActivity,
    fbIndex: Long,
    adsUnitId: String,
    init: Boolean,
    showAd: Int,
  ) {
    // Unlike showRewardAd, the slot is not cleared first, so a value outside 0 to 2 keeps the
    // previous initer.
    when (showAd) {
      0 -> AdInstances.adIniter =
        AdiviAdIniter(activity, fbIndex, adsUnitId)
      1 -> AdInstances.adIniter =
        InterstitialIniter(activity, fbIndex, init)

      2 -> AdInstances.adIniter =
        AdsVideoSDK(activity)
    }
  }

  override fun reportAdClick(context: Context, privacyPolicyUrl: String, userAgreementUrl: String) {
    val initConfig = AppLovinSdkInitializationConfiguration
      .builder(
        "YOUR_APPLOVIN_SDK_KEY",
        context
      )
      .setMediationProvider("max")
      .build()

    val sdk = AppLovinSdk.getInstance(context)
    // The SDK is stored before initialize, so preloadAd and isAdAvailable can reach it; preloadAd
    // still checks isInitialized itself.
    AppLovinHolder.sdk = sdk

    if (sdk != null) {
      val settings = sdk.settings
      // The consent flow settings are applied in the completion callback, after initialization
      // finishes.
      sdk.initialize(initConfig) {
        val termsAndPrivacyPolicyFlowSettings =
          settings.termsAndPrivacyPolicyFlowSettings
        // An empty privacy URL turns the flow off; otherwise both URIs are set, so the user
        // agreement URL is used alongside the privacy URL.
        if (privacyPolicyUrl.isNotEmpty()) {
          termsAndPrivacyPolicyFlowSettings.isEnabled = true
          termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(
            Uri.parse(
              privacyPolicyUrl
            )
          )
          termsAndPrivacyPolicyFlowSettings.setTermsOfServiceUri(
            Uri.parse(
              userAgreementUrl
            )
          )
        } else {
          termsAndPrivacyPolicyFlowSettings.isEnabled = false
        }
      }
    }
  }

  /**
   * Logs the flag and stores it as isAdLoaded on the current loader; nothing is stored while no
   * loader exists.
   */
  override fun setDebugMode(init: Boolean) {
    LogHub.get().d("changeVip: $init")
    AdInstances.appLifecycle?.isAdLoaded = init
  }

  override fun setChannel(chanel: Int) {
    // trackIniterAdProcess reads this back as the report's channel value.
    AdInstances.adIniter?.delay = chanel
  }

  override fun preloadAd(activity: AppCompatActivity) {
    // Comparing with true also covers a null holder, so nothing is shown before an initialized SDK
    // has been stored.
    if (AppLovinHolder.sdk?.isInitialized == true) {
      AppLovinHolder.sdk?.cmpService?.showCmpForExistingUser(activity) { }
    }
  }

  override fun release() {
    // Each listener receives this manager. The onClose and placementTracker assignments here
    // overwrite the ones from addAdListener and setEventListener, so whichever call runs last
    // wins.
    AdInstances.adIniter?.onClose = UserRewardReporter(this)
    AdInstances.adIniter?.placementTracker = AdErrorListener(this)
    AdInstances.adIniter?.adLoadListener = AdLoadedListener(this)
    AdInstances.adIniter?.adShowListener = AdShowListener(this)
    AdInstances.adIniter?.adCloseListener = AdCloseListener(this)
    AdInstances.adIniter?.adRewardListener = AdRewardListener(this)
    AdInstances.adIniter?.adImpressionListener = AdImpressionListener(this)
  }

  override fun isAdAvailable(context: Context): Boolean {
    // Returns false both when the user is outside the GDPR region and when no SDK or configuration
    // is available yet.
    return AppLovinHolder.sdk?.configuration?.consentFlowUserGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
  }

  override fun showBanner(activity: AppCompatActivity, cid: String, placementId: Int) {
    AdInstances.adManager?.show(activity, cid, placementId)
  }

  override fun registerCallbacks(
    adDisplayCallback: (String, String, String) -> Unit,
    adHiddenCallback: (String, String, String) -> Unit,
    revenuePaidCallBack: (String, String, Int, Int, String, String, String, String, String) -> Unit,
  ) {
    // These assignments need the adManager created by showRewardAd; once start has cleared that
    // slot, they do nothing.
    AdInstances.adManager?.showListener = ChannelShowReporter(adDisplayCallback, this)
    AdInstances.adManager?.closeListener = ChannelStateReporter(adHiddenCallback, this)
    AdInstances.adManager?.loadListener = ChannelLoadReporter(this)
    AdInstances.adManager?.placementLogger = ErrorCodeReporter(this)
    AdInstances.adManager?.clickListener = ChannelPlacementReporter(this)
    AdInstances.adManager?.revenueListener = RevenueEventForwarder(revenuePaidCallBack)
  }

  override fun createAdView(sceneID: String?, cid: String, index: Int): ShowResult {
   // When no initer exists, the result is ShowResult(false, 0).
   return AdInstances.adIniter?.createRequest(sceneID, cid, index) ?: ShowResult(false, 0)
  }

  override fun init(context :Context) {
      AppLovinSdk.getInstance(context).showMediationDebugger()
  }

  override fun start() {
    // The manager loads and then the slot is emptied, so later showBanner and registerCallbacks
    // calls have no target until showRewardAd runs again.
    AdInstances.adManager?.load()
    AdInstances.adManager = null
  }

  override fun observeLifecycle(
    getUidFunction: () -> String,
    maxRegisFunction: (DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks) -> Unit
  ) {
    // The same loader is passed as both the observer and the activity callbacks; initSdk removes
    // both registrations before it replaces the loader.
    AdInstances.appLifecycle?.let { maxRegisFunction(it, it) }
    AdInstances.appLifecycle?.setCustomDataFunction(getUidFunction)
   }

  override fun setRewardListener(callback: (Long, String,  Int, Int, Int, String, String, String) -> Unit) {
    AdInstances.adIniter?.impressionReporter = RevenueAdForwarder(callback)
  }

  override fun setEventListener(callBack: (String, String, String,String, String,String) -> Unit) {
    AdInstances.adIniter?.placementTracker = ErrorReportForwarder(callBack, this)
  }

  override fun reportEvent(rewardId: String, softOpenId: String, nativeVideoId: String, metaPlacementId: String, gpInterstitialAd: String) {
    // Each unit id is copied only when the incoming value is non-empty and differs from the
    // current one, so empty strings keep the current ids.
    if(rewardId.isNotEmpty()){

      if(AdUnitIds.interstitialUnitId != rewardId){
        AdUnitIds.interstitialUnitId = rewardId
      }
    }

    if(softOpenId.isNotEmpty()){
      if(AdUnitIds.appOpenUnitId != softOpenId){
        AdUnitIds.appOpenUnitId = softOpenId
      }
    }

    if(nativeVideoId.isNotEmpty()){
      if(AdUnitIds.rewardedUnitId != nativeVideoId){
        AdUnitIds.rewardedUnitId = nativeVideoId
      }
    }

    if(gpInterstitialAd.isNotEmpty()){
      if(AdUnitIds.splashUnitId != gpInterstitialAd){
        AdUnitIds.splashUnitId = gpInterstitialAd
      }
    }
    if(metaPlacementId.isNotEmpty()){
      // The placement id is written whenever it is non-empty, with no equality check.
      AdConfig.placementId = metaPlacementId
    }
  }

  companion object {
    // Reports an ad process step for the ad created by showRewardAd.
    @JvmStatic
    fun trackManagerAdProcess(channel: String, adPlacement: String, adUnitId: String, process: ResultCode) {
      // For example, an InterstitialAdManager gives ZeroKind and type 8, and a
      // RewardedInterstitialManager gives FirstKind and type 7. A null slot falls back to
      // ZeroKind, type 8, vid 0 and an empty cid.
      val manager = AdInstances.adManager
      val isDefaultManager = manager is InterstitialAdManager
      val adPlatform = if (!isDefaultManager && manager is RewardedInterstitialManager) ItemKind.FirstKind.INSTANCE else ItemKind.ZeroKind.INSTANCE
      val adType = if (isDefaultManager || manager !is RewardedInterstitialManager) 8 else 7
      val vid = manager?.timeoutProvider?.invoke() ?: 0
      val cid = AdInstances.adManager?.messageProvider?.invoke() ?: ""
      StateMtdAdUtils.userAdMonitorProcess(adType, vid, cid, channel, adPlacement, adUnitId, process, adPlatform)
    }

    // Reports an ad process step for the ad created by showInterstitial.
    @JvmStatic
    fun trackIniterAdProcess(channel: String, adPlacement: String, adUnitId: String, process: ResultCode) {
      val initer = AdInstances.adIniter
      var adPlatform: ItemKind = ItemKind.ZeroKind.INSTANCE
      // AdiviAdIniter and null keep ZeroKind, InterstitialIniter maps to FirstKind and AdsVideoSDK
      // maps to SecondKind.
      if (initer !is AdiviAdIniter) {
        if (initer is InterstitialIniter) {
          adPlatform = ItemKind.FirstKind.INSTANCE
        } else if (initer is AdsVideoSDK) {
          adPlatform = ItemKind.SecondKind.INSTANCE
        }
      }
      // These values come from setAdScene, setChannel and setUserId; a missing initer or value
      // defaults to 0, 0 and an empty string.
      val adPosition = initer?.maxAttempts ?: 0
      val chanel = initer?.delay ?: 0
      val cid = initer?.placement ?: ""
      StateMtdAdUtils.userAdMonitorProcess(adPosition, chanel, cid, channel, adPlacement, adUnitId, process, adPlatform)
    }
  }
}
