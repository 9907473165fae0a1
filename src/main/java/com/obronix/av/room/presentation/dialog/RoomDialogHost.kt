/*
 * Hosts the charm rank dialog and shows or hides it from a room view model flow.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.widget.compose.AnimatedDialogLayer

object RoomDialogHost {
    @Composable
    fun Content(
        viewModels: CylaRaViewModels,
        onDismiss: () -> Unit,
    ) {
        // Visibility follows the lifecycle.
        val visible by viewModels.activity
            .roomViewModel
            .roomCharmRankDialogFlow
            .collectAsStateWithLifecycle()

        // The same onDismiss goes to the animated layer and to the content, so closing from either
        // path runs one callback. Visibility changes only when the flow emits.
        AnimatedDialogLayer(visible = visible, onDismiss = onDismiss) {
            RoomDialogContent(viewModels = viewModels, onDismiss = onDismiss)
        }
    }
}
