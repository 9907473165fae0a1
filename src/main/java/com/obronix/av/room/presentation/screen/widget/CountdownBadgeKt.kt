/*
 * Draws a tappable 56 dp timer badge in which an icon, a label strip and a live countdown are
 * stacked in one Box. Taps and the end of the countdown are both passed to the caller through its
 * two callbacks.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.widget.compose.CountdownTimerByTime
import com.synomex.base.widget.compose.TimeFormat

@Preview
@Composable
fun CountdownBadge(
    remainingMillis: Long,
    onClick: () -> Unit,
    onFinished: () -> Unit,
) {
    // Box children draw in the order they are declared, so the strip covers the icon's lower edge
    // and the countdown text sits on the strip. The debounced click covers the whole 56 dp box.
    Box(modifier = Modifier
        .padding(bottom = 12.dp)
        .size(56.dp)
        .debouncedClickable { onClick() }) {

        Image(
            painter = painterResource(R.drawable.ic_timer),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.TopCenter)
        )

        // With 2 dp of bottom padding, the 16 dp strip spans 38 to 54 dp from the top, so it
        // overlaps the bottom 10 dp of the 48 dp icon.
        Image(
            painter = painterResource(R.drawable.ic_timer_bg),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 2.dp)
                .width(56.dp)
                .height(16.dp)
                .align(Alignment.BottomCenter)
        )

        // onFinished is not called here; it is handed to the timer unchanged, along with
        // remainingMillis.
        CountdownTimerByTime(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 3.dp),
            time = remainingMillis,
            format = TimeFormat.HOURS_MINUTES_SECONDS,
            style = TextStyle(
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            ),
            onFinished = onFinished
        )
    }
}
