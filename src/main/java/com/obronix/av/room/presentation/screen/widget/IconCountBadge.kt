/*
 * Draws a clickable count badge: a drawable chosen by layout direction is painted behind a row
 * that holds a lead gap, the formatted count and a trailing gap. The lead gap width depends on the
 * count's size, and the whole row forwards taps to onClick.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.synomex.base.ext.clickAction
import com.synomex.base.utils.NumberFormatUtils

@Composable
fun IconCountBadge(
    modifier: Modifier.Companion,
    count: Double,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Right-to-left layouts get a different drawable than left-to-right ones.
    val drawableResId = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        R.drawable.ic_room_audio_right
    } else {
        R.drawable.ic_room_audio_left
    }
    val myDrawable = ContextCompat.getDrawable(context, drawableResId)
    // Counts of 100 or less get a 40dp lead gap, while 100.5 or 101 get 34dp, so larger values
    // start their text 6dp further left.
    val iconStart = if (count <= 100) {
        40.dp
    } else {
        34.dp
    }
    Row(
        modifier = modifier
            .height(24.dp)
            .widthIn(min = 66.dp)
            .clickAction { onClick() }
            .drawBehind {
                // Bounds are reset to the current draw size on each draw pass, so the drawable
                // stretches over the whole row, including any width beyond the 66dp minimum; a
                // null drawable draws nothing.
                myDrawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                myDrawable?.draw(drawContext.canvas.nativeCanvas)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Pushes the text past the lead gap chosen above.
        Spacer(modifier= Modifier.width(iconStart))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = NumberFormatUtils.formatCount(count),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Start
            )
            // The trailing 14dp gap counts toward the row width, keeping the text away from the
            // row's end edge.
            Spacer(modifier= Modifier.width(14.dp))
        }
    }
}
