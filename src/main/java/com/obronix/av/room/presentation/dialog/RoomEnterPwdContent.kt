/*
 * Draws the room password card: a 311dp-wide column with a title, a password input and one status
 * line, plus an 80dp room cover overlapping the card's top edge. Each change of the password text
 * relaunches roomEnterPwdEffect with the view model, attempt counter, focus requester and keyboard
 * controller. The attempt count shapes the layout: the input shows only below 5, and the status
 * line is either the remaining-attempts text, a try-again-tomorrow message, or
 * lockPwdInfo.errorDesc.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.EnterRoomLockPwdBean
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.widget.compose.InputRow
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.widget.compose.ColorTokens

/**
 * Reading passwordState and attemptCount here means any write to them, from the effect or from
 * InputRow, recomposes the card. maxAttempts affects only the status branch; the input and the
 * messages use the literal 5.
 */
@Composable
fun RoomEnterPwdContent(
    passwordState: MutableState<String>,
    viewModel: RoomViewModel,
    onPasswordChange: (String) -> Unit,
    attemptCount: MutableIntState,
    keyboardController: SoftwareKeyboardController?,
    boxScope: BoxScope,
    showCloseButton: Boolean,
    topPadding: Dp,
    focusRequester: FocusRequester,
    roomProfile: RoomProfileBinding,
    maxAttempts: Int,
    lockPwdInfo: EnterRoomLockPwdBean,
) {
    // Keyed on the password text, so each edit, including clearing it, cancels and restarts the
    // effect; a change to attemptCount alone does not restart it.
    LaunchedEffect(passwordState.value) {
        roomEnterPwdEffect(passwordState, viewModel, onPasswordChange, attemptCount, focusRequester, keyboardController)
    }

    with(boxScope) {
        // Bottom padding shifts the centered card upward by half its value, e.g. a topPadding of
        // 48dp raises it 24dp when showCloseButton is true.
        Box(
            modifier = Modifier
                .padding(bottom = if (showCloseButton) topPadding else 0.dp)
                .width(311.dp)
                .align(Alignment.Center)
        ) {
            // 主容器（背景+内容）
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(ColorTokens.color)
                    .padding(top = 56.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The outer 40dp top padding sits outside the clip and background, so the card
                // body starts 40dp down and the cover sticks out by half its 80dp height; the
                // inner 56dp puts this title at 96dp, 16dp below the cover's bottom.
                Text(
                    text = stringResource(R.string.room_password_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))
                // Hides the input, and the spacer that follows it, once five attempts are used,
                // whatever maxAttempts is.
                if (attemptCount.intValue < 5) {
                    InputRow(
                        input = passwordState,
                        focusRequester = focusRequester,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Shows the remaining count while the user is typing below the limit, or exactly
                // at maxAttempts. Example: a count of 2 with text entered shows 3; a count equal
                // to maxAttempts takes this branch ahead of the try-again one.
                if ((attemptCount.intValue < 5 && passwordState.value.isNotEmpty()) || attemptCount.intValue == maxAttempts) { 
                    // Goes negative when attemptCount exceeds 5, which is possible if maxAttempts
                    // is above 5; the argument below clamps it to 0.
                    val remaining = 5 - attemptCount.intValue
                    Text(
                        text = stringResource(
                            R.string.room_password_attempts_remaining,
                            if (remaining > 0) remaining else 0
                        ),
                        color = Color(0x80FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                } else if (attemptCount.intValue >= 5) {
                    // Reached only when attemptCount is at least 5 and differs from maxAttempts;
                    // it passes a fixed format argument of 4.
                    Text(
                        text = stringResource(R.string.room_password_try_again_tomorrow, 4),
                        color = Color(0xFFFF3F58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // Below five attempts with an empty password, a line appears only when
                    // errorDesc is non-empty.
                    if (lockPwdInfo.errorDesc.isNotEmpty()) {
                        Text(
                            text = lockPwdInfo.errorDesc,
                            color = Color(0xFFFF3F58),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
            }

            // Room cover overlapping the top of the card
            if (roomProfile.cover.isEmpty()) {
                // Both branches use the same size, border, corner radius and TopCenter alignment.
                // Because the cover is drawn after the Column in the Box, it layers over the
                // card's top edge.
                Image(
                    painter = painterResource(id = R.drawable.room_hl_default_cover),
                    contentDescription = "",
                    modifier = Modifier
                        .then(Modifier.size(80.dp))
                        .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .align(Alignment.TopCenter))
            } else {
                // A non-empty cover string is loaded from roomProfile.cover through CoilImages; an
                // empty one uses the bundled default drawable.
                CoilImages.ImageWithPlaceholder(
                    model = roomProfile.cover,
                    contentDescription = "",
                    modifier = Modifier
                        .then(Modifier.size(80.dp))
                        .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .align(Alignment.TopCenter)
                )
            }
        }
    }
}
