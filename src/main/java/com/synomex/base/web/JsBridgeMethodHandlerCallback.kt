/*
 * Sends a method's reply to the page by calling MicoJSBridge.<methodName> with the JSON as a
 * string argument, or closes the bridge for H5Exit.
 */
package com.synomex.base.web

import com.synomex.base.web.jsresp.JsCommonResp
import java.util.Locale
import app.log.LogHub

fun JsBridgeMethod.handlerCallback(
    args: JsCommonResp,
    jsBridgeInterface: JsBridgeInterface?
) {
    // Escape for embedding in a single-quoted JS string literal
    val json = args.toJson().replace("\\", "\\\\").replace("'", "\\'")
    // For example, JSON {"a":"it's"} becomes (MicoJSBridge.x)('{"a":"it\'s"}').
    val script = "(MicoJSBridge.$methodName)('%s')".format(Locale.ENGLISH, json)
    // With a null interface nothing is sent, but the script is still logged.
    jsBridgeInterface?.let {
        if (this is JsBridgeMethod.H5Exit) {
            it.close()
        } else {
            it.evaluate(script)
        }
    }
    LogHub.e().i(script)
}
