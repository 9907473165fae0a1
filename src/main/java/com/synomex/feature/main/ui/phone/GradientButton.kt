/*
 * Draws a full-width tappable button with a three-colour linear gradient and a centred
 * medium-weight label; the label defaults to the login string resource.
 */
package com.synomex.feature.main.ui.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.main.R

@Composable
fun GradientButton(
    modifier: Modifier,
    text: String = stringResource(com.synomex.feature.main.R.string.cts_btn_login),
    enable: Boolean = true,
    onClick: () -> Unit
) {
    // Modifier order matters: padding comes before background, so the gradient is inset 26dp on
    // each side, and clickable comes last, so the padded margins are neither painted nor tappable.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 26.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(R.color.base_color_gradient1),
                        colorResource(R.color.base_color_gradient2),
                        colorResource(R.color.base_color_gradient3),
                    )
                ),
                // 25 is a percentage of the button's size
                shape = RoundedCornerShape(25)
            )
            .clickable(enabled = enable) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The label colour is fixed and does not change with enable.
        Text(
            text = text,
            color = colorResource(R.color.base_color_212121),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
