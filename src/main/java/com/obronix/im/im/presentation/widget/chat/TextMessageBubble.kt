/*
 * Shows a text message as a row: a send-status indicator, an 8 dp gap, then a rounded bubble
 * holding the text. The indicator and bubble are centred vertically against each other.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.lanvalix.gim.sdk.model.message.content.GimTextElement

@Composable
fun TextMessageBubble(
    viewModel: ChatViewModel, message: ChatMessageInfo, textElement: GimTextElement?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        SendStatusIndicator(viewModel = viewModel, message = message)
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .background(
                    color = Color(0xFFB1FB5C), shape = RoundedCornerShape(20.dp)
                )
                .widthIn(max = 247.dp)
                .padding(
                    horizontal = 16.dp, vertical = 10.dp
                )
        ) {
            Text(
                text = textElement?.text ?: "",
                color = colorResource(id = R.color.status_text_black),
                fontSize = 16.sp
            )
        }
    }
}
