/*
 * Shows the message list in an animated dialog layer, whose visibility follows the caller's flag,
 * with back presses going through a wrapper around onBack.
 */
package com.obronix.im.im.presentation.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.dialog.DelegatingAction22
import com.synomex.base.widget.compose.AnimatedDialogLayer

@Composable
fun ChatDialogHost(
    visible: Boolean,
    tint: Long,
    onBack: () -> Unit
) {
    // Starts false and is kept across recompositions; only the content's back action receives it.
    val visibleState = remember { mutableStateOf(false) }
    val onBackAction = DelegatingAction22(onBack, 3)
    AnimatedDialogLayer(
        visible = visible,
        onBack = onBackAction,
        content = { MessageListDialogContent(visibleState, tint) }
    )
}
