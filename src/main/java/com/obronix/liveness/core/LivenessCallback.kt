/*
 * Receives liveness outcomes and forwards them to the auth callback held in LivenessAuthState.
 * Failures map to a status and may launch error handling in the app scope; a result launches
 * LivenessAuthHelper.handleAuthResult and stores that job in LivenessAuthState.job.
 */
package com.obronix.liveness.core

import app.auth.AuthState
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch
import libx.liveness.LivenessFailReason
import libx.liveness.LivenessResultListener
import libx.liveness.LivenessTaskType
import livenessdebug.LivenessDebugLog
import app.log.LogHub
class LivenessCallback : LivenessResultListener() {

    override fun onLivenessFailed(
        taskType: LivenessTaskType,
        failReason: LivenessFailReason,
        livenessDebugLog: LivenessDebugLog
    ) {
        // Face detection failure and Unknown map to Loading, while either timeout maps to Failed;
        // nothing is sent once the soft reference has been cleared.
        when (failReason) {
            LivenessFailReason.FaceDetectionFail, LivenessFailReason.Unknown -> {
                LivenessAuthState.callback
                    ?.get()
                    ?.invoke(AuthState.AuthStatus.Loading)
            }
            LivenessFailReason.SingleTimeout, LivenessFailReason.TotalTimeout -> {
                LivenessAuthState.callback
                    ?.get()
                    ?.invoke(AuthState.AuthStatus.Failed)
            }
        }

        val errorMsg = livenessDebugLog.errorMessage

        LogHub.logInstance().i("handleError $errorMsg")
        // Blank messages skip LivenessAuthHelper.handleError; others run it in a coroutine, so
        // this callback returns without waiting.
        if (!errorMsg.isBlank()) {
            AppDispatchers.appScope().launch {
                LivenessAuthHelper.handleError(errorMsg)
            }
        }

        LogHub.logInstance().w("onLivenessFailed $failReason $livenessDebugLog")
    }

    override fun onLivenessResult(fileList: ArrayList<String>) {
        LogHub.logInstance().i("onLivenessResult $fileList")
        LogHub.logInstance().i("handleAuthResult ${fileList.size} ${LivenessAuthState.callback?.get()}")
        // With no reachable callback the files are not processed and the stored job is left
        // unchanged.
        if (LivenessAuthState.callback?.get() != null) {
            LivenessAuthState.job = AppDispatchers.appScope().launch {
                LivenessAuthHelper.handleAuthResult(fileList)
            }
        }
    }
}
