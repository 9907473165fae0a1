/*
 * Sends a link to the app store, the deeplink router or WebViewActivity. openLink tests these in
 * that order, using the link's prefix, while openWebView and openUrl always open the web view. A
 * web target is first cleaned by LinkFilter.filterHttpLink. It is then passed as the "URL" and
 * "TYPE" string extras through addMapExtras and launched through startActivity.
 */
package com.synomex.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.log.LogHub
import com.synomex.base.utils.AppContext2
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.web.WebViewActivity
import com.safedk.android.utils.Logger

/**
 * 外链打开：
 * - 命中 market 且可用时直接唤起应用商店（不包 WebView）
 * - 其余链接用 WebViewActivity 打开
 */
object WebLinkOpener {

    @JvmStatic
    fun startActivity(context: Context?, intent: Intent?) {
        // If the context or the intent is null, the method returns without doing anything.
        context ?: return
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        intent ?: return
        context.startActivity(intent)
    }

    @JvmStatic
    fun addMapExtras(intent: Intent, map: HashMap<String, String>) {
        // Each entry becomes a string extra on the intent. An extra that already has the same key
        // is replaced.
        for ((k, v) in map) {
            intent.putExtra(k, v)
        }
    }

    @JvmStatic
    fun openWebView(context: Context?, url: String?, webType: String) {
        url ?: return
        context ?: return
        // The URL saved in the intent is the filtered one, not the raw argument.
        val filterUrl = LinkFilter.filterHttpLink(url)
        LogHub.getInstance().i("starNativeWebLink::filterHttpLink-->$filterUrl")
        val keyValues = HashMap<String, String>(2).apply {
            put("URL", filterUrl)
            put("TYPE", webType)
        }
        val intent = Intent(context, WebViewActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addMapExtras(this, keyValues)
        }
        startActivity(context, intent)
    }

    // ======= 统一入口：外链（All link object） =======
    @JvmStatic
    fun openLink(activity: FragmentActivity?, link: String) {
        if (link.isEmpty()) return
        val trimmed = link.trim()

        // 1) Play Store 市场：直接唤起应用商店
        if (ExternalLinkUtils.isMarketAvailable()) {
            val isMarket = trimmed.startsWith("market://details?id=")
                    || trimmed.startsWith("https://play.google.com/store/apps/details?id=")
            if (isMarket) {
                // If opening the store fails, the error is logged and the method still returns, so
                // the link is not opened in the web view.
                runCatching { ExternalLinkUtils.openMarket(trimmed) }.onFailure { LogHub.getInstance().e(it) }
                return
            }
        }

        // 2) Deeplink 兼容（videoweb…）
        if (trimmed.startsWith("videoweb")) {
            runCatching {
                DeeplinkRouter.dispatch(trimmed, DeeplinkSource.FromWebViewCallBack())
            }.onFailure { LogHub.getInstance().e(it) }
            return
        }

        // 3) 普通网页外链
        val realURL = LinkFilter.filterHttpLink(trimmed)
        LogHub.getInstance().i("starNativeWebLink::filterHttpLink-->$realURL")
        val keyValues = HashMap<String, String>(2).apply {
            put("URL", realURL)
            put("TYPE", "0")
        }
        // When the activity is null, the method returns after filtering and does not launch
        // anything.
        activity ?: return
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            // The flag keeps the start free of any Activity task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addMapExtras(this, keyValues)
        }
        startActivity(activity, intent)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        // This path passes an empty TYPE, while openLink passes "0".
        openWebView(context, url, "")
    }

    // 小工具：判断链接是否以本应用包名开头
    @JvmStatic
    fun isOwnAppLink(link: String): Boolean {
        // This is a plain prefix check against the package name. For example, with package
        // "com.a.app", the link "com.a.app/x" returns true.
        if (link.isEmpty()) return false
        val appId = AppContext2.getContext().applicationInfo.packageName
        return link.startsWith(appId)
    }
}
