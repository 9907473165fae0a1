/*
 * Shows a small white hint bubble with centered text and a down-pointing arrow near its right
 * edge, then asks the caller to hide it. Two paths call onDisappear: a timer inside the
 * composable, and a dispose hook that runs when the bubble leaves composition.
 */
package com.obronix.gift.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.delay

@Composable
fun ComboGuideBubble(
    modifier: Modifier,
    onDisappear: () -> Unit
) {
    // Hides the bubble after it has been shown for a while
    LaunchedEffect(Unit) {
        // The delay is 3000 ms, which is three seconds. If the bubble is removed sooner, this
        // coroutine is cancelled and only the dispose path calls onDisappear.
        delay(3000)
        onDisappear()
    }
    // Keyed on Unit, so the hook is registered once and runs whenever the bubble leaves
    // composition, including after the timer-driven removal.
    DisposableEffect(Unit) {
        DisposeCallback(onDisappear)
    }

    Column(modifier = modifier.width(140.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(8.dp), contentAlignment = Alignment.Center) {
            Text(
                stringResource(id = R.string.str_tap_to_continue_to_send_gifts),
                color = Color(0xFF1B1317),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        // The arrow sits at the top right, inset 10 dp, and is raised 1 dp so it overlaps the
        // bubble's bottom edge instead of leaving a seam.
        Box(Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .offset(y = (-1).dp), contentAlignment = Alignment.TopEnd) {
            Image(
                painter = painterResource(id = R.drawable.arrow_down_white),
                contentDescription = null,
                modifier = Modifier.size(width = 12.dp, height = 6.dp)
            )
        }
    }
}
