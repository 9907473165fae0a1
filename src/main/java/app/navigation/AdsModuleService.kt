package app.navigation

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import app.log.LogHub
import app.service.ServiceRegistry
import app.showresult.ShowResult

/**
 * Obtained at runtime through AdsModuleLocator, which returns null when no implementation can be
 * found.
 */
interface AdsModuleService {
    fun showAds(
        activity: AppCompatActivity,
        platform: String,
        sp: Boolean,
        idProvider: () -> Int,
        textProvider: () -> String,
        index: Int
    )

    /**
     * Each callback is handed over once here at setup, alongside the debug flag and scene.
     */
    fun initSdk(
        context: Application,
        channel: String,
        onAdEvent: (String, String, String) -> Unit,
        onStartAction: (String, String, String, String, String) -> Unit,
        onCloseAction: (String, String, String) -> Unit,
        onRewardComplete: (String, String, String) -> Unit,
        onRewardPopupShow: () -> Unit,
        isDebug: Boolean,
        scene: Int
    )

    fun setNsChannel(channel: Int)

    fun setUserId(id: String)

    fun addNsAdEventListener(listener: (String, String, String, String) -> Unit)

    fun showReward(activity: AppCompatActivity, subId: Long, btn: String, isS2S: Boolean, scene: Int)

    fun recClickTimes(context: Context, adType: String, adPlatform: String)

    fun setDebug(isDebug: Boolean)

    fun setScene(scene: Int)

    fun loadAds(activity: AppCompatActivity)

    fun setBackground()

    fun isNsAdAvailable(context: Context): Boolean

    fun getOfferWall(activity: AppCompatActivity, type: String, sp: Int)

    fun registAdsListener(
        onLoad: (String, String, String) -> Unit,
        onShow: (String, String, String) -> Unit,
        onRevenue: (String, String, Int, Int, String, String, String, String, String) -> Unit
    )

    fun createAdView(id: String?, platform: String, scene: Int): ShowResult

    fun init(context: Context)

    fun setForeground()

    /**
     * The register callback receives both observer kinds so the caller decides where each is
     * attached.
     */
    fun registLifecycleCallback(
        nameProvider: () -> String,
        register: (DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks) -> Unit
    )

    fun setRewardCallback(callback: (Long, String, Int, Int, Int, String, String, String) -> Unit)

    fun setNsAdEventListener(listener: (String, String, String, String, String, String) -> Unit)

    fun setPosition(id: String, start: String, end: String, asset: String, scene: String)

    /**
     * 单例定位器
     * 用于获取 AdsModuleService 实例，处理 Service 不存在的情况
     */
    object AdsModuleLocator {
        // Callers must handle null; a failed lookup is logged and never thrown to them.
        fun getInstance(): AdsModuleService? {
            // Only Exception is caught; an Error raised during lookup still propagates to the
            // caller.
            return try {
                ServiceRegistry.getService(AdsModuleService::class.java)
            } catch (e: Exception) {
                // The exception is logged with the message before falling back to null.
                LogHub.getMainLog().e(e, "AdsModuleService获取失败,没有该模块")
                null
            }
        }
    }
}
