package com.synomex.feature.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.Locale

/**
 * The page's bridge (window.Android). Native-to-page calls run through [titleBarController], which
 * evaluates the script in the WebView.
 */
class JSBridge(
    val webView: WebView,
    val activity: FragmentActivity,
    val lifeScope: LifecycleCoroutineScope,
    val titleBarController: WebBridgeHandler?,
) {

    // Calls the page function [method] with [json] as its one string argument, escaped like sendJs.
    fun callJS(method: String, json: String) {
        val script = "($method)('%s')".format(Locale.ENGLISH, json.replace("\\", "\\\\").replace("'", "\\'"))
        titleBarController?.evaluate(script)
    }
}
