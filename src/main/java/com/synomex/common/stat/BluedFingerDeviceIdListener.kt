/*
 * Receives Cognition's device-ID callbacks. The four-argument version logs the result code,
 * action, token and Android ID, and forwards any non-null, non-empty token to
 * BluedFinger.reportDeviceToken, which marks the device as reported once the server accepts it.
 */
package com.synomex.common.stat

import com.zenrinex.android.cognition.collector.listener.DeviceIdCreateListener
import app.log.LogHub
import libx.android.common.deviceAndroidId

class BluedFingerDeviceIdListener : DeviceIdCreateListener {
    override fun onInitializeDeviceId(code: Int, action: Int, token: String?) {
        super.onInitializeDeviceId(code, action, token)
    }

    override fun onInitializeDeviceId(code: Int, action: Int, token: String?, debugLogs: String?) {
        super.onInitializeDeviceId(code, action, token, debugLogs)
        LogHub.defaultLog()
            .i("code=${code}, action=${action}, token=${token}, did=${deviceAndroidId()}, debugLogs=${debugLogs}")
        // token 非空时上报
        if (!token.isNullOrEmpty()) {
            BluedFinger.reportDeviceToken(token)
        }
    }

}
