/*
 * Shows InviteSheetContent in a full-screen dialog set to the top direction and passes the
 * caller's modifier, flag and callbacks through unchanged.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DirectionState

//顶部
@Composable
fun showDirectionSheet(
    key: Modifier,
    msg: Boolean,
    id: () -> Unit,
    value: () -> Unit,
    onClose: () -> Unit
) {
    // onDismiss and every close path in the content end in onClose, so the caller hides this
    // dialog from that one callback.
    DialogFullScreen(
        onDismiss = { onClose() },
        config = DialogConfig(
            direction = DirectionState.TOP,
            cancelEnable = false,
            color = Color.j
        )
    ) {
        InviteSheetContent(
            onClose = onClose,
            key=key,
            msg= msg,
            id=id,
            value=value
        )
    }
}
