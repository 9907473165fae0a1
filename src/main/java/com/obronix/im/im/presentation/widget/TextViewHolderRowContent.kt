/*
 * Builds a text message row as a composable lambda: the ChatStatusView output, an 8dp gap, then a
 * bubble in the accent color. The bubble has the same shape, width cap and padding as the plain
 * bubble. TextViewHolderClickContent wraps it in BaseClickPopupView with the same model and info.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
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
import com.synomex.advertise.ColorRes

/**
 * Only ChatStatusView uses model and info; the bubble reads only element.
 */
internal fun TextViewHolderRowContent(
    model: ChatViewModel,
    info: ChatMessageInfo,
    element: GimTextElement?,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Comes first in a Start-arranged row, so the status sits left of the bubble and is
        // centered vertically against it.
        ChatStatusView(model, info)

        // In a Row, this Spacer gives an 8dp horizontal gap.
        Spacer(modifier = Modifier.size(8.dp))

        // widthIn comes before padding, so 247dp includes the 16dp side padding and text wraps
        // beyond 215dp.
        Box(
            modifier = Modifier
                .background(color = Color(0xFFB1FB5C), shape = RoundedCornerShape(20.dp))
                .widthIn(max = 247.dp)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null element yields empty text, so the bubble keeps only its padding size.
            Text(
                text = element?.text ?: "",
                color = colorResource(id = ColorRes.accentBubbleText),
                fontSize = 16.sp
            )
        }
    }
}
