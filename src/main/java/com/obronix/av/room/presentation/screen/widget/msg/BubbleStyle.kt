/*
 * Holds the shared message-bubble look: a 30%-opaque black rounded background plus inner padding,
 * combined into one Modifier.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BubbleStyle {
	val HorizontalPadding: Dp = 10.dp
	val VerticalPadding: Dp = 8.dp
	val BackgroundColor = Color.Black.copy(alpha = 0.3f)

	/**
	 * The background comes before the padding, so the tinted shape fills the padded area. The
	 * corner radius reuses VerticalPadding, which gives 8dp corners.
	 */
	val BubbleModifier: Modifier = Modifier
		.background(BackgroundColor, RoundedCornerShape(VerticalPadding))
		.padding(horizontal = HorizontalPadding, vertical = VerticalPadding)
}
