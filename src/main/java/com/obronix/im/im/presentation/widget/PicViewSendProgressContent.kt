/*
 * Draws a send-progress overlay for a picture message and composes nothing unless the status is
 * SEND_PROGRESSING. PicViewMessageContent hands it to BasePicView as the overlay content.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.model.message.GimMessageState

internal class PicViewSendProgressContent(
    private val item: ChatMessageInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Dim the picture and show a loading indicator while it is still being sent
        if (item.gimMsg.getMessageStatus() == GimMessageState.SEND_PROGRESSING) {
            // fillMaxSize takes the bounds of whatever holds this box, and black at 0.5f alpha
            // lets the picture show through at half strength.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                // A fixed 28.dp indicator, centred by contentAlignment, whatever the picture size.
                ChatLoadingImage(
                    modifier = Modifier.size(28.dp),
                )
            }
        }
    }
}
