/*
 * Declares the ad module contract: SDK setup, user, channel and debug configuration, reward,
 * interstitial and banner display, listener registration, and event reporting. The contract has no
 * built-in implementation. Callers reach one through AdsModuleLocator, which may yield null, so
 * every use must handle a missing module. Many callbacks are lambdas over several plain Strings
 * with no parameter names, so implementations and callers must agree on argument order by position
 * alone. The interface does not enforce any call order, such as init before start or initSdk
 * before showing ads.
 */
package app.navigation

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import app.log.LogHub
import app.service.ServiceRegistry
import app.showresult.ShowResult

interface AdsModuleService {
    fun showRewardAd(
        activity: AppCompatActivity,
        adsUnitId: String,
        init: Boolean,
        getVidFunction: () -> Int,
        getCidFunction: () -> String,
        showRewardAd: Int
    )

    fun initSdk(
        context: Application,
        adsUnitId: String,
        onLoadSuccess: (String, String, String) -> Unit,
        onLoadFail: (String, String, String, String, String) -> Unit,
        onLoadHidden: (String, String, String) -> Unit,
        onAdClicked: (String, String, String) -> Unit,
        onAdDisplayCallback: () -> Unit,
        init: Boolean,
        showAd: Int
    )

    fun setAdScene(fbAdsPosition: Int)

    fun setUserId(cid: String)

    /**
     * The reward callback's first argument is a nullable String while the others are not, so
     * handlers must accept null there.
     */
    fun addAdListener(rewardCallback: (String?, String, String, String) -> Unit)

    fun showInterstitial(activity: AppCompatActivity, fbIndex: Long, adsUnitId: String, init: Boolean, showAd: Int)

    fun reportAdClick(context: Context, privacyPolicyUrl: String, userAgreementUrl: String)

    fun setDebugMode(init: Boolean)

    fun setChannel(chanel: Int)

    fun preloadAd(activity: AppCompatActivity)

    fun release()

    fun isAdAvailable(context: Context): Boolean

    fun showBanner(activity: AppCompatActivity, cid: String, placementId: Int)

    fun registerCallbacks(
        adDisplayCallback: (String, String, String) -> Unit,
        adHiddenCallback: (String, String, String) -> Unit,
        revenuePaidCallBack: (String, String, Int, Int, String, String, String, String, String) -> Unit
    )

    /**
     * Returns a ShowResult synchronously, while most other ad operations report back only through
     * the registered callbacks.
     */
    fun createAdView(sceneID: String?, cid: String, index: Int): ShowResult

    fun init(context: Context)

    fun start()

    /**
     * The caller supplies both the user-id getter and the function that registers the lifecycle
     * observer and activity callbacks, so this service never attaches them itself.
     */
    fun observeLifecycle(
        getUidFunction: () -> String,
        maxRegisFunction: (DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks) -> Unit
    )

    fun setRewardListener(callback: (Long, String, Int, Int, Int, String, String, String) -> Unit)

    fun setEventListener(callBack: (String, String, String, String, String, String) -> Unit)

    fun reportEvent(rewardId: String, softOpenId: String, nativeVideoId: String, metaPlacementId: String, gpInterstitialAd: String)

    /**
     * 单例定位器
     * 用于获取 AdsModuleService 实例，处理 Service 不存在的情况
     */
    object AdsModuleLocator {
        // Returns null instead of throwing, so a missing or failing module degrades to a no-op at
        // call sites that check for null.
        fun getInstance(): AdsModuleService? {
            return try {
                ServiceRegistry.getService(AdsModuleService::class.java)
            } catch (e: Exception) {
                LogHub.getMainLog().e(e, "AdsModuleService获取失败,没有该模块")
                null
            }
        }
    }
}
