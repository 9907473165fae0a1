/*
 * Sends the page's jumpUrl through the deeplink router, marked as coming from an in-app web view.
 * It first closes the title bar controller when "close" is true, then replies success.
 */
package com.synomex.feature.web

import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.web.JsBridgeMethod
import com.synomex.base.web.jsresp.JsCommonResp
import app.deeplink.DeeplinkRouter
import libx.android.common.JsonWrapper
import app.log.LogHub
/**
 * 处理 H5GotoRoute（H5 跳转路由）
 */
internal fun jsBridgeH5GotoRoute(
    bridge: JSBridge,
    data: String
) {
    val resp = JsCommonResp().apply { success = true }
    val url = JsonWrapper(data).getString("jumpUrl", "")
    val needCloseDialog = JsonWrapper(data).getBoolean("close", false)
    LogHub.currentUserLog().i("h5_gotoRoute url$url needCloseDialog$needCloseDialog")
    if (needCloseDialog) {
        // The safe call skips closing when the bridge has no title bar controller.
        bridge.titleBarController?.close()
    }
    DeeplinkRouter.dispatch(url, DeeplinkSource.FromInWebView)
    // Success is sent whether or not the router handled the URL, even for a missing jumpUrl.
    bridge.send(JsBridgeMethod.H5GotoRoute, resp.toJson())
}
