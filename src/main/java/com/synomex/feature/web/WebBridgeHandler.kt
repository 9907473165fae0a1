/*
 * Each bridge call reads the host's webView or fragmentHolder at call time and does nothing when
 * that field is null.
 */
package com.synomex.feature.web

import com.synomex.base.web.JsBridgeInterface
import com.synomex.base.web.model.H5TitleBarStyle

/**
 * JS bridge 回调：脚本交给 WebView 执行，关闭页面与标题样式交给 WebViewSetup.fragmentHolder 处理。
 */
class WebBridgeHandler(val host: WebViewSetup) : JsBridgeInterface {

    override fun evaluate(script: String) {
        host.webView?.evaluateJavascript(script, StringResultCallback())
    }

    /**
     * The elvis operator turns a missing holder into Unit, so this expression-bodied override
     * still returns Unit.
     */
    override fun close() = host.fragmentHolder?.close() ?: Unit

    fun setTitleStyle(titleBarStyle: H5TitleBarStyle) {
        host.fragmentHolder?.setTitleStyle(titleBarStyle)
    }
}
