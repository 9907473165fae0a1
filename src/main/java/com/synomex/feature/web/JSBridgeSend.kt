/*
 * Turns a JSON reply into a JavaScript call on MicoJSBridge and hands it to the bridge's title bar
 * controller, or closes that controller for H5Exit.
 */
package com.synomex.feature.web

import com.synomex.base.web.JsBridgeMethod
import app.log.LogHub
import java.util.Locale

internal fun sendJs(method: JsBridgeMethod, json: String, bridge: JSBridge) {
    val fullName = "(MicoJSBridge.${method.methodName})('%s')"
    // Backslashes and quotes are escaped so the argument stays one JS string literal.
    val jsStr = String.format(Locale.ENGLISH, fullName, *arrayOf<Any>(json.replace("\\", "\\\\").replace("'", "\\'")))
    val titleBarController = bridge.titleBarController
    // With no controller nothing reaches the page, but the call is still logged.
    if (null != titleBarController) {
        if (method is JsBridgeMethod.H5Exit) {
            titleBarController.close()
        } else {
            titleBarController.evaluate(jsStr)
        }
    }
    LogHub.webLogger().i(jsStr)
}
