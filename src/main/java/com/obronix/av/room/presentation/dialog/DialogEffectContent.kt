/*
 * Draws a PK result state inside a dialog and runs an ActionCallback, remembered per the enclosing
 * dialog window, as a SideEffect after every successful composition; RoomStateContent gets no
 * dismiss callback here.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import com.obronix.av.room.customization.ActionCallback
import com.obronix.av.room.model.PkResultType
import com.synomex.base.widget.compose.findDialogWindow

@Composable
fun DialogEffectContent(state: PkResultType) {
    val dialogWindow = findDialogWindow()
    val windowEffect = remember(dialogWindow) { ActionCallback(dialogWindow, 1) }
    SideEffect(windowEffect)
    RoomLockToastDialogs.RoomStateContent(state, null)
}
