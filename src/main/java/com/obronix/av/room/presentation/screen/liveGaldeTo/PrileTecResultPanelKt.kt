/*
 * Draws the bottom-sheet panel shown once a co-streaming session has ended, using the same dark
 * rounded-top shell and 240dp background image as the invite panel. It reads two fields from a
 * RandomPkConnectingState: isInitiator picks the subtitle wording and hostAvatar is drawn over a
 * decorative backdrop. The two buttons hold no logic and only forward taps, back to onLeftClick
 * and view_profile to onRightClick, so the caller owns navigation and dismissal.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.PkState
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.click
import com.synomex.base.ext.styled

/**
 * Internal and stateless, so the panel's output depends only on the state passed in and the
 * resources it loads.
 */
@Composable
internal fun ResultPanel(
    state: PkState.RandomPkConnectingState,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    // The background is drawn before navigationBarsPadding so the dark fill reaches under the
    // navigation bar, and the clip after it rounds the content's top corners to match.
    Box(
        modifier = Modifier.fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(
                color = Color(0xFF181B26),
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            )
            .navigationBarsPadding()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ), contentAlignment = Alignment.TopCenter
    ) {
        // 背景图片区域
        Image(
            painter = painterResource(id = R.drawable.bg_panel),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .height(240.dp) // 图片区域占上面 240dp
                .styled(),
            contentScale = ContentScale.FillBounds
        )

        // 距离顶部8.dp
        Column(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The title is always co_streaming_completed. The subtitle below depends on
            // state.isInitiator: true shows this_livestream_has_ended, and false shows
            // the_livestream_has_ended.
            Box(modifier = Modifier.height(44.dp)
                .fillMaxWidth(),
                contentAlignment = Alignment.Center){
                // 标题
                Text(
                    text = stringResource(R.string.co_streaming_completed), modifier = Modifier
                    , color = colorResource(R.color.text_primary), fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // 副标题
            Text(
                text = if (state.isInitiator) stringResource(R.string.this_livestream_has_ended) else stringResource(R.string.the_livestream_has_ended), modifier = Modifier
                    .padding(horizontal = 24.dp),
                color = colorResource(R.color.text_quaternary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // The spacing here is 12dp, tighter than the invite panel's 35dp gaps. The fixed
            // heights total 272dp (8 + 44 + 12 + 136 + 12 + 48 + 12) plus the subtitle, still held
            // to at least 286dp by heightIn.
            Spacer(modifier = Modifier.height(12.dp))

            // Children stack in declaration order, so the full-size host_leave_bg image is drawn
            // first and the centred 72dp avatar over it.
            Box(modifier = Modifier.width(235.dp).height(136.dp), contentAlignment = Alignment.Center){
                ImageWithPlaceholder(R.drawable.host_leave_bg,"", modifier = Modifier.fillMaxSize())
                // The avatar's 72dp size is fixed and does not scale with the 235 by 136dp frame,
                // so changing the frame keeps the avatar the same size.
                ClippedImage(model = state.hostAvatar, modifier = Modifier.size(72.dp))
            }


            // Matches the 12dp gap above the avatar frame so the frame sits evenly between the
            // subtitle and the buttons.
            Spacer(modifier = Modifier.height(12.dp))

            // Same weighted split as the invite panel: two equal-width 48dp-high labels with a
            // 16dp gap inside 24dp side padding.
            Row(modifier = Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                BorderedLabel(text = stringResource(R.string.back), modifier = Modifier
                    .weight(1f).height(48.dp).click{
                        // Back only forwards the tap, and closing or navigating away is up to the
                        // caller.
                        onLeftClick()
                    })
                Spacer(modifier = Modifier.width(16.dp))

                FilledLabel(text = stringResource(R.string.view_profile), modifier = Modifier
                    .weight(1f).height(48.dp).click{
                        // view_profile passes nothing to the callback, not even hostAvatar, so the
                        // caller must already know whose profile to open.
                        onRightClick()
                    })
            }

            // This bottom spacer is 12dp, larger than the invite panel's 8dp, and is the last
            // fixed height counted in the 272dp total.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

}
