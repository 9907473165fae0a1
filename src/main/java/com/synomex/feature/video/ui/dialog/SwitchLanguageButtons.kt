/*
 * Supplies two pill buttons as ComposeWidgets extensions for a dialog's cancel and confirm
 * actions. The secondary button stacks the caller's background colour over a fixed light grey fill
 * and draws a border in a fixed colour, with a width the caller chooses. The primary button only
 * fixes a white, bold 14sp text style and leaves everything else to GradientButtonText.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ComposeWidgets

// Written from their caller (SwitchLanguageDialog): the dialog's two buttons, as ComposeWidgets members.

/** The cancel-style button: [background] over a light grey pill, dark text, an optional [icon] before it. */
@Composable
fun ComposeWidgets.SecondaryButton(
    text: String,
    icon: Painter?,
    borderWidth: Float,
    modifier: Modifier,
    background: Color,
    onClick: () -> Unit,
) {
    // Compose caps corner sizes at half the shorter side, so any button up to 104dp tall gets
    // fully round ends; both fills and the border share this shape.
    val shape = RoundedCornerShape(52.dp)
    // The order of these calls matters: the grey fill is drawn first and [background] over it, so
    // a partly transparent [background] only tints the grey, and the border is drawn over both
    // fills.
    Box(
        modifier = modifier
            .background(Color(0xFFEDE7E8), shape)
            .background(background, shape)
            .border(borderWidth.dp, Color(0xFFA2868B), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // With an icon, it sits directly before the text with no gap, and both are centred
        // vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Image(painter = icon, contentDescription = null)
            Text(text = text, style = TextStyle(color = Color(0xFF211619), fontSize = 14.sp, fontWeight = FontWeight.Medium))
        }
    }
}

/** The confirm-style button: the app's gradient pill with light text (ComposeWidgets.GradientButtonText). */
@Composable
fun ComposeWidgets.PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit) =
    GradientButtonText(
        text = text,
        style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold),
        modifier = modifier,
        onClick = onClick,
    )
