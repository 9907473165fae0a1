/*
 * Draws a row of two 40dp-high rounded buttons for one video. The left button's form depends on
 * collected and calls onRetire, and the gradient right button calls onSeatClick. Both callbacks
 * receive the same video. Content is declared as an extension of AnimatedVisibilityScope, so it
 * can only be called where such a scope is a receiver, as in BottomBtn's animated block.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.click

/**
 * All inputs are read-only vals, so a changed collected value or video needs a new instance to
 * show up.
 */
class VideoRetireBtnContent(
    private val collected: Boolean,
    private val onRetire: (VideoInfoBinding) -> Unit,
    private val video: VideoInfoBinding,
    private val onSeatClick: (VideoInfoBinding) -> Unit,
) {
    /**
     * The AnimatedVisibilityScope receiver is not used in the body; it only ties the call to
     * animated content.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Row {
            // When collected, the left button is a fixed 60dp pill holding just an icon; otherwise
            // it is at least 155dp wide, to fit an icon and a label. Either way it passes the same
            // video to onRetire.
            if (collected) {
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(60.dp)
                        .background(Color(0xFF191919), RoundedCornerShape(40.dp))
                        .click { onRetire(video) }, contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_drama_video_unlike_video),
                        contentDescription = "icon",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .widthIn(min = 155.dp)
                        .background(Color(0xFF191919), RoundedCornerShape(40.dp))
                        .click { onRetire(video) }, contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_drama_video_seat_recover),
                            contentDescription = "icon",
                            modifier = Modifier.size(24.dp),
                            contentScale = ContentScale.Crop
                        )
                        // Keeps a 4dp gap between the icon and the label.
                        Spacer(modifier = Modifier.width(4.dp))

                        Text(
                            stringResource(R.string.m3_residue_send_reward_always_one_hr),
                            color = colorResource(R.color.obronix_fff23ab2),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            // The right button comes last in the Row, so its fillMaxWidth gets only the width left
            // after the left button and this 16dp spacer.
            Spacer(modifier = Modifier.width(16.dp))
            // At a 40dp height, both this 24dp radius and the left button's 40dp radius exceed
            // half the height. Compose scales each down to 20dp, so both buttons get full pill
            // ends.
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(R.color.obronix_ffff8f7e),
                                colorResource(R.color.obronix_ffff0071),
                                colorResource(R.color.obronix_ffd12c76),
                            )
                        ),
                        RoundedCornerShape(24.dp)
                    )
                    .click {
                        onSeatClick(video)
                    }, contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.m1_wednesday),
                    color = Color(0xFF0A0B13),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
