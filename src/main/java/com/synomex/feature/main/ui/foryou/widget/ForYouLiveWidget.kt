/*
 * Composables for one full-screen live-room preview page in a vertical feed, plus the helper that
 * opens the room. ForYouLivePage starts a stream preview through ForYouLiveViewModel while the
 * page is visible and stops it when hidden. Over that it shows the room cover, any mic-connected
 * users, the host row built from RoomAvatar and LevelLabel, and recent chat drawn with
 * ChatMessageItem. A tap, or an accepted AutoEnterLive prompt, calls enterRoom. enterRoom sets the
 * page's hasEnteredRoom flag, clears ForYouViewModel's pendingIndex and launches CylaRaActivity.
 * The caller owns needAutoEnterRoom, and every enter path sets it to false.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.RoomOtherExtraInfo
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.OrnamentTypeBinding
import com.obronix.grpc.model.screenmanager.MsgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.google.common.collect.ImmutableList
import com.google.protobuf.ByteString
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.buildImageUrl
import androidx.compose.material3.Text as CustomText
import com.synomex.base.widget.compose.LevelLabel
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.ForYouLiveViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlayerConfig
import gender.isFemale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub
import app.proto.TextMessage2

/**
 * Stacks three layers in a 52dp box: the placeholder frame drawable at 52dp at the top, the host
 * avatar clipped to a 36dp circle centred over it, and then the raw effect resource at the bottom.
 * The effect is drawn last, so it covers both.
 */
