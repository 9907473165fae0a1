/*
 * Builds the plain text bubble as a composable lambda: a rounded box filled with about 10% opaque
 * white that holds the message text. TextViewHolderBoxPopupContent passes it to BaseClickPopupView
 * as content.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import com.lanvalix.gim.sdk.model.message.content.GimTextElement
import com.synomex.advertise.ColorRes

/**
 * Returns a lambda that is not yet invoked. widthIn comes before padding, so 247dp caps the whole
 * bubble and leaves at most 247 - 2*16 = 215dp for text.
 */
internal fun TextViewHolderBoxContent(
    element: GimTextElement?,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(color = Color(0x1AFFFFFF), shape = RoundedCornerShape(20.dp))
            .widthIn(max = 247.dp)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null element shows an empty string, so the bubble shrinks to just its padding.
        Text(
            text = element?.text ?: "",
            color = colorResource(id = ColorRes.plainBubbleText),
            fontSize = 16.sp
        )
    }
}
