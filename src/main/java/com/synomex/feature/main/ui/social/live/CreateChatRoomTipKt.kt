/*
 * Shows a translucent black rounded bubble with up to two centred lines of white text, with a
 * small downward triangle under it, and calls onDismiss once showDuration milliseconds have
 * passed. The text is pinned to the top of the layout, and the triangle is centred under the
 * text's bottom edge. Both use the same fill, so they read as one speech-bubble shape.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay

/**
 * Shared by the bubble background and the triangle so the pointer blends into the bubble; the CC
 * alpha byte makes both partly transparent.
 */
private val TipBackgroundColor = Color(0xCC000000)

@Composable
fun CreateChatRoomTip(
    modifier: Modifier,
    text: String,
    showDuration: Long,
    onDismiss: (() -> Unit)?
) {
    // Runs once: waits for the given time, then notifies the caller
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the first showDuration and onDismiss are captured and later values do
        // not restart the timer; leaving composition early cancels the delay and onDismiss is
        // never called.
        delay(showDuration)
        onDismiss?.invoke()
    }
    ConstraintLayout(
        modifier = modifier
    ) {
        val (tvCreateChatRoom, vTriangle) = createRefs()

        Text(
            text = text,
            modifier = Modifier
                .constrainAs(tvCreateChatRoom) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .background(TipBackgroundColor, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Canvas(
            modifier = Modifier
                .size(width = 12.dp, height = 6.dp)
                .constrainAs(vTriangle) {
                    // Linking both start and end to the text centres the 12×6 dp triangle under
                    // the bubble, whatever width the text takes.
                    start.linkTo(tvCreateChatRoom.start)
                    end.linkTo(tvCreateChatRoom.end)
                    top.linkTo(tvCreateChatRoom.bottom)
                }
        ) {
            // Points down: top-left (0,0), top-right (width,0), then bottom centre, which at 12×6
            // dp is (6 dp, 6 dp).
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2, size.height)
                close()
            }
            drawPath(
                path = path,
                color = TipBackgroundColor
            )
        }
    }
}
