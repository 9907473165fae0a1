/*
 * Shows a bottom panel for a pending invitation, with a countdown of seconds left, the host and
 * target avatars side by side, and a status line whose text depends on whether the invitation was
 * accepted. The starting countdown is the state's countDown value minus the whole seconds already
 * passed since its startTime. A LaunchedEffect then lowers it by one each second. The cancel label
 * is the only control, and it just forwards to onDismiss.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.os.SystemClock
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.PkState
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.onClick
import kotlinx.coroutines.delay
import libx.uikit.text.HighlightText

@Composable
fun PrileTecStatus(showPrileTecState: PkState.InvitePkAcceptState, onDismiss: () -> Unit,) {
    // Only the current value is read, and only when the countdown state below is created; later
    // changes to this value do not restart the timer on their own.
    val countDownFlow = showPrileTecState.countDown

    // Seconds already elapsed since the invitation started
    val offsetTime = remember(showPrileTecState.countDown) {
        (SystemClock.elapsedRealtime() - showPrileTecState.startTime) / 1000L
    }

    // Keyed on offsetTime, so the local countdown is rebuilt only when a new countDown object
    // produces a different elapsed offset; otherwise the ticking value is kept across
    // recompositions.
    var countDown by remember(offsetTime) {
        mutableStateOf(
            run {
                // For example, a value of 10 with startTime 3.4 s ago gives offsetTime 3 (integer
                // division truncates) and current 7; a null value counts as 0.
                val current =
                    (countDownFlow.value ?: 0).toLong() - offsetTime
                // Clamping keeps an expired or overdue invitation at 0 instead of showing a
                // negative number.
                if (current > 0L) current else 0L
            }
        )
    }

    // Because the effect is keyed on countDown, each decrement relaunches it, producing a
    // one-second tick chain that stops once the value reaches 0; each step waits a full second
    // after the last one, so small delays can add up.
    LaunchedEffect(countDown) {
        if (countDown > 0L) {
            delay(1000L)
            countDown -= 1
        }
    }
    // Only the top corners are rounded, and the same shape is used for both the background and the
    // clip.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The background is applied before navigationBarsPadding, so it extends behind the navigation
    // bar while the content inside is inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(Color(0xFF181B26), shape)
            .navigationBarsPadding()
            .clip(shape)
        ,
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            painter = painterResource(R.drawable.img_live_room_pk_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .autoMirror()
            ,
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.height(44.dp).fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = stringResource(R.string.room_string_pk_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.room_white_100),
                    textAlign = TextAlign.Center
                )
            }

            // The template changes with accepted, and the countdown text is passed as the
            // highlighted part, so it redraws with the brighter style on every tick.
            HighlightText(
                text = if (showPrileTecState.accepted) {
                    R.string.room_string_pk_status
                } else {
                    R.string.room_string_pk_status_wait_others
                },
                highlights = listOf(
                    countDown.toString() to TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Light)
                ),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.room_white_80),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(Modifier.height(31.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted spacers on both ends center the avatar, vs image and avatar group in
                // the full-width row.
                Spacer(Modifier.weight(1f, true))

                // The host is labelled with a fixed string resource, while the target is labelled
                // with its own nickname.
                AvatarNameColumn(
                    Modifier,
                    showPrileTecState.host.avatar,
                    stringResource(R.string.room_host)
                )

                Spacer(Modifier.width(24.dp))

                Image(
                    painter = painterResource(R.drawable.img_pk_vs),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(56.dp)
                )

                Spacer(Modifier.width(24.dp))

                AvatarNameColumn(
                    Modifier,
                    showPrileTecState.target.avatar,
                    showPrileTecState.target.nickname
                )

                Spacer(Modifier.weight(1f, true))
            }

            Spacer(Modifier.height(31.dp))

            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The weight lets the label fill the padded row; a click only calls onDismiss, and
                // any cleanup of the invitation is left to the caller.
                BorderedLabel(
                    text = stringResource(R.string.free_coins_cancel),
                    modifier = Modifier
                        .weight(1f, true)
                        .height(48.dp)
                        .onClick { onDismiss() }
                )
            }
        }

        Spacer(Modifier.height(8.dp))
    }
}
