/*
 * Launches liveness detection from a page request and answers with a StartLiveDetection reply once
 * the launcher reports an AuthState.
 */
package com.synomex.feature.web

import app.auth.AuthState
import com.synomex.base.app.ActivityStack
import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.web.model.LivenessJsBridgeResp
import libx.android.common.JsonWrapper
import app.navigation.ActivityLauncher
import app.log.LogHub
internal fun startLiveDetectionFromJs(params: String, authSrv: ActivityLauncher, bridge: JSBridge) {
    val topActivity = ActivityStack.topActivity
    // Without a top activity nothing is launched and the page gets no reply.
    if (null != topActivity) {
        // The count stays 4 when the field is missing or the params fail to parse.
        var num = 4
        try {
            val jsonWp = JsonWrapper(params)
            num = jsonWp.getInt("actionNum", 4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        authSrv.launch(topActivity, num) { authState -> liveDetectionResult(bridge, authState) }
    }
}

private fun liveDetectionResult(
    bridge: JSBridge,
    authState: AuthState
) {
    var resp = LivenessJsBridgeResp(false, emptyList())
    // Any state other than AuthSuccess gives success false with no images.
    if (authState is AuthState.AuthSuccess) {
        resp = LivenessJsBridgeResp(true, authState.images)
    }
    val jsMethod = JsBridgeMethod.StartLiveDetection
    val json = resp.toJson()
    LogHub.webLogger().i("startLiveDetection resp $json")
    bridge.send(jsMethod, json)
}
