/*
 * Holds the WebView, activity and lifecycle scope, and in loadUrl rewrites the user agent, applies
 * zoom settings and hands a WebviewConfig to WebViewConfigurator. chromeConfig, clientConfig and
 * eventListener are read when loadUrl runs, so they must be set before that call. fragmentHolder
 * is read later, whenever the bridge asks to close or restyle the page, and jsBridge is filled in
 * by loadUrl itself.
 */
package com.synomex.feature.web

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.synomex.base.app.AppInfoData
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.ResourceUtils2
import libx.android.webivew.config.WebviewConfig
import web.webview.WebViewConfigurator
import java.util.HashMap

/**
 * WebView 初始化与配置。
 * 负责 loadUrl 中的 UserAgent 与 Web 设置、Chrome/Client/Bridge 等。
 */
class WebViewSetup(
    val activity: FragmentActivity,
    val webView: WebView?,
    val lifeScope: LifecycleCoroutineScope,
) {
    var chromeConfig: FileChooserChromeClient? = null
    var clientConfig: LinkInterceptWebClient? = null
    var eventListener: NoOpWebListener? = null
    var jsBridge: JSBridge? = null
    /**
     * Created once with this host, so bridge calls see any later change to fragmentHolder.
     */
    val bridgeCallback = WebBridgeHandler(this)
    var fragmentHolder: WebViewFragment.PageLoadListener? = null


    fun loadUrl(url: String?) {
        // A null view, or a null or blank URL, returns before any setting is changed.
        val view = webView ?: return
        if (url == null) return
        if (url.isBlank()) return

        try {
            // 在 UA 末尾追加 "应用名/版本" 与 "LangCode/语言标签"，已存在则不重复追加
            val deviceAgentBuilder = StringBuffer(view.settings.userAgentString)
            val appName = ResourceUtils2.getString(2131951753)
            val appVersion = AppInfoData.semanticVersion.toString()
            // This check is case-sensitive and stops repeated loads on the same WebView from
            // appending the tag twice: a second loadUrl finds the app name already in the agent
            // string and skips it.
            if (!deviceAgentBuilder.contains(appName, ignoreCase = false)) {
                deviceAgentBuilder.append(" ")
                deviceAgentBuilder.append(appName)
                deviceAgentBuilder.append("/")
                deviceAgentBuilder.append(appVersion)
            }
            val langTag = LanguageUtils.appLocale.toLanguageTag()
            if (!deviceAgentBuilder.contains("LangCode", ignoreCase = false)) {
                deviceAgentBuilder.append(" ")
                deviceAgentBuilder.append("LangCode")
                deviceAgentBuilder.append("/")
                deviceAgentBuilder.append(langTag)
            }
            val settings: WebSettings = view.settings
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.textZoom = 100
            settings.userAgentString = deviceAgentBuilder.toString()

            val webViewConfig = WebviewConfig().apply {
                applyCookies = true
                useWon = false
                webDebug = AppInfoData.isTestVersion
                cookieMap = HashMap()
                webViewClient = clientConfig
                webChromeClient = chromeConfig
                listener = eventListener
                // Each loadUrl builds a new JSBridge and also stores it in the host's jsBridge
                // field, replacing the previous one.
                jsBridge = JSBridge(view, activity, lifeScope, bridgeCallback)
                    .also {
                        this@WebViewSetup.jsBridge = it
                    }
                jsBridgeBlock = BridgeCallback(this@WebViewSetup)
            }
            WebViewConfigurator.applyWebSettings(view, url, webViewConfig)

            // Runs only after WebViewConfigurator succeeds; if any earlier step throws, the empty
            // catch below returns without refreshing.
            LanguageUtils.refresh()
        } catch (_: Throwable) {
        }
    }
}
