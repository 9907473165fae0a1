/*
 * Compose UI for the screen shown after a live audio room closes. LiveEndedScreen collects the
 * room-closed flag from RoomViewModel and shows nothing until it is true. When it is true, the
 * back button exits the room, and the screen branches on whether the room is still connected. If
 * connected, LiveEndedContent shows a summary with a close button, the host profile from
 * UserProfile and a stats card from LiveStatContent. If not, AudienceLiveEndScreen is shown with
 * callbacks for opening another activity or exiting.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.activity.isRoomConnected
import com.obronix.av.room.presentation.screen.liverecord.LiveStatContent
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.onClose
import com.obronix.av.room.presentation.viewmodel.openCpActivity
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.clickable
import com.synomex.base.widget.compose.GenderAndAge

import app.log.LogHub

/**
 * Puts a close icon at the end of a full-width row below the status bar. Because clickable comes
 * after padding and size in the modifier chain, only the inner 24dp icon reacts to taps; the 12dp
 * and 10dp padding only spaces it from the edges.
 */
@Composable
fun CloseButton(onFinish: () -> Unit) {
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Image(
            painter = painterResource(R.drawable.live_close),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .size(24.dp)
                .clickable { onFinish() }
        )
    }
}


@Composable
fun LiveEndedContent(
    model: RoomViewModel,
    onClose: () -> Unit
) {
    // Takes the flow's current value at composition time instead of collecting it, so this
    // function does not subscribe to later emissions.
    val audioUserInfo = model.audioUserInfoFlow.value
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(2131230950), contentScale = ContentScale.FillBounds)
            // swallows clicks so they don't reach the content below
            .clickable {},

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CloseButton(onFinish = onClose)
            Spacer(modifier = Modifier.height(16.dp))
            UserProfile(
                user = audioUserInfo
            )
            Spacer(modifier = Modifier.height(64.dp))
            // The background is applied after the horizontal padding, so the rounded card is inset
            // 16dp from each side rather than filling the width.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(2131100424),
                        shape = RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                LiveStatContent(model)
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
fun LiveEndedScreen(
    userViewModel: UserViewModel,
    roomViewModel: RoomViewModel
) {
    // Recomposes whenever the closed flag changes; collection pauses while the lifecycle is below
    // STARTED.
    val show by roomViewModel.roomClosedFlow.collectAsStateWithLifecycle()
    // The Unit key makes this run once when the screen enters composition, so it logs the room
    // state at that moment and not on later recompositions.
    LaunchedEffect(Unit) {
        LogHub.main.i("LiveEndedScreen: ${roomViewModel.requireAVRoom().getRoomFlow().value}")
    }
    // Enabled only while the ended view is visible, so back presses otherwise fall through to
    // other handlers.
    BackHandler(enabled = show, onBack = {
        roomViewModel.exitRoom()
    })
    if (show) {
        // A connected room gets the close-and-stats summary, whose close path is onClose;
        // otherwise the audience variant is used.
        if (roomViewModel.isRoomConnected()) {
            LiveEndedContent(roomViewModel) {
                roomViewModel.onClose()
            }
        } else {
            // The two lambdas are positional: the first opens the other activity, the second exits
            // the room, the same action as back.
            AudienceLiveEndScreen(
                userViewModel,
                roomViewModel,
                { roomViewModel.openCpActivity() },
                { roomViewModel.exitRoom() })
        }
    }
}

/**
 * Emits its children without a container of its own, so the caller's Column stacks and centres
 * them. onClick defaults to a no-op, and its result is ignored.
 */
@Composable
fun UserProfile(
    user: AudioUserInfoBinding,
    onClick: () -> Any? = {}
) {
    Text(
        text = stringResource(id = R.string.live_ended_the_host),
        style = TextStyle(
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
    Spacer(modifier = Modifier.height(64.dp))
    // RoundedCornerShape(50) means 50 percent corners, which turns the 112dp square into a circle;
    // the border uses the same shape so the ring follows the clip.
    ScaledImage(
        user.avatar,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .size(112.dp)
            .border(
                width = 2.dp,
                color = colorResource(2131100439),
                shape = RoundedCornerShape(50)
            )
            .clickable { onClick() },
        scale = ContentScale.Crop,
        contentDescription = "avatar"
    )
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a 240dp width cap, one line and ellipsis overflow, a long nickname is cut off
        // instead of pushing the gender and age badge out of the row.
        Text(
            text = user.nickname,
            modifier = Modifier.widthIn(max = 240.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Builds a UserInfoBinding carrying only gender and birthday, which is what GenderAndAge
        // is given here.
        GenderAndAge(UserInfoBinding(gender = user.gender, birthday = user.birthday))
    }
}
