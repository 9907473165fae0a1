/*
 * Composable body for a destination that shows PrileTecStateContent for an accept state read from
 * navState. On dismissal it first passes 0L to onLongChange and then calls onDismiss, so the Long
 * value is reset before the dismissal runs.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.log.NetworkStartupTask
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState

class PkScreenRouteContent(
    val navState: PrileTecStateDialogState,
    val onDismiss: () -> Unit,
    val onLongChange: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        BackHandler(onBack = remember { NetworkStartupTask(1) })
        // Any other state type, or null, falls back to PkAcceptState(0).
        val state = navState.state as? PkState.PkAcceptState
            ?: PkState.PkAcceptState(0)
        PrileTecStateContent(
            pkState = state,
            onDismiss = { onLongChange(0L); onDismiss() }
        )
    }
}
