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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable

/**
 * A button filled with a horizontal gradient of [colors] (written from the gender guide's call): its
 * [text] centred, taps reach [onClick] only while [enabled].
 */
@Composable
fun GradientButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    enabled: Boolean,
    colors: List<Color>,
    cornerRadius: Dp,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(Brush.horizontalGradient(colors), RoundedCornerShape(cornerRadius))
            .noRippleClickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = textColor, fontSize = 16.sp)
    }
}
