/*
 * Shows a styled text tip and calls back once a fixed delay has passed, leaving removal of the tip
 * to the caller.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * A tip that dismisses itself: it shows [text] and calls [onDismiss] after [durationMillis]
 * (SocialListScreen's room-recover tip).
 */
@Composable
fun AutoDismissTip(modifier: Modifier, text: String, durationMillis: Long, onDismiss: () -> Unit) {
    // The effect is keyed on text, so new text restarts the full delay, while recomposing with the
    // same text does not. If the tip leaves the composition first, the coroutine is cancelled and
    // onDismiss is never called.
    LaunchedEffect(text) {
        delay(durationMillis)
        onDismiss()
    }
    // 0xCC1C202D is a dark blue-grey at 0xCC/0xFF, about 80% opacity.
    Text(
        text = text,
        modifier = modifier
            .background(Color(0xCC1C202D), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = 12.sp
    )
}