@Composable
fun RoomAvatar(roomProfile: RoomProfileBinding) {
    val context = LocalContext.current
    val pendingAvatar = ImageRequest.Builder(context)
        .data(R.drawable.icon_space_avatar)
        .build()
    val pendingHost = ImageRequest.Builder(context)
        .data(R.raw.live_avatar_effect)
        .build()
    Box(
        modifier = Modifier
            .size(52.dp)
    ) {
        // Host avatar centered inside its frame
        Box(
            modifier = Modifier.align(Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = pendingAvatar,
                contentDescription = "",
                modifier = Modifier
                    .size(52.dp)
            )
            // When hostInfo is null the image gets an empty string rather than a URL.
            ResizedImage(
                roomProfile.hostInfo?.avatar ?: "",
                Modifier
                    .size(36.dp)
                    .clip(CircleShape)
            )
        }
        // FillBounds stretches the effect to fill the 50dp square whatever its own aspect ratio,
        // and BottomCenter places it 2dp higher inside the 52dp box than its size alone would.
        AsyncImage(
            model = pendingHost,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(50.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * The border is applied before the clip, so the 1dp outline and the clipped image share the same
 * 8dp rounded shape.
 */
@Composable
fun AvatarWithBorder(avatar: String) {
    ResizedImage(
        avatar,
        Modifier
            .size(36.dp)
            .border(1.dp, colorResource(R.color.avatar_border), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
    )
}

/**
 * One chat row: a 24dp circular avatar with a faint white ring, then a column holding the sender's
 * level label and nickname, the text bubble, and a 12dp gap before the next row.
 */
@Composable
fun ChatMessageItem(msg: MsgBinding) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(start = 12.dp)
    ) {
        ResizedImage(
            msg.avatar,
            Modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(
                    0.5.dp,
                    Color.White.copy(alpha = 0.1f),
                    CircleShape
                ),
            imageSize = ImageSize(24.dp, 0.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Reads the viewer's own gender from account storage on every composition of every
                // row, so isFemale describes the viewer, not the message sender.
                val isFemaleViewer = isFemale(AccountManager.getUserInfoMkv().userInfo.gender)
                // Sender tags 1, 4 and 5 set the master, super-master and admin flags; a null
                // senderInfo or tag list gives false for all three.
                val isMaster = msg.senderInfo?.userTagList?.contains(1) ?: false
                val isSuperMaster = msg.senderInfo?.userTagList?.contains(4) ?: false
                val isAdmin = msg.senderInfo?.userTagList?.contains(5) ?: false
                LevelLabel(
                    level = msg.senderInfo?.wealthLevel ?: 0,
                    isFemale = isFemaleViewer,
                    isSuperMaster = isSuperMaster,
                    isMaster = isMaster,
                    isAdmin = isAdmin
                )
                // This Spacer has height but no width inside a Row, so it adds no horizontal room.
                // spacedBy(4.dp) still puts a gap on each side of it, so label and nickname end up
                // 4 + 0 + 4 = 8dp apart.
                Spacer(Modifier.height(2.dp))
                CustomText(
                    text = msg.fromNick,
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Takes the first ornament whose type is OT_Bubble; no sender, no ornaments or no
            // match all give an empty string.
            val bubbleUrl = msg.senderInfo?.ornamentsList
                ?.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_Bubble }?.image ?: ""
            // The bubble's ornament (bubbleUrl) is drawn by libx ChatBubble, not in the build: the
            // message shows in the plain bubble below.
            Box(
                Modifier.widthIn(max = 236.dp).then(
                Modifier
                    .widthIn(max = 236.dp)
                    .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp))
            ) {
                // The message body is decoded as a TextMessage2 payload. A null content is
                // replaced by an empty ByteString, so decoding always gets bytes rather than null.
                Text(
                    TextMessage2.fromByteString(msg.content ?: ByteString.copyFromUtf8("")).text,
                    modifier = Modifier,
                    color = Color.White
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Keeps the page's own flags in remember slots, so they reset whenever the page leaves
 * composition. needAutoEnterRoom is shared with the caller and is set to false before any enter.
 * recRoomInfo is optional; without it the mic-user row and the follow badge are skipped.
 */
@Composable
fun ForYouLivePage(
    index: Int,
    roomInfo: RoomProfileBinding,
    isPageVisible: Boolean,
    needAutoEnterRoom: MutableState<Boolean>,
    viewModel: ForYouLiveViewModel = viewModel(),
    forYouViewModel: ForYouViewModel = viewModel(),
    recRoomInfo: RecRoomInfoBinding?
) {
    val context = LocalContext.current
    // The same config object, keyed by the room id as text, is passed to startPreview, stopPreview
    // and onLivePageShown, so all three refer to one preview usage.
    val streamConfig = AvRoomStreamConfig.UsageType.ForYouVideoConfig(
        roomInfo.roomId.toString()
    )

    val isKeyListState = rememberLazyListState()

    // The view model keeps one message flow per room id. getOrPut creates an empty flow on a
    // room's first page, and later pages for that room reuse it. Lifecycle-aware collection stops
    // while the screen is below STARTED.
    val listMessageState = viewModel.roomMsgFlows.getOrPut(roomInfo.roomId) { MutableStateFlow(emptyList()) }.collectAsStateWithLifecycle()
    val listMessage = listMessageState?.value

    // Keep the newest message in view
    LaunchedEffect(listMessage) {
        // Jumps to the last index, e.g. 5 messages scroll to item 4. The empty check keeps the
        // index from being -1.
        if (!listMessage.isNullOrEmpty()) {
            isKeyListState.scrollToItem(listMessage.size - 1)
        }
    }

    // Keyed on Unit, so it runs once each time this page enters composition, and again if it
    // leaves and comes back.
    LaunchedEffect(Unit) {
        viewModel.observeRoomEvents(forYouViewModel)
    }

    val isResumed = remember { mutableStateOf(false) }
    // Reset to false whenever the page is hidden. Together with visibility it gates the cover and
    // the AutoEnterLive prompt.
    var isStreamReady by remember { mutableStateOf(false) }
    val hasEnteredRoom = remember { mutableStateOf(false) }
    val autoEnterStarted = remember { mutableStateOf(false) }

    // The collected stream state is read only as a key of the cover effect below, so stream
    // changes re-evaluate whether the cover shows.
    val streamState = AvRoomStreamService.getStreamStateFlow(roomInfo.streamId).collectAsState()

    val showCover = remember { mutableStateOf(false) }

    // Cover rule: visible, stream not ready and room not yet entered. For example, visible=true,
    // ready=false, entered=false shows it. hasEnteredRoom is not a key, so entering does not hide
    // the cover until another key changes.
    LaunchedEffect(streamState.value, isStreamReady, isPageVisible) {
        showCover.value = isPageVisible && !isStreamReady && !hasEnteredRoom.value
    }

    val autoEnterJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Becoming visible clears hasEnteredRoom, so after returning from the room the page behaves as
    // unentered, and then starts the preview. Becoming hidden clears the auto-enter and ready
    // flags before stopping the preview, so the next visit starts from scratch.
    LaunchedEffect(roomInfo.roomId, isPageVisible, isStreamReady) {
        if (isPageVisible) {
            hasEnteredRoom.value = false
            viewModel.startPreview(roomInfo, streamConfig)
        } else {
            autoEnterStarted.value = false
            isStreamReady = false
            viewModel.stopPreview(roomInfo, streamConfig)
        }
    }

    // Hiding the page cancels any pending auto-enter launch and drops the reference, so a late job
    // cannot open a room from an off-screen page.
    LaunchedEffect(roomInfo, isPageVisible, isStreamReady) {
        if (!isPageVisible) {
            autoEnterJob.value?.cancel()
            autoEnterJob.value = null
        }
    }

    val visibleState = rememberUpdatedState(isPageVisible)
    // Keyed on the current visibility value, so each switch to visible clears hasEnteredRoom
    // again, alongside the preview effect above.
    LaunchedEffect(visibleState.value) {
        if (visibleState.value) {
            hasEnteredRoom.value = false
        }
    }

    // On pause or dispose the flag is cleared and any auto-enter job is cancelled. Unlike the hide
    // path, the job reference is kept.
    LifecycleResumeEffect(Unit) {
        isResumed.value = true
        onPauseOrDispose {
            isResumed.value = false
            autoEnterJob.value?.cancel()
        }
    }

    LaunchedEffect(Unit) {
        // Reports this page as shown once per entry into composition, with its feed index, room
        // and stream config.
        forYouViewModel.onLivePageShown(index, roomInfo, streamConfig)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {
                // Clearing the caller's auto-enter flag first keeps a pending automatic enter from
                // following this manual one.
                needAutoEnterRoom.value = false
                enterRoom(context, hasEnteredRoom, roomInfo, forYouViewModel)
            },
        contentAlignment = Alignment.Center
    ) {
        if (isPageVisible) {
            // There is a single video block for the host at seat index 0, and it uses the room's
            // stream id.
            // The room's seat views (FullScreenSeatWidget and the seat UI under it) are not in the
            // build yet; the call comes back with the room screen. Until then the cover shows.
            /*
            FullScreenSeatWidget(
                roomInfo,
                LayoutInfo(
                    AccountManager.getUid(),
                    roomInfo.roomId,
                    roomInfo.hostUid,
                    blocks = ImmutableList.of(
                        LayoutInfo.Block(
                            roomInfo.roomId,
                            roomInfo.hostUid,
                            LayoutInfo.SeatUser(
                                AudioSeatInfoBinding(
                                    streamId = roomInfo.streamId,
                                    userInfo = AudioUserInfoBinding(roomInfo.hostUid)
                                ),
                                roomInfo.hostUid
                            ),
                            SeatType.VIDEO,
                            0,
                            streamId = roomInfo.streamId
                        )
                    )
                ),
                AvRoomStreamService,
                nickname = "ForYouLiveWidget page=$index,hostUid=${roomInfo.hostUid}"
            )
            */
        }

        if (showCover.value) {
            // Drawn after the video slot inside the centred Box, so when shown it covers the whole
            // page above the video.
            ResizedImage(buildImageUrl(url = roomInfo.cover), Modifier.fillMaxSize())
        }

        // Bottom-anchored stack: optional mic-user avatars, the host row, the chat window, and a
        // fixed 56dp gap, all kept above the navigation bar.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (recRoomInfo != null) {
                // The row appears only when recRoomInfo exists and its list is non-empty. The
                // weighted Spacer pushes the avatars to the start edge.
                val micConnUsers = recRoomInfo.micConnUsersList
                if (!micConnUsers.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp)
                    ) {
                        AvatarList(Modifier, recRoomInfo.micConnUsersList)
                        Spacer(Modifier.weight(1f))
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RoomAvatar(roomInfo)
                Spacer(Modifier.width(4.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CustomText(
                            modifier = Modifier.widthIn(max = 220.dp),
                            text = roomInfo.hostNickname,
                            color = Color.White,
                            fontWeight = FontWeight(500),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.width(8.dp))
                        // The follow badge needs both recRoomInfo and its isFollow flag; a null
                        // recRoomInfo shows no badge.
                        if (recRoomInfo != null && recRoomInfo.isFollow) {
                            TopBadge(Modifier)
                        }
                    }
                    Spacer(Modifier.height(2.dp))
                    // A missing hostInfo passes birthday 0L and gender 0 to LevelLabel. The tag
                    // flags use the same 1/4/5 mapping as ChatMessageItem, and isFemale again
                    // comes from the viewer's account.
                    val birthday = roomInfo.hostInfo?.birthday ?: 0L
                    val gender = roomInfo.hostInfo?.gender ?: 0
                    val isMaster = roomInfo.hostInfo?.userTagList?.contains(1) ?: false
                    val isSuperMaster = roomInfo.hostInfo?.userTagList?.contains(4) ?: false
                    val isFemaleViewer = isFemale(AccountManager.getUserInfoMkv().userInfo.gender)
                    val isAdmin = roomInfo.hostInfo?.userTagList?.contains(5) ?: false
                    LevelLabel(
                        isSuperMaster = isSuperMaster,
                        isAdmin = isAdmin,
                        isMaster = isMaster,
                        isFemale = isFemaleViewer,
                        birthday = birthday,
                        gender = gender
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            if (!listMessage.isNullOrEmpty()) {
                // A fixed 291×80dp window aligned to the start, overriding the column's centring.
                // Arrangement.Bottom keeps short lists at the bottom, and with user scrolling off
                // only the auto-scroll effect moves it.
                LazyColumn(
                    modifier = Modifier
                        // (the list's top fading edge, fadingEdges, is not in the build: its shader draw is minified)
                        .width(291.dp)
                        .height(80.dp)
                        .align(Alignment.Start),
                    state = isKeyListState,
                    verticalArrangement = Arrangement.Bottom,
                    userScrollEnabled = false
                ) {
                    items(listMessage) { item ->
                        ChatMessageItem(item)
                    }
                }
            }

            Spacer(Modifier.height(56.dp))
        }

        // The prompt exists only while the page is visible and the stream is ready. Its job runs
        // in the page's composition scope, so it is also cancelled when the page leaves
        // composition.
        if (isPageVisible && isStreamReady) {
            AutoEnterLive(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 56.dp, end = 56.dp, bottom = 267.dp)
                    .navigationBarsPadding(),
                roomInfo,
                needAutoEnterRoom,
                autoEnterStarted
            ) { enter ->
                // Only an accepted auto-enter enters; the pill's close (false) just stops it.
                if (!enter) return@AutoEnterLive
                // Cancelling the previous job before launching a new one keeps at most one pending
                // auto-enter per page.
                autoEnterJob.value?.cancel()
                autoEnterJob.value = coroutineScope.launch {
                    needAutoEnterRoom.value = false
                    enterRoom(context, hasEnteredRoom, roomInfo, forYouViewModel)
                }
            }
        }
    }
}

/**
 * needEnter is the page's hasEnteredRoom and is set to true before anything else. The source is
 * AudioForYouTask only when pendingIndex equals startIndex, e.g. 3 and 3. Since pendingIndex is
 * reset to 0 at the end, a later call picks the task source only if startIndex is 0.
 */
fun enterRoom(context: Context, needEnter: MutableState<Boolean>, roomInfo: RoomProfileBinding, viewModel: ForYouViewModel) {
    needEnter.value = true
    LogHub.get().d("ForYouLivePage: enterRoom: ${roomInfo.roomId}")
    viewModel.refreshOnEnter = true
    val source = if (viewModel.pendingIndex == viewModel.startIndex) {
        LiveChatroomEnterSource.AudioForYouTask
    } else LiveChatroomEnterSource.AudioForYou
    // Builds a single seat entry for the host, with the room's stream id and the host's uid,
    // avatar and nickname. It is passed to the room screen as the only seat in the extra info.
    val seatInfo = AudioSeatInfoBinding(
        0,
        streamId = roomInfo.streamId,
        userInfo = AudioUserInfoBinding(
            uid = roomInfo.hostUid,
            avatar = roomInfo.hostAvatar,
            nickname = roomInfo.hostNickname
        )
    )
    CylaRaActivity.start(
        context,
        roomInfo,
        source,
        RoomOtherExtraInfo(mutableListOf(seatInfo))
    )

    // Called after the activity start is requested, with fixed feed labels.
    PlayerConfig.videoManager.openFeed("foryou Live", "for_you")

    viewModel.pendingIndex = 0
}
