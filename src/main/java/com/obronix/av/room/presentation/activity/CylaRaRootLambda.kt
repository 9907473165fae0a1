/*
 * Builds the activity's root composable: the room screen inside ScaledContent, fed the activity's
 * deferred view models. A loading overlay is chosen by connection state, and the toast layer
 * follows after it.
 */
package com.obronix.av.room.presentation.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.CylaRaActivityScreen
import com.obronix.av.room.presentation.screen.ToastScreen
import com.synomex.base.widget.compose.LoadingIndicator
import com.synomex.base.widget.compose.LoadingIndicatorPreview
import com.synomex.base.widget.compose.ScaledContent

class CylaRaRootLambda(private val activity: CylaRaActivity) {

    @Composable
    operator fun invoke() {
        ScaledContent {
            val deferredValue = activity.deferredValue
            activity.CylaRaActivityScreen(
                viewModels = deferredValue,
                backFromPrepare = { activity.roomViewModel.leaveRoom() }
            )
            // Recomposes when the room view model's loading flag changes, and nothing is drawn
            // while it is false.
            val isLoading by activity.roomViewModel.loadingDialogFlow.collectAsStateWithLifecycle()
            if (isLoading) {
                // A room that is not connected gets the full LoadingIndicator.
                if (activity.roomViewModel.requireAVRoom().isConnected()) {
                    LoadingIndicatorPreview()
                } else {
                    LoadingIndicator(Modifier)
                }
            }
        }
        // Composed outside ScaledContent, reusing the same deferred view models.
        activity.ToastScreen(activity.deferredValue)
    }
}
