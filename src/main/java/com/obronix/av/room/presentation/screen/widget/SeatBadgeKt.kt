/*
 * Draws a full-width 40 dp strip shaded from transparent at the top to a red color at the bottom,
 * with a seat marker and the occupant's nickname in its bottom-left corner. Seat number 0 gets a
 * host icon; any other number gets a small red circle with the number in white. The nickname comes
 * from the block's seat user and falls back to empty text when any link in that chain is null.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.LayoutInfo
import com.synomex.base.widget.compose.AndroidTextView

@Composable
fun SeatBadge(
    modifier: Modifier,
    block: LayoutInfo.Block,
    selected: Boolean = false,
) {
    // A two-color verticalGradient runs top to bottom, so the strip is darkest where the row sits.
    Box(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .height(40.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        colorResource(id = R.color.color_ffA9231b),
                    )
                )
            ),
    ) {
        // The row is pinned to the bottom-left corner, with 4 dp padding keeping it off the start
        // and bottom edges.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val number = block.seat
            // For example, seat 0 shows the 20 by 14 dp host icon, while seat 3 shows a 14 dp
            // circle with 3 in it.
            if (number == 0) {
                Image(
                    painter = painterResource(id = R.drawable.av_voice_icon_room_host),
                    contentDescription = "",
                    modifier = Modifier
                        .width(20.dp)
                        .height(14.dp),
                )
            } else {
                // The clip comes before the background, so the red fill is drawn as a circle
                // rather than a square.
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.color_ffA9231b)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "$number",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.width(2.dp))
            // Any null among seatUser, seatUserInfo, userInfo or nickname yields an empty name
            // instead of a crash.
            val nickname = block.seatUser?.seatUserInfo?.userInfo?.nickname ?: ""
            // For the host, the name is unbounded apart from 32 dp of end padding; for other seats
            // it is capped at 100 dp. Both cut to one line with an ellipsis.
            AndroidTextView(
                modifier = if (number == 0) Modifier.padding(
                    end = 32.dp
                ) else Modifier.widthIn(max = 100.dp),
                text = nickname,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
