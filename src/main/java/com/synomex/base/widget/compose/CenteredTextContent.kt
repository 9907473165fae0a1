/*
 * Shows the given string as white Material 3 text, with its lines centred inside the text's own
 * bounds.
 */
package com.synomex.base.widget.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

@Composable
fun CenteredTextContent(text: String) {
    Text(
        text = text,
        color = Color.White,
        textAlign = TextAlign.Center
    )
}
