package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable

/**
 * The first-recharge dialog's form of GradientButton (written from its calls): a pill filled with a horizontal
 * gradient of [colors] (one colour: flat), its [text] centred in [textColor] at [fontSize]; a tap runs [onClick].
 */
@Composable
fun GradientButton(
    modifier: Modifier,
    text: String,
    textColor: Color = Color.White,
    fontSize: TextUnit = 14.sp,
    colors: List<Color> = listOf(Color.Transparent, Color.Transparent),
    onClick: () -> Unit,
) {
    val fill = if (colors.size == 1) listOf(colors[0], colors[0]) else colors
    Box(
        modifier = modifier
            .background(Brush.horizontalGradient(fill), RoundedCornerShape(50))
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium)
    }
}
