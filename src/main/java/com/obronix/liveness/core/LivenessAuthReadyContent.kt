/*
 * Shows FaceAuthScreen for the ready activity, wiring start to a LivenessAuthStartAction and back
 * to an action that reports Idle through the activity's stored result callback, then finishes.
 */
package com.obronix.liveness.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auth.AuthState

@Composable
fun LivenessAuthReadyContent(activity: LivenessAuthReadyActivity) {
    val startAction = remember(activity) {
        LivenessAuthStartAction(activity)
    }
    val closeAction = remember(activity) {
        {
            LivenessAuthReadyActivity.onResultRef?.get()?.invoke(AuthState.AuthStatus.Idle)
            activity.finish()
        }
    }

    FaceAuthScreen(
        onStartAuth = startAction,
        onBack = closeAction
    )
}
