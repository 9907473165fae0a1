/*
 * Renders RoomTabPager with the given view models and forwards its dismiss callback to the
 * onDismiss supplied at construction.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels

class DismissRoomContent(
    private val viewModels: CylaRaViewModels,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        RoomTabPager(viewModels, { onDismiss() })
    }
}
