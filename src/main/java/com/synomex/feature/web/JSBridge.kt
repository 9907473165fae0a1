package com.synomex.feature.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.navigation.ActivityLauncher
import app.navigation.AdsModuleService
import app.pay.BuyGoldGoodsFromH5Params
import app.pay.BuySubVipProductFromH5Params
import app.service.ServiceRegistry
import com.synomex.base.utils.GsonProvider
import com.synomex.base.web.ExtraParams
import com.synomex.base.web.JsBridgeHelper
import com.synomex.base.web.JsBridgeMethod
import com.synomex.base.web.jsresp.JsCommonResp
import com.synomex.base.web.model.H5TitleBarStyle
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.web.model.JsBarHeightResp
import com.synomex.feature.web.model.JsShowRewardAdResp
import com.synomex.protobuf.PbVideoSvr
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import libx.android.common.JsonWrapper

/**
 * The page's bridge (window.Android). A page calls a method by its JsBridgeMethod wire name with one
 * JSON string argument; the answer goes back as MicoJSBridge.<wire name>('json') through [send].
 * A name that a JSInvoke handler registers (previewResource) is handed to JsBridgeHelper.
 * Native-to-page calls run through [titleBarController], which evaluates the script in the WebView.
 */
class JSBridge(
    val webView: WebView,
    val activity: FragmentActivity,
    val lifeScope: LifecycleCoroutineScope,
    val titleBarController: WebBridgeHandler?,
) {
    /** The page functions the app calls on its own (not answers to a page call). */
    sealed class NativeToH5Method(val methodName: String) {
        object FinishRewardAd : NativeToH5Method("MicoJSBridge.finishRewardAd")
        object OnDownloadStateCallback : NativeToH5Method("MicoJSBridge.onDownloadStateCallback")
    }

    val lifecycleScope: LifecycleCoroutineScope get() = lifeScope

    /** Downloads and ad reports outlive a page reload, so they run apart from the page's scope. */
    val downloadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // JsDownloadStateResp.state values
    val stateRunning = 1
    val stateSuccess = 2
    val stateFailed = 3

    init {
        // The ad module tells the page when a rewarded ad ends (reward, revenue, placement events).
        AdsModuleService.AdsModuleLocator.getInstance()?.let { ads ->
            ads.addAdListener(RefreshRewardAdCallback(this, PbVideoSvr.AdScene.AD_SCENE_USER_TASK))
            ads.setRewardListener(RewardAdFinishCallback(this))
            ads.setEventListener(RewardAdPlatformCallback())
        }
    }

    // Calls the page function [method] with [json] as its one string argument, escaped like sendJs.
    fun callJS(method: String, json: String) {
        val script = "($method)('%s')".format(Locale.ENGLISH, json.replace("\\", "\\\\").replace("'", "\\'"))
        titleBarController?.evaluate(script)
    }

    /** The answer to the page's call of [method]. */
    fun send(method: JsBridgeMethod, json: String) = sendJs(method, json, this)

    fun downFile(url: String) {
        downloadScope.launch { runDownFile(url, com.synomex.feature.web.model.JsDownloadStateResp()) }
    }

    private fun ok(method: JsBridgeMethod) = send(method, JsCommonResp().apply { success = true }.toJson())

    private fun onMain(block: suspend () -> Unit) {
        lifeScope.launch(Dispatchers.Main) { block() }
    }

    @JavascriptInterface
    fun h5_gotoRoute(params: String) = onMain { jsBridgeH5GotoRoute(this, params) }

    @JavascriptInterface
    fun h5_share(params: String) = onMain { jsBridgeH5Share(this, params) }

    @JavascriptInterface
    fun downloadResource(params: String) = onMain { jsBridgeDownloadResource(this, params) }

    @JavascriptInterface
    fun previewResource(params: String) = onMain {
        val bridge = titleBarController ?: return@onMain
        JsBridgeHelper.previewResource(params, ExtraParams(activity, webView, lifeScope, bridge))
    }

    @JavascriptInterface
    fun getCoinListInfo(params: String) = onMain {
        val json = JsonWrapper(params)
        jsBridgeGetCoinListInfo(this, json.getString("channelId", ""), json.getString("methodId", ""))
    }

    @JavascriptInterface
    fun getSubscribeListInfo(params: String) = onMain {
        jsBridgeGetSubscribeListInfo(this, JsonWrapper(params).getString("groupId", ""))
    }

    @JavascriptInterface
    fun appBuyCoinsProduct(params: String) = onMain {
        runAppBuyCoinsProduct(GsonProvider.getGson().fromJson(params, BuyGoldGoodsFromH5Params::class.java))
    }

    @JavascriptInterface
    fun appBuySubVipProduct(params: String) = onMain {
        val request = GsonProvider.getGson().fromJson(params, BuySubVipProductFromH5Params::class.java)
        PayPanelHelper.dialogModule.buySubVipProductFromH5(lifeScope, request) { success ->
            send(JsBridgeMethod.AppBuySubVipProduct, com.synomex.feature.web.model.JsonSubscriptVipProductResp().apply {
                this.success = true
                buySuccess = success
            }.toJson())
        }
    }

    @JavascriptInterface
    fun buySubscriptVipProduct(params: String) = onMain {
        runBuySubscriptVipProduct(JsonWrapper(params).getLong("subVipKind", 1L))
    }

    @JavascriptInterface
    fun showRewardAd(params: String) = onMain {
        refreshRewardAdResult(JsonWrapper(params).getString("sceneId", ""), JsShowRewardAdResp(), this)
    }

    @JavascriptInterface
    fun getStatusBarHeight(params: String) = onMain {
        send(JsBridgeMethod.GetStatusBarHeight, barHeight(WindowInsetsCompat.Type.statusBars()).toJson())
    }

    @JavascriptInterface
    fun getBottomBarHeight(params: String) = onMain {
        send(JsBridgeMethod.GetBottomBarHeight, barHeight(WindowInsetsCompat.Type.navigationBars()).toJson())
    }

    @JavascriptInterface
    fun setTitleBarStyle(params: String) = onMain {
        titleBarController?.setTitleStyle(GsonProvider.getGson().fromJson(params, H5TitleBarStyle::class.java))
        ok(JsBridgeMethod.SetTitleBarStyle)
    }

    @JavascriptInterface
    fun startLiveDetection(params: String) = onMain {
        startLiveDetectionFromJs(params, ServiceRegistry.getService(ActivityLauncher::class.java) ?: return@onMain, this)
    }

    @JavascriptInterface
    fun h5_exit(params: String) = onMain { ok(JsBridgeMethod.H5Exit) }

    @JavascriptInterface
    fun h5_logout(params: String) = onMain {
        LoginHelper.logOut { }
        ok(JsBridgeMethod.H5Logout)
    }

    // Height of the system bar in dp, as the page lays out in CSS pixels.
    private fun barHeight(type: Int): JsBarHeightResp {
        val px = ViewCompat.getRootWindowInsets(webView)?.getInsets(type)?.let {
            if (type == WindowInsetsCompat.Type.statusBars()) it.top else it.bottom
        } ?: 0
        return JsBarHeightResp().apply {
            success = true
            height = (px / webView.resources.displayMetrics.density).toInt()
        }
    }
}
