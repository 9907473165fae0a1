/*
 * Applies a fixed set of WebView settings, merges in an optional WebviewConfig, then loads the
 * URL; helpers also build assertion-style messages and check whether an activity is still usable.
 * applyWebSettings works through text, JavaScript, cache, image, mixed-content, viewport, scroll
 * bar, download, client and debug settings. Each step is wrapped in runCatching, so a failing step
 * is logged through safeThrowable and the later steps still run. The config's beforeLoadUrl and
 * afterLoadUrl hooks bracket the load and are not wrapped, so their exceptions reach the caller.
 * As a DiskCache the class stores nothing.
 */
package web.webview

import android.app.Activity
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import libx.android.common.AppInfoUtils
import libx.android.common.isConnected
import libx.android.webivew.config.WebviewConfig
import libx.android.webivew.config.loadWebUrl
import web.webview.WebviewLog.Companion.webviewLog
import webclient.DefaultWebChromeClient
import webclient.DefaultWebViewClient

class WebViewConfigurator: DiskCache {


    /**
     * get always returns null, so every lookup through this cache misses; put, delete and clear do
     * nothing.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun put(key: Key, value: DiskCache.Writer) {

    }

    override fun delete(key: Key) {
    }

    override fun clear() {
    }

    companion object {

        @JvmStatic
        fun formatAssertMessage(expected: Any?, actual: Any?, message: String?): String {
            // A null or empty message adds no prefix; otherwise the message is followed by one
            // space.
            val maxMessage = message?.takeIf { it != "" }?.let { "$it " } ?: ""
            val expectedString = expected.toString()
            val actualString = actual.toString()
            // When both values render as the same text, class names are added to show the
            // difference: expected 1 (Int) and actual 1L give "expected: java.lang.Integer<1> but
            // was: java.lang.Long<1>".
            if (expectedString == actualString) {
                return maxMessage + "expected: " + describeValue(expected, expectedString) + " but was: " + describeValue(
                    actual, actualString
                )
            }
            return maxMessage + "expected:<$expectedString> but was:<$actualString>"
        }

        @JvmStatic
        fun describeValue(value: Any?, string: String): String {
            return run {
                // A null value renders as null<null>; a non-null value uses its runtime class
                // name.
                val type = if (value == null) "null" else value.javaClass.name
                type + "<" + string + ">"
            }
        }

        @JvmStatic
        fun isActivityGone(webActivity: Activity?): Boolean {
            // True for a missing activity or for one that is finishing or destroyed.
            return webActivity == null || webActivity.isFinishing || webActivity.isDestroyed
        }


        /**
         * 注入webviewConfig
         */
        @JvmStatic
        fun applyWebSettings(webView: WebView?, url: String?, webviewConfig: WebviewConfig?){
            // A null WebView or a null or empty URL ends the call before any setting is touched,
            // so nothing is loaded.
            if(webView == null || url.isNullOrEmpty()){
                webviewLog.e("loadWebview failed")
                return
            }

            //config
            val settings = webView.settings
            //setUserAgentString
            kotlin.runCatching {
                // Writes back a copy of the current user agent, leaving its text unchanged, and
                // logs it.
                settings.userAgentString = StringBuffer(settings.userAgentString).toString()
                webviewLog.d("UserAgent:${settings.userAgentString}")
            }.safeThrowable("setWebviewUserAgent")

            kotlin.runCatching {
                //setDefaultTextEncodingName
                settings.defaultTextEncodingName = "UTF-8"
                //setDomStorageEnabled
                settings.domStorageEnabled = true
                //setMinimumFontSize
                settings.minimumFontSize = 1
                //setMinimumLogicalFontSize
                settings.minimumLogicalFontSize = 1
                //setTextZoom
                settings.textZoom = 100
            }.safeThrowable("setWebviewTextAndCode")

            //set js callback
            val jsBridge = webviewConfig?.jsBridge
            kotlin.runCatching {
                settings.javaScriptEnabled = true
                jsBridge?.let {
                    // Page scripts reach the bridge object under the global name Android; without
                    // a jsBridge in the config, no interface is added.
                    webView.addJavascriptInterface(it, "Android")
                }
                //support js call open new window
                settings.javaScriptCanOpenWindowsAutomatically = true
                webviewLog.d("setWebviewJs finish")
            }.safeThrowable("setWebviewJs")


            //set cache
            val webCache = webviewConfig?.webCache
            kotlin.runCatching {
                // No config or no webCache value means caching is off: file access is disabled and
                // the mode is LOAD_NO_CACHE. With caching on, the mode depends on connectivity at
                // setup time.
                val cache = webCache ?: false
                // If appContext is null, the whole block is skipped and the cache settings keep
                // their current values.
                AppInfoUtils.appContext?.run {
                    if (cache) {
                        //open fileAccess
                        settings.allowFileAccess = true
                        if (isConnected()) {
                            //has net
                            settings.cacheMode = WebSettings.LOAD_DEFAULT
                            webviewLog.d("setWebviewCache:LOAD_DEFAULT")
                        } else {
                            //non net,then to read from cache
                            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                            webviewLog.d("setWebviewCache:LOAD_CACHE_ELSE_NETWORK")
                        }
                        // Leaves only the run block, skipping the no-cache branch below;
                        // configuration then continues with the next step.
                        return@run
                    }
                    //close fileAccess
                    settings.allowFileAccess = false
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webviewLog.d("setWebviewCache:LOAD_NO_CACHE")
                }
            }.safeThrowable("setWebviewCache")


            //load network picture
            kotlin.runCatching {
                settings.loadsImagesAutomatically = true
            }.safeThrowable("setWebviewLoadImage")


            //webView https --> http
            kotlin.runCatching {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }.safeThrowable("setWebviewHttpSetting")

            //big image and view port adapt screen
            kotlin.runCatching {
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
            }.safeThrowable("setWebviewAdapterWindow")

            //scroll bar
            val webScrollBar = webviewConfig?.webScrollBar
            "setWebviewScrollBar:${webScrollBar}".run {
                kotlin.runCatching {
                    val enabled = webScrollBar ?: true
                    webView.isHorizontalScrollBarEnabled = enabled
                    webView.isVerticalScrollBarEnabled = enabled
                }.safeThrowable(this)
            }

            //Background
            val bgNeedClear: Boolean? = webviewConfig?.let { false }
            kotlin.runCatching {
                if (bgNeedClear ?: false) {
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    kotlin.runCatching {
                        webView.background?.mutate()
                    }.safeThrowable("webviewMutate")
                    webView.background?.alpha = 0
                }
            }.safeThrowable("setWebviewBgClear")

            //setDownload file
            val webFileDownload = webviewConfig?.downloadListener ?: null
            if (webFileDownload != null) {
                kotlin.runCatching {
                    webView.setDownloadListener(webFileDownload)
                }.safeThrowable("setWebviewDownload")
            }

            //webViewClient
            val webViewClient = webviewConfig?.webViewClient ?: DefaultWebViewClient(0)
            //setWebChromeClient
            val webChromeListenerConfig = webviewConfig?.webChromeClient ?: DefaultWebChromeClient()
            //set web
            kotlin.runCatching {
                webView.webViewClient = webViewClient
                webView.webChromeClient = webChromeListenerConfig
            }.safeThrowable("setWebviewClient")


            //webview debug
            val webDebug = webviewConfig?.webDebug ?: false
            kotlin.runCatching {
                // This switch is process-wide, so it applies to every WebView in the app, not just
                // this one.
                WebView.setWebContentsDebuggingEnabled(webDebug)
            }.safeThrowable("setWebviewDebug")


            //inject config
            webviewConfig?.beforeLoadUrl?.invoke(webView, url)

            //loadUrl read config
            webView.loadWebUrl(url, webviewConfig?.headers)

            //after load
            webviewConfig?.afterLoadUrl?.invoke(webView, url)
        }
    }

}

// Logs a caught failure under "safeThrowable:<tag>"
private fun Result<*>.safeThrowable(tag: String) {
    // A successful Result logs nothing; the exception is never rethrown, so configuration goes on.
    exceptionOrNull()?.let {
        webviewLog.e("safeThrowable:$tag", it)
    }
}
