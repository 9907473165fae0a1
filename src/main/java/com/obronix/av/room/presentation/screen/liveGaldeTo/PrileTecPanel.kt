/*
 * Draws two bottom-sheet panels for PK states: one for an invite-rejected state with two action
 * labels, and one for an active PK with a single settings label. Each stacks a 240 dp background
 * image behind a column holding a title, a subtitle, a host-versus-target avatar row and a button
 * row. Both sit inside a dark box with rounded top corners. Neither panel keeps state of its own:
 * host and target come from the state passed in, and every click is forwarded to the caller's
 * lambdas.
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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

import com.obronix.av.room.model.PkState.InvitePkConnectRejectState
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.fitImageSize
import androidx.compose.runtime.remember
import com.obronix.av.R
import com.obronix.av.room.model.PkState
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.onPreventClick

/**
 * The host avatar gets a fixed string label and the target gets its nickname. The decline label
 * calls onPrimaryClick and the watch label calls onSecondaryClick, so callers must pass the
 * decline action first.
 */
@Composable
fun PrileTecPanel(
    showPrileTecState: InvitePkConnectRejectState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The order matters here. The rounded background is drawn over the whole box before
    // navigationBarsPadding insets the content, so the fill reaches behind the navigation bar. The
    // clip comes after the padding and rounds only the inset area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 320.dp)
            .background(color = Color(0xFF181B26), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Drawn first, so the Column stacks on top of it. At 240 dp it covers only part of a panel
        // that is at least 320 dp tall, and Crop scales and trims the image rather than stretching
        // it.
        Image(
            painter = painterResource(id = R.mipmap.power_result_bg_1),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .fitImageSize(),
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_this_pk_room_2),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.color_222323),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }

            Text(
                text = stringResource(id = R.string.checkout_this_pk_room_1),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = colorResource(id = R.color.color_6A6A70),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(31.dp))

            // The weighted spacers at both ends take equal shares of the leftover width, which
            // centres the avatar, VS and avatar group. For example, a 200 dp group in a 360 dp row
            // leaves 80 dp on each side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // The host side shows a fixed string instead of the host's nickname; only its
                // avatar comes from the state.
                AvatarNameColumn(
                    modifier = Modifier,
                    name = stringResource(id = R.string.power),
                    avatar = showPrileTecState.host.avatar
                )
                Spacer(modifier = Modifier.width(24.dp))
                Image(
                    painter = painterResource(id = R.mipmap.audio_bg_pk_vs),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                Spacer(modifier = Modifier.width(24.dp))
                // Only the target column is drawn at half opacity.
                AvatarNameColumn(
                    modifier = Modifier.alpha(0.5f),
                    name = showPrileTecState.target.nickname,
                    avatar = showPrileTecState.target.avatar
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            Spacer(modifier = Modifier.height(31.dp))

            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both labels have weight 1 with a 16 dp gap, so they split the row evenly. On a
                // 360 dp panel, 360 − 48 padding − 16 leaves 296 dp, or 148 dp each.
                BorderedLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .noRippleClickable { onPrimaryClick() },
                    text = stringResource(id = R.string.decline)
                )

                Spacer(modifier = Modifier.width(16.dp))

                FilledLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .noRippleClickable { onSecondaryClick() },
                    text = stringResource(id = R.string.watch)
                )
            }

            // This is the last child of the Column and gives the gap below the buttons.
            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}


/**
 * The layout matches PrileTecPanel, but the host is labelled with the "me" string, both avatars
 * are fully opaque and one label calls onClick.
 */
@Composable
fun PkPanelContent(
    showPrileTecState: PkState.PkingState,
    onClick: () -> Unit,
) {
    // remember is keyed on the avatar, so a later state with a different host avatar replaces the
    // old one.
    val hostAvatar = remember(showPrileTecState.host.avatar) { showPrileTecState.host.avatar }
    // Target is read once, so the nickname and the remembered avatar below come from the same
    // object.
    val target = showPrileTecState.target
    // This is keyed like the host avatar, so it follows the current target as target.nickname does.
    val targetAvatar = remember(target.avatar) { target.avatar }

    // The container modifiers match PrileTecPanel, so the same background-then-padding-then-clip
    // order applies, with a 286 dp minimum height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(Color(0xFF181B26), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        contentAlignment = Alignment.TopCenter
    ) {
        // FillBounds stretches the drawable to exactly full width by 240 dp and may change its
        // aspect ratio, unlike the Crop used in PrileTecPanel.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .autoMirror(),
            painter = painterResource(id = R.drawable.pk_panel_bg),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131953082),
                    modifier = Modifier,
                    color = colorResource(2131100434),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Text(
                text = stringResource(2131953081),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = colorResource(R.color.color_d),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(31.dp))

            // No verticalAlignment is set, so the children align to the top of the row.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.weight(1f))

                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = hostAvatar,
                    name = stringResource(R.string.me)
                )

                Spacer(modifier = Modifier.width(24.dp))

                // Because the row aligns to the top, this top padding places the VS image 8 dp
                // below the top of the avatar columns.
                Image(
                    painter = painterResource(id = 2131231751),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(56.dp)
                )

                Spacer(modifier = Modifier.width(24.dp))

                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = targetAvatar,
                    name = target.nickname
                )

                Spacer(modifier = Modifier.weight(1f))
            }

            Spacer(modifier = Modifier.height(31.dp))

            // The single weighted label fills the row minus 24 dp on each side, for example 312 dp
            // on a 360 dp panel.
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BorderedLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .onPreventClick {
                            // The click goes through onPreventClick rather than the
                            // noRippleClickable used in PrileTecPanel.
                            onClick()
                        },
                    text = stringResource(R.string.settings)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
