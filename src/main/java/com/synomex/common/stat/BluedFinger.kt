/*
 * Sets up the Cognition device-fingerprint SDK and reports its device ID to the backend until the
 * server accepts it. initCognitionSDK turns on logging for test builds, starts the SDK, then
 * watches the login state on the main scope. On login it uploads device info with action 1 and
 * reports the stored ID. On logout it clears the reported flag and reports again. The
 * deviceReported flag is shared by reportStoredDeviceId, reportDeviceToken and the listener
 * callback.
 */
package com.synomex.common.stat

import android.content.Context
import app.response.ResponseChecks
import com.zalrimex.utils.AppContext
import com.zenrinex.android.cognition.Cognition
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import app.log.LogHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import libx.android.common.deviceAndroidId

object BluedFinger {
    /**
     * This is set only after the server confirms a report, and it stops further reports until
     * resetReported clears it on logout.
     */
    private var deviceReported = false
    private var currentUserId = ""

    fun initCognitionSDK(context: Context) {
        val appId = if (AddressMkv.isTestEnv()) "test_YOUR_APP_ID" else "YOUR_APP_ID"
        LogHub.defaultLog().i("appId=$appId")
        currentUserId = AccountManager.getUid().toString()
        Cognition.setLogEnable(AppInfoData.isTestVersion)
        Cognition.setDebugLogEnable(AppInfoData.isTestVersion)
        Cognition.init(context, BluedFingerDeviceInfo(appId), BluedFingerDeviceIdListener())
        AppDispatchers.mainScope().launch {
            // collectLatest handles only the newest login state. Both branches call
            // reportStoredDeviceId, which does nothing once a report has succeeded.
            AccountManager.loggedInFlow.collectLatest { loonState ->
                when (loonState) {
                    is AccountManager.LoginState.LoggedIn -> {
                        uploadDeviceInfo(
                            AppContext.get(),
                            AccountManager.getUid().toString()
                        )
                        reportStoredDeviceId()
                    }

                    AccountManager.LoginState.LoggedOut -> {
                        // The flag is cleared before reporting so that the call below can send the
                        // device ID again after logout.
                        resetReported()
                        reportStoredDeviceId()
                    }
                }
            }
        }

    }

    private fun uploadDeviceInfo(context: Context, userId: String) {
        uploadWithAction(context, 1, userId)
    }

    internal fun reportDeviceToken(token: String) {
        AppDispatchers.io().launch {
            // The call runs on the IO dispatcher because execute is synchronous. The second
            // argument is always passed as an empty string.
            val call = GrpcManager.videoEventService.reportDeviceToken(token, "")
            val response = call.execute()
            // The flag is set only when the response head passes the proto success check. A failed
            // or rejected call leaves it false, so a later login or callback reports again.
            response.handle(onSuccess = {
                if (ResponseChecks.isProtoSuccess(it.data.rspHead)) {
                    deviceReported = true
                    LogHub.defaultLog().i("设备 token 上报成功")
                }
            })
        }

    }

    private fun uploadWithAction(context: Context, action: Int, uid: String) {
        // The lambda builds the params when the SDK asks for them, using the given uid and the
        // current Android ID.
        Cognition.getInstance(context).uploadForAction(action) { buildUploadParams(uid) }
    }

    private fun buildUploadParams(uid: String) = hashMapOf<String, String>(
        "userId" to uid,
        "did" to deviceAndroidId()
    )

    fun reportStoredDeviceId() {
        // Nothing is reported if a report has already succeeded, or if the SDK has no device ID
        // yet. orEmpty turns a null ID into an empty one, which is blank.
        if (deviceReported) return
        val deviceId = Cognition.getDeviceID(AppContext.get()).orEmpty()
        // 判断字符串是否为blank
        if (deviceId.isBlank()) {
            return
        }
        reportDeviceToken(deviceId)
    }

    fun resetReported() {
        deviceReported = false
    }
}
