package com.obronix.av.room.presentation.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.CylaRaScreen
import com.obronix.av.room.presentation.screen.ToastScreen
import com.synomex.base.widget.compose.LoadingIndicator
import com.synomex.base.widget.compose.LoadingIndicatorPreview
import com.synomex.base.widget.compose.ScaledContent

class CylaRaRootLambda(private val activity: CylaRaActivity) {

    @Composable
    operator fun invoke() {
        ScaledContent {
            val deferredValue = activity.deferredValue
            CylaRaScreen(
                activity = activity,
                deferredValue = deferredValue,
                actionCallback = ActivityActionCallback(activity, 0)
            )
            // Collection pauses below STARTED, so isLoading keeps its last value while the
            // activity is stopped.
            val isLoading by activity.roomViewModel.loadingDialogFlow.collectAsStateWithLifecycle()
            if (isLoading) {
                // A null avRoom counts as not connected, so it gets the full LoadingIndicator.
                if (activity.avRoom?.isConnected == true) {
                    LoadingIndicatorPreview()
                } else {
                    LoadingIndicator(Modifier)
                }
            }
        }
        activity.ToastScreen(activity.deferredValue)
    }
}
