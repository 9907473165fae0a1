/*
 * Shares the payload through the system share chooser, started from the top activity, and always
 * replies success. safedkStartActivity logs before starting the activity and ignores a null
 * intent.
 */
package com.synomex.feature.web

import android.app.Activity
import android.content.Intent
import com.synomex.base.app.ActivityStack
import com.synomex.base.web.JsBridgeMethod
import com.synomex.base.web.jsresp.JsCommonResp
import com.safedk.android.utils.Logger

/**
 * 处理 H5Share（H5 分享）
 */
internal fun jsBridgeH5Share(bridge: JSBridge, data: String) {
    val resp = JsCommonResp().apply { success = true }
    // With no top activity no chooser appears, but the success reply below is still sent.
    ActivityStack.getTopActivity()?.also {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The whole data string is shared as it is, without JSON parsing.
            putExtra(Intent.EXTRA_TEXT, data)
            // FLAG_ACTIVITY_NEW_TASK is added to the chooser intent before it is started.
            safedkStartActivity(it, Intent.createChooser(this, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    bridge.send(JsBridgeMethod.H5Share, resp.toJson())
}

// Logs the call before starting the activity; a null intent is ignored
fun safedkStartActivity(activity: Activity, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    activity.startActivity(intent)
}
