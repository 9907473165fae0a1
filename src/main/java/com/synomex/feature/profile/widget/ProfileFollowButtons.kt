/*
 * Renders the profile's two equal-width action buttons in one row. The follow status in uiState
 * chooses the left button. When the user is not followed, it is a follow button with a gradient
 * border that calls vm.follow. Otherwise it is a muted button whose click is a
 * ProfileDialogAction, which opens its confirmation dialog. The right button opens chat through
 * openChat in every follow state.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.R
import com.synomex.base.ext.onClick
import com.synomex.feature.profile.ProfileViewModel

@Composable
fun FollowButtonRow(
    modifier: Modifier,
    vm: ProfileViewModel,
    uiState: State<ProfileViewModel.UiState>,
) {
    val context = LocalContext.current
    // The user counts as followed only when isFollowUser equals the value of FFS_Follow or
    // FFS_FollowFans. Any other status value falls through to the follow button.
    val followed = uiState.value.isFollowUser == FollowFanStatusBinding.FFS_Follow.value
            || uiState.value.isFollowUser == FollowFanStatusBinding.FFS_FollowFans.value
    // The caller's modifier sets the row's overall width, which the two weighted buttons then
    // divide.
    Row(
        modifier = modifier,
    ) {
        if (!followed) {
            // Each button has weight(1f), and an 8dp spacer sits between them, so the row's width
            // splits evenly. For example, a 344dp row leaves 336dp, which gives each button 168dp.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(color = Color(0xFF151515), shape = RoundedCornerShape(30.dp))
                    .border(
                        width = 2.dp,
                        brush = Brush.linearGradient(
                            listOf(
                                colorResource(R.color.account_red_color),
                                colorResource(R.color.account_yellow_color),
                                colorResource(R.color.account_gradient_color_end)
                            )
                        ),
                        shape = RoundedCornerShape(30.dp)
                    )
                    .onClick { vm.follow(uiState) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_follow),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.profile_action_friends),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color(0xFFFFFFFF)
                )
            }
        } else {
            // A new ProfileDialogAction is created on each recomposition and bound to the same vm
            // and uiState. A tap shows the dialog instead of changing the follow status directly.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(
                        Color(0xFF151515),
                        RoundedCornerShape(30.dp)
                    )
                    .onClick(ProfileDialogAction(context, vm, uiState)),
                contentAlignment = Alignment.Center,
            ) {
                // This label reuses the string from the dialog's right button. Its color has alpha
                // 0x80, which is about half-transparent white.
                Text(
                    text = stringResource(id = R.string.dialog_refill_attr_err_next),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color(0x80FFFFFF)
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))
        // The chat button is drawn whether or not the user is followed. Its fill uses the same
        // three-color gradient as the follow button's border. Its click reads uiState.value at tap
        // time, so openChat receives the state as it is at that moment.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(R.color.account_red_color),
                            colorResource(R.color.account_yellow_color),
                            colorResource(R.color.account_gradient_color_end)
                        )
                    ),
                    shape = RoundedCornerShape(30.dp)
                )
                .onClick { openChat(context, uiState.value) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.profile_message),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                color = Color(0xFF000000)
            )
        }
    }
}
