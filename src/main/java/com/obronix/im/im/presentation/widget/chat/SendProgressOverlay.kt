/*
 * Draws a half-transparent black layer with a centred 28 dp loading indicator over its parent
 * while the message is still sending. In any other status it emits nothing, so the content beneath
 * shows unchanged.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.model.message.GimMessageState

@Composable
fun SendProgressOverlay(
    message: ChatMessageInfo
) {
    if (message.gimMsg.getMessageStatus() == GimMessageState.SEND_PROGRESSING) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(
                modifier = Modifier
                    .size(28.dp)
            )
        }
    }
}
