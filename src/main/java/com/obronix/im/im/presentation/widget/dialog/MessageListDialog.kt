/*
 * Shows one room's message list in a bottom dialog panel, filling the width at a fixed height of
 * 568 dp with rounded top corners. The show flag is passed straight to the dialog layer.
 * Dismissing only calls onBack and never changes show here, so whether the dialog closes depends
 * on the caller.
 */
package com.obronix.im.im.presentation.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.synomex.base.widget.compose.BottomDialogLayer

@Composable
fun MessageListDialog(show: Boolean, roomId: Long, onBack: () -> Unit) {
    var hidePanel by remember { mutableStateOf(false) }
    BottomDialogLayer(
        show = show,
        onDismiss = {
            onBack.invoke()
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(568.dp)
                    .background(
                        color = Color(0xFF181B26),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
            ) {
                // The list's own back button is turned off, so inside this dialog the way out is
                // the layer's dismissal above, and the 8 dp top padding sets the list below the
                // rounded edge.
                MessageListScreen(
                    modifier = Modifier.padding(top = 8.dp),
                    roomId = roomId,
                    showBackButton = false,
                    onHidePanel = {
                        hidePanel = true
                    },
                    source = 1
                )
            }
        }
    )
}
