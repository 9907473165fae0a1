/*
 * Builds the screen an audience member sees after a live stream ends: a close button, the host's
 * profile, one action row and a two-column grid of recommended rooms. AudienceLiveEndScreen
 * collects the room profile and live-end recommendation flows from RoomViewModel and the block
 * status from UserViewModel. It then launches effects that load host info, the checkIsBlocked
 * result and a second list of recommended rooms into local state. Those states choose which
 * LiveEndActionItem variant is shown and feed RecommendedRooms, which renders every room as a
 * RecRoomCard that opens it through RoomJumpAction.
 */
package com.obronix.av.room.presentation.screen.widget

import android.content.Context
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.av.room.presentation.dialog.RoomJumpAction
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.checkIsBlocked
import com.obronix.av.room.presentation.viewmodel.fetchAudioUserInfo
import com.obronix.grpc.model.room.LiveEndRecRoomRspBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.GradientTag

/**
 * Draws the small curved tab that sits above each action row, with a default size of 12 by 6 dp.
 */
@Composable
fun drawScrim(
    modifier: Modifier = Modifier.size(width = 12.dp, height = 6.dp),
    color: Color = Color(0x24FFFFFF),
    ratio: Float = 0.2f,
    curveDepth: Float = 0.2f
) {
    // Keyed on all three inputs, so the painter is rebuilt only when the ratio, depth or colour
    // changes. The colour goes in as Color.value, the packed ULong, converted to Long with its bit
    // pattern kept.
    val curvedTabPainter = remember(ratio, curveDepth, color) {
        CurvedTabPainter(
            curveDepth = curveDepth,
            ratio = ratio,
            color = color.value.toLong()
        )
    }
    // The painter is passed as Canvas's onDraw block, so it runs in the canvas DrawScope on every
    // draw.
    Canvas(
        modifier,
        curvedTabPainter
    )
}

/**
 * onRoomClick may be null and is passed unchanged down to every RecRoomCard, while onFinish is
 * used only by the close button.
 */
@Composable
fun AudienceLiveEndScreen(
    userViewModel: UserViewModel,
    roomViewModel: RoomViewModel,
    onRoomClick: (() -> Unit)?,
    onFinish: () -> Unit
) {
    val context = LocalContext.current
    // This is null until the profile flow emits, and both effects below return early while it is
    // null.
    val roomProfile = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle().value
    // Starts as an empty binding so UserProfile can render before the host lookup returns; because
    // onFailure does nothing, a failed lookup leaves the last value in place.
    val userInfoState = remember { mutableStateOf(AudioUserInfoBinding()) }
    val blockStatusState = userViewModel.blockStatus.collectAsStateWithLifecycle()
    // Seeded once from blockStatus, and remember has no key, so later emissions of blockStatus do
    // not reach it. After that it is set by checkIsBlocked and is also handed to
    // FollowOnClickAction.
    val isFollowedState = remember { mutableStateOf(blockStatusState.value) }

    val liveEndRecRoomsRsp =
        roomViewModel.liveEndRecFlow.collectAsStateWithLifecycle()

    // Starts empty, so the second part of the grid shows nothing until fetchLiveRecRooms has
    // returned.
    val recRoomRspState = remember {
        mutableStateOf(RecRoomsRspBinding())
    }

    // Keyed on the room id, so this runs again once the profile arrives or the room changes.
    // The live-end list fills liveEndRecFlow; a failed fetch of the recommended rooms leaves
    // recRoomRspState empty.
    LaunchedEffect(roomProfile?.roomId) {
        // The elvis return ends the effect while roomId is null. fetchLiveRecRooms runs only after
        // this call has returned.
        roomViewModel.fetchLiveEndRecRoom(roomProfile?.roomId ?: return@LaunchedEffect)
        recRoomRspState.value = roomViewModel.fetchLiveRecRooms()
    }

    // Keyed on the whole profile rather than its id, so any new profile object reruns both
    // lookups, even when the room is the same.
    LaunchedEffect(roomProfile) {
        roomProfile ?: return@LaunchedEffect
        // On success the host info replaces userInfoState, which recomposes the profile header.
        userViewModel.fetchAudioUserInfo(
            roomProfile?.roomId,
            owenrId = roomProfile?.hostUid,
            onSuccess = {
                userInfoState.value = it
            },
            onFailure = {})
        // Its result decides which action row is shown below: true gives the room-entry row, false
        // gives the follow row.
        userViewModel.checkIsBlocked(
            userId = roomProfile?.hostUid,
            roomId = roomProfile?.roomId,
            onSuccess = {
                isFollowedState.value = it
            },
            onFailure = {}
        )
    }

    // The background drawable is stretched to the screen's bounds, and the box has an empty click
    // handler that covers the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.bg_viewer_livestream_end),
                contentScale = ContentScale.FillBounds
            )
            .noRippleClickable {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CloseButton(onFinish = onFinish)
            Spacer(modifier = Modifier.height(16.dp))
            // The lambda is cached per context but reads userInfoState.value when it is clicked,
            // so it uses the uid from the latest fetch. If no MainNavigator is registered, the
            // safe call makes the click do nothing.
            UserProfile(
                user = userInfoState.value,
                onClick = remember(context) { { ServiceRegistry.getService(MainNavigator::class.java)?.openRoom(context, userInfoState.value.uid, FullScreenProfileShowSource.MiniCard.value) } }
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The true branch passes explicit resource ids and a LiveModuleLauncher. The false
            // branch relies on LiveEndActionItem's default resources and a follow action.
            if (isFollowedState.value) {
                LiveEndActionItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    icon = 2131231587,
                    title = 2131952562,
                    subtitle = 2131952819,
                    onClick = remember(context, roomProfile) { LiveModuleLauncher(context, roomProfile, 0) }
                )
            } else {
                LiveEndActionItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = remember(userViewModel) {
                        // Keyed only on userViewModel, because the two state holders it receives
                        // are themselves remembered and keep their identity while their values
                        // change.
                        FollowOnClickAction(userViewModel, userInfoState, isFollowedState)
                    }
                )
            }

            Spacer(modifier = Modifier.height(40.dp))

            // The whole grid depends on the live-end list alone. For example, with 0 live-end
            // rooms and 6 general rooms, nothing is shown.
            if (liveEndRecRoomsRsp.value.roomsList.isNotEmpty()) {
                RecommendedRooms(
                    liveEndRecRoom = liveEndRecRoomsRsp.value,
                    recRoomsRsp = recRoomRspState.value,
                    onRoomClick = onRoomClick
                )
            }
        }
    }
}

