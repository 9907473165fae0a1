/*
 * Bundles the activity, web view, lifecycle coroutine scope and bridge handler passed to every
 * JSInvoke call.
 */
package com.synomex.base.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.synomex.feature.web.WebBridgeHandler

data class ExtraParams(
    val context: FragmentActivity,
    val webView: WebView,
    val scope: LifecycleCoroutineScope,
    val jsBridgeInterface: WebBridgeHandler,
)
