package com.obronix.liveness.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.account.widget.ActionDispatcher

@Composable
fun LivenessAuthReadyContent(activity: LivenessAuthReadyActivity) {
    // Keyed on activity, so both actions keep their identity across recompositions and are rebuilt
    // only for a new activity.
    val startAction = remember(activity) {
        LivenessAuthStartAction(activity)
    }
    val closeAction = remember(activity) {
        ActionDispatcher(activity, 6)
    }

    FaceAuthScreen(
        startAction = startAction,
        closeAction = closeAction
    )
}