/**
 * Only the GradientTag receives onClick, so the rest of the row does not respond to taps.
 */
@Composable
fun LiveEndActionItem(
    modifier: Modifier,
    icon: Int = R.drawable.ic_check_circle,
    title: Int = R.string.divider_word_follow,
    subtitle: Int = R.string.divider_word_done,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        drawScrim()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0x24FFFFFF), shape = RoundedCornerShape(8.dp))
                .padding(vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the title take the remaining width, which pushes the tag to the
            // right end of the row.
            Text(
                text = stringResource(title),
                fontSize = 14.sp,
                color = colorResource(2131100434),
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(12.dp))
            GradientTag(
                modifier = Modifier,
                text = stringResource(subtitle),
                minWidth = 70.dp,
                height = 30.dp,
                style = TextStyle(
                    color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium
                ),
                onClick = onClick
            )
            Spacer(modifier = Modifier.width(14.dp))
        }
    }
}

/**
 * The whole card is one click target. RoomJumpAction is rebuilt whenever the callback, the room or
 * the context changes.
 */
@Composable
fun RecRoomCard(
    binding: RecRoomInfoBinding,
    onClick: (() -> Unit)?
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .noRippleClickable(
                remember(onClick, binding, context) { RoomJumpAction(binding, 1, onClick, context) }
            ),

        ) {
        // The cover is cropped to 168 by 224 dp and clipped to rounded corners. If profile is
        // null, the model is null.
        CoilImages.ScaledImage(
            model = binding.profile?.cover,
            contentDescription = "avatar",
            modifier = Modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .width(168.dp)
                .height(224.dp)
                .align(Alignment.TopCenter),
            imageSize = ImageSize(width = 224.dp),
            scale = ContentScale.Crop
        )
        // Declared after the cover so that it is drawn over the cover's bottom 80 dp; the text
        // column comes later still, so it is drawn on top of both.
        Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top
        ) {
            // A null profile gives an empty title. Otherwise the title is cut to one line of at
            // most 110 dp with an ellipsis.
            Text(
                text = binding.profile?.title ?: "",
                fontSize = 12.sp,
                color = Color.White,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .widthIn(max = 110.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Start
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = binding.profile?.hostNickname ?: "",
                    fontSize = 10.sp,
                    color = colorResource(R.color.white_50),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .widthIn(max = 100.dp)
                )
                // The weighted spacer pushes the online icon and count to the right edge of the
                // card.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_online),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                // A missing profile or hotScore counts as 0 and is formatted as 0.0.
                Text(
                    text = NumberFormatUtils.formatCount(
                        (binding.profile?.hotScore ?: 0).toDouble()
                    ),
                    fontSize = 12.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Puts both lists into a single grid, filling two columns left to right with the live-end rooms
 * first. For example, 3 live-end rooms and 2 general rooms give the rows [L1, L2], [L3, G1] and
 * [G2].
 */
@Composable
fun RecommendedRooms(
    liveEndRecRoom: LiveEndRecRoomRspBinding,
    recRoomsRsp: RecRoomsRspBinding,
    onRoomClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.divider_word_recommended),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.widthIn(max = 240.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // No keys are given, so items are identified by their position in the grid, and every
            // card shares the same onRoomClick.
            items(liveEndRecRoom.roomsList) { room ->
                RecRoomCard(binding = room, onRoomClick)
            }
            items(recRoomsRsp.roomsList) { room ->
                RecRoomCard(binding = room, onRoomClick)
            }
        }
    }
}
