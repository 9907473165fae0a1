/*
 * Renders the live list inside the current BoxScope from the view models, the list-visibility flag
 * and a close callback.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels

@Composable
fun BoxScope.RoomBottomBarContent(viewModel: CylaRaViewModels, showList: MutableState<Boolean>, onDismiss: () -> Unit){
        // Reading showList.value here makes this composable recompose whenever the flag changes.
        val isShown = showList.value
        // remember keyed on onDismiss keeps the same wrapper lambda across recompositions until
        // onDismiss changes.
        val onClose = remember(onDismiss) { { onDismiss() } }
        LiveListScreen(this, viewModel, isShown, onClose)
}
