/*
 * Draws the contributor avatars on the two halves of a PK score bar. renderScoreBar splits a row
 * into two equal-width clickable halves, with red on the left and blue pushed to the right edge.
 * Each side shows a 32dp placeholder image when its list is empty. Otherwise renderContributes
 * draws each contributor as a bordered avatar with a rank badge. The red list is drawn in reverse,
 * so its top contributor ends up at the row's right end, while the blue list keeps its order and
 * starts with its top contributor.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.BorderedImageBox
import com.synomex.base.ext.clickAction

@Composable
fun renderBlueContributes(modifier: Modifier, blueContributes: List<AudioUserInfoBinding>) {
    // With no contributors, the caller's modifier goes on the placeholder image, so any alignment
    // the caller passed still applies.
    if (blueContributes.isEmpty()) {
        Image(
            painterResource(R.drawable.home_pk_blue),
            contentDescription = "",
            modifier = modifier.size(32.dp)
        )
    } else {
        renderContributes(
            modifier, blueContributes, false
        )
    }
}

@Composable
fun renderContributes(
    modifier: Modifier,
    contributes: List<AudioUserInfoBinding>,
    isRed: Boolean
) {
    Row(modifier = modifier) {
        // The red list is reversed only for drawing; the rank still comes from each item's
        // position in the original list.
        val list = if (isRed) {
            contributes.reversed()
        } else {
            contributes
        }
        list.forEachIndexed { index, audioInfo ->
            val rank = if (isRed) {
                // The rank is mapped back to the unreversed position. With 3 contributors,
                // reversed index 0 is contributes[2], so rank = 3 - 1 - 0 = 2 and the badge reads
                // "3".
                contributes.size - 1 - index
            } else {
                index
            }
            // Only ranks 0 and 1 get their own colours; every later rank shares the third colour,
            // for both the border and the badge text.
            val etcColor = when (rank) {
                0 -> Color(0xFFFFDE6B)
                1 -> Color(0xFF8CA1BC)
                else -> Color(0xFFFFB189)
            }
            val textColor = when (rank) {
                0 -> Color(0xFFFAEA78)
                1 -> Color(0xFFECF5FD)
                else -> Color(0xFFF1BA92)
            }
            // The 24dp avatar sits centred in a 32dp box, which leaves corner space for the badge
            // at the bottom end.
            Box(
                modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center
            ) {
                BorderedImageBox(
                    Modifier,
                    model = audioInfo.avatar,
                    size = 24.dp,
                    borderColor = etcColor
                )
                // The badge shows the rank as 1-based.
                Text(
                    text = "${rank + 1}",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(2.dp),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        shadow = Shadow(
                            color = colorResource(R.color.color_ffffff),
                            offset = Offset(0f, 0f),
                            blurRadius = 2f,
                        )
                    )
                )
            }
        }
    }
}

@Composable
fun renderScoreBar(
    modifier: Modifier,
    blueContributes: List<AudioUserInfoBinding>,
    redContributes: List<AudioUserInfoBinding>,
    onRedClick: () -> Unit,
    onBlueClick: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // weight with fill = true gives each half exactly half the row width whatever it contains,
        // and a tap anywhere in the half fires its handler.
        Box(
            modifier = Modifier
                .weight(1f, true)
                .clickAction(onRedClick),
        ) {
            renderRedContributes(Modifier, redContributes)
        }
        Box(
            modifier = Modifier
                .weight(1f, true)
                .clickAction(onBlueClick),
        ) {
            // The blue content is aligned to the centre end, so it hugs the right edge of its
            // half.
            renderBlueContributes(
                Modifier.align(alignment = Alignment.CenterEnd),
                blueContributes
            )
        }
    }

}

@Composable
fun renderRedContributes(modifier: Modifier, redContributes: List<AudioUserInfoBinding>) {
    if (redContributes.isEmpty()) {
        Image(
            painterResource(R.drawable.home_pk_red),
            contentDescription = "",
            modifier = modifier.size(32.dp)
        )
    } else {
        renderContributes(modifier, redContributes, true)
    }
}
