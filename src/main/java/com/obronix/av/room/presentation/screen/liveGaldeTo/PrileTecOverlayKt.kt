/*
 * Builds the bottom-sheet panel shown while a PK invitation is being set up, from a
 * PkState.InvitePkConnectingState. The host and target users in that state supply the two avatars
 * and the target's name. The target's uid is kept across recompositions and passed to
 * onInviteClick when the full-width label is tapped. Layout layers a decorative image behind a
 * column holding the title, the hint text, the avatar row and the action label.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.screen.widget.PkDividerBar
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.imageMask

@Composable
fun PkStateContent(
    showPrileTecState: PkState.InvitePkConnectingState,
    onInviteClick: (Long) -> Unit,
    onCancel: () -> Unit = {}
) {
    // Both parties come straight from the state, so a new state object with other users redraws
    // the panel with their avatars and names.
    val host = showPrileTecState.host
    val target = showPrileTecState.target

    // Captured again whenever the target changes
    val myUserId = remember(target.uid) {
        // The value is the target's uid, not the host's, so onInviteClick always receives the uid
        // of the user shown on the right.
        target.uid
    }

    // The background is applied before statusBarsPadding, so the dark rounded fill also covers the
    // inset area while the content is pushed below it. The min height of 286dp keeps the sheet
    // from collapsing if the content is shorter.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(
                Color(0xFF181B26),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .statusBarsPadding()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The image is declared first in the Box, so it is drawn behind the Column. Its fixed
        // 240dp height is stretched to the full width by FillBounds, which does not keep the
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.img_pk_mask),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .imageMask(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 标题
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.live_pk_connecting_title),
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    color = colorResource(R.color.color_ff83D1),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            // 副标题
            Text(
                stringResource(R.string.live_pk_connecting_hint),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = colorResource(R.color.color_ffBEF1),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // The same 31dp gap is used above and below the avatar row, so the row sits evenly
            // between the texts and the action label.
            Spacer(Modifier.height(31.dp))

            // 头像展示区域
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This spacer and its twin at the end of the row share the leftover width equally,
                // which centres the group. For example, in a 360dp row whose fixed children take
                // 200dp, each spacer gets 80dp.
                Spacer(Modifier.weight(1f))
                // The host's own nickname is not shown here; the left column always uses the
                // localized "you" label instead.
                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = host.avatar,
                    name = stringResource(R.string.live_pk_you)
                )

                Spacer(modifier = Modifier.width(30.dp))

                // The divider is a 6dp grey circle with fixed 30dp gaps on both sides, so the two
                // avatars stay the same distance apart on any screen width.
                PkDividerBar(
                    modifier = Modifier
                        .size(6.dp)
                        .background(Color.Gray, CircleShape),
                    12
                )

                Spacer(modifier = Modifier.width(30.dp))

                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = target.avatar,
                    name = target.nickname
                )

                Spacer(Modifier.weight(1f))
            }

            Spacer(Modifier.height(31.dp))

            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1f weight lets the label take the Row's whole width inside the 24dp
                // horizontal padding.
                FilledLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .noRippleClickable {
                            // Tapping passes the remembered target uid, so each tap reports the
                            // user currently displayed.
                            onInviteClick(myUserId)
                        },
                    text = stringResource(R.string.live_pk_invite)
                )
            }

            // The bottom spacer keeps the label 8dp from the sheet's lower edge.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
