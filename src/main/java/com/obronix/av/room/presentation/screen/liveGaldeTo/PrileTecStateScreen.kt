/*
 * Renders the bottom sheet for a pending PK invitation. It shows a title, a tips line with the
 * remaining seconds highlighted, the target's avatar and nickname, and a cancel button that
 * reports the target's uid. The remaining time comes from the countDown value minus the whole
 * seconds elapsed since startTime, clamped at zero. It is then ticked down by pkAcceptCountdown
 * inside a LaunchedEffect.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.PkState.PkAcceptState
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.clickAction
import libx.uikit.text.HighlightText

@Composable
fun PrileTecStateContent(showPrileTecState: PkAcceptState, onClick: (Long) -> Unit) {

    // Read again whenever the target changes, so the avatar and the uid passed to onClick follow
    // the current target.
    val avatar = remember(showPrileTecState.target) { showPrileTecState.target.avatar }
    val uid = remember(showPrileTecState.target) { showPrileTecState.target.uid }

    // The remember calls below key on this holder object, so the elapsed offset is recomputed only
    // when a new holder arrives, not when its value changes.
    val countDown = showPrileTecState.countDown

    // Seconds already elapsed since the invitation started
    val passed = remember(countDown) { (SystemClock.elapsedRealtime() - showPrileTecState.startTime) / 1000 }
    // For example, a countDown value of 30 with startTime 12.4 s ago gives passed 12 by integer
    // division, so the sheet starts at 18; with 40 s elapsed it starts at 0, and a null value also
    // counts as 0.
    val countDownX = remember(passed) { mutableStateOf(((countDown.value ?: 0) - passed).coerceAtLeast(0L)) }
    // Keyed on the current value, so each decrement cancels the running loop and relaunches it;
    // the new loop waits one second and decrements again, giving one tick per second until the
    // value is 0 and the loop exits at once.
    LaunchedEffect(countDownX.value) {
        pkAcceptCountdown(countDownX)
    }


    // The background comes before navigationBarsPadding so the dark fill also covers the
    // navigation bar area, while the clip and content sit inside the padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(Color(0xFF181B26), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            ,
        contentAlignment = Alignment.TopCenter
    ) {
        // 背景
        Image(
            painter = painterResource(R.mipmap.bg_live_pk_state),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(240.dp).autoMirror(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // 标题
            Box(modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.string_room_pk_start_tips),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.white),
                )
            }

            // Shadows the outer countDown holder; this text of the current seconds is the fragment
            // handed to HighlightText as the highlight.
            val countDown = countDownX.value.toString()
            HighlightText(
                R.string.string_pk_invite_countdown_tips,
                highlights = listOf(countDown to TextStyle(color = Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Normal)),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.white50),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // 头像和昵称
            Box(modifier = Modifier.width(235.dp).height(136.dp), contentAlignment = Alignment.Center) {
                // The avatar is the remembered value, but the nickname is read from the state on
                // every recomposition.
                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = avatar,
                    name = showPrileTecState.target.nickname,
                    nameModifier = Modifier.padding(horizontal = 24.dp),
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Kept across recompositions while onClick and uid are the same. Cancel reports the
                // current target's uid.
                val onCancelClick = remember(onClick, uid) { { onClick(uid) } }
                // Weight 1f makes the cancel label fill the row between its 24 dp side paddings; a
                // tap runs onCancelClick.
                BorderedLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickAction(onCancelClick),
                    text = stringResource(R.string.app_cancel)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

    }
}
