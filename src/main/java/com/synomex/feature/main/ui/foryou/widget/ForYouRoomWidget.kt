/*
 * Renders one audio-room page of the For You feed: the room's cover, title, follow badge and
 * notice sit over a full-page tap target that opens the room. A per-page audio view model is bound
 * to the room data and observes its state. The stream, audio join and show report wait until the
 * page is current and "refreshed", a flag set the first time the page is current with a non-null
 * seat list. A lifecycle effect stops the stream on pause or disposal and restarts it on resume.
 * The tap and the auto-enter pill both call enterRoom, which mutes the page, flags the feed view
 * model, launches the room activity and resets the feed page.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.RoomOtherExtraInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlayerConfig
import com.obronix.av.room.service.helper.SeatModeHelper
import app.log.LogHub
import app.room.layout.LayoutBuilder
import kotlinx.coroutines.launch

/**
 * The index keys the per-page audio view model, so each page index gets its own instance;
 * needAutoEnterRoom is shared state that is cleared to false once the room is entered.
 */
@Composable
fun ForYouRoomContent(
    index: Int,
    roomInfo: RoomProfileBinding,
    isCurrentPage: Boolean,
    needAutoEnterRoom: MutableState<Boolean>,
    viewModel: ForYouViewModel = viewModel(),
    recRoomInfo: RecRoomInfoBinding?,
    roomAudioSeatList: List<AudioSeatInfoBinding>?
) {

    // This is rebuilt from the room id on each recomposition, so startStream and stopStream for
    // one room always receive a config built from the same id.
    val roomStreamConfig = AvRoomStreamConfig.UsageType.ForYouAudioConfig(roomInfo.roomId.toString())
    // One audio view model per page, keyed by the page index
    val audioViewModel: ForYouAudioViewModel =
        androidx.lifecycle.viewmodel.compose.viewModel(key = index.toString())
    val context = LocalContext.current
    rememberLazyListState()
    val seatStatus = audioViewModel.uiStateFlow.value.seatVoiceFlow
        .collectAsStateWithLifecycle(initialValue = emptyMap())
    // This starts false and only the effect below ever sets it, and only to true, so once a page
    // has been current with seats it stays refreshed for the life of this composition.
    val refreshed = remember { mutableStateOf(false) }
    // The long-lived effects (the snapshotFlow collector and the resume handler) read
    // isCurrentPage through this, so they see the latest value without restarting.
    val currentPageState = rememberUpdatedState(isCurrentPage)
    rememberUpdatedState(refreshed.value)
    val latestSeatList = rememberUpdatedState(roomAudioSeatList)

    // The room is rebound whenever the room, its rec info or its seat list changes.
    LaunchedEffect(roomInfo, recRoomInfo, roomAudioSeatList) {
        audioViewModel.bindRoom(roomInfo, recRoomInfo, roomAudioSeatList)
    }

    LaunchedEffect(Unit) {
        audioViewModel.observeRoomState()
    }

    val showVipDialog = remember { mutableStateOf(false) }
    val isMuted = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // The layout is rebuilt only when the seat list or the room changes; a null seat list builds
    // from an empty list.
    val layoutInfo: LayoutInfo = remember(roomAudioSeatList, roomInfo) {
        LayoutBuilder.buildLayout(
            null,
            roomInfo,
            SeatModeHelper.toSeatMode(roomInfo),
            roomAudioSeatList.orEmpty(),
            false
        )
    }
    // The resume handler is keyed on Unit, so it reads the layout through this instead of the
    // layout captured at first composition.
    val latestLayout = rememberUpdatedState(layoutInfo)

    // The key is the stable State object, so this collector starts once; snapshotFlow emits the
    // initial value and then each change, so switching false to true unmutes the page and notifies
    // the feed view model with the latest seat list.
    LaunchedEffect(currentPageState) {
        snapshotFlow { currentPageState.value }.collect { current ->
            if (current) {
                isMuted.value = false
                viewModel.onRoomPageSelected(context, roomInfo, latestSeatList.value)
            }
        }
    }

    // In this function the callback is only ever cleared, when the page stops being current and on
    // pause or disposal.
    val micStateCallback = remember { mutableStateOf<((String, Boolean) -> Unit)?>(null) }
    val scope = rememberCoroutineScope()

    // The stream starts only while the page is current and refreshed, and restarts when the room
    // id, the seat list or either flag changes; isLoading brackets the call so AutoEnterLive can
    // show progress.
    LaunchedEffect(roomInfo.roomId, isCurrentPage, refreshed.value, roomAudioSeatList) {
        if (isCurrentPage && refreshed.value) {
            isLoading.value = true
            AvRoomStreamService.startStream(roomStreamConfig, roomInfo, layoutInfo, roomAudioSeatList)
            isLoading.value = false
        }
    }

    // Example: an off-screen page composes with isCurrentPage false and nothing happens; once it
    // is swiped in and its seat list is non-null, refreshed flips to true, which re-runs the
    // stream, join and report effects that are keyed on it.
    LaunchedEffect(roomAudioSeatList, refreshed.value, isCurrentPage) {
        if (isCurrentPage && !refreshed.value && roomAudioSeatList != null) {
            refreshed.value = true
        }
    }

    // The else branch also runs on the first composition of an off-screen page and each time a
    // page leaves the current position, clearing the dialog, mute and callback state and the
    // feed's refreshOnEnter flag.
    LaunchedEffect(roomInfo, isCurrentPage, refreshed.value) {
        if (isCurrentPage && refreshed.value) {
            audioViewModel.joinAudio(roomInfo, roomStreamConfig, latestSeatList.value)
        } else {
            micStateCallback.value = null
            showVipDialog.value = false
            isMuted.value = false
            viewModel.refreshOnEnter = false
        }
    }

    // Because isCurrentPage is a key, swiping away and back to the same room reports the show
    // again.
    LaunchedEffect(isCurrentPage, refreshed.value, roomInfo) {
        if (isCurrentPage && refreshed.value) {
            audioViewModel.reportRoomShow(roomInfo)
        }
    }

    // The detail load runs once per composition, whether or not the page is current.
    LaunchedEffect(Unit) {
        audioViewModel.loadRoomDetail(roomInfo, viewModel)
    }

    // The stream stops on pause or when this leaves composition. A resume restarts it here when
    // this page is current and refreshed; the effect above restarts it when its keys change.
    LifecycleResumeEffect(Unit) {
        // This is checked at each resume, so the stream restarts only for the page that is current
        // and already refreshed.
        if (currentPageState.value && refreshed.value) {
            scope.launch {
                AvRoomStreamService.startStream(roomStreamConfig, roomInfo, latestLayout.value, latestSeatList.value)
            }
        }
        // The stream is stopped on every pause and on leaving composition, even for a page that
        // never started it.
        onPauseOrDispose {
            micStateCallback.value = null
            showVipDialog.value = false
            AvRoomStreamService.stopStream(roomStreamConfig)
        }
    }

    // This clears any refreshOnEnter left set by enterRoom once a page composes again.
    LaunchedEffect(Unit) {
        viewModel.refreshOnEnter = false
    }

    // A tap enters the room and clears needAutoEnterRoom, so the auto-enter pill does not fire a
    // second entry.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {
                enterRoom(
                    context, LiveChatroomEnterSource.AudioForYou, isMuted,
                    roomInfo, roomAudioSeatList, viewModel
                )
                needAutoEnterRoom.value = false
            }
    ) {
        if (isCurrentPage) {
            // The room's seat views (SeatLayout and the seat UI under it) are not in the build, so
            // the call stays commented out.
            /*
            SeatLayout(
                roomInfo,
                layoutInfo,
                AvRoomStreamService,
                seatStatus,
                "ForYouRoomWidget page=$index,hostUid=${roomInfo.hostUid}"
            )
            */
        }

        // The info block is pinned to the bottom above the navigation bar, with a 72dp spacer
        // under it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Top badge
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TopBadgeCover(roomInfo.cover)
                Spacer(modifier = Modifier.width(4.dp))
                Column (
                    horizontalAlignment = Alignment.Start,
                ){
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title is capped at 220dp and cut to one ellipsized line.
                        Text(
                            roomInfo.title,
                            Modifier.widthIn(max = 220.dp),
                            Color.White,
                            fontWeight = FontWeight(500),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The follow badge needs rec info for the room and isFollow set; with no
                        // rec info it never shows.
                        if (recRoomInfo != null && recRoomInfo.isFollow) {
                            TopBadge(Modifier)
                        }
                    }

                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = roomInfo.notice,
                        modifier = Modifier.widthIn(max = 290.dp),
                        color = colorResource(id = 2131100430),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            Spacer(modifier = Modifier.height(72.dp))
        }

        // The auto-enter pill shows only on the current, refreshed page, where the stream effect
        // drives its isLoading.
        if (isCurrentPage && refreshed.value) {
            AutoEnterLive(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 56.dp, end = 56.dp, bottom = 267.dp)
                    .navigationBarsPadding(),
                roomInfo,
                needAutoEnterRoom,
                isLoading
            ) { callback ->
                // Only an accepted auto-enter enters; the pill's close (false) just stops it.
                if (!callback) return@AutoEnterLive
                // Entering runs in the composition's scope, and needAutoEnterRoom is cleared after
                // enterRoom returns.
                scope.launch {
                    enterRoom(
                        context, LiveChatroomEnterSource.AudioForYou, isMuted,
                        roomInfo, roomAudioSeatList, viewModel
                    )
                    needAutoEnterRoom.value = false
                }
            }
        }
    }

}

/**
 * This is a plain function shared by the tap handler and the auto-enter callback.
 */
fun enterRoom(
    context: Context,
    withdrawSource: LiveChatroomEnterSource,
    isMuted: MutableState<Boolean>,
    room: RoomProfileBinding,
    list: List<AudioSeatInfoBinding>?,
    viewModel: ForYouViewModel
) {
    // Muting comes first; the page unmutes when the collector above next sees it become current.
    isMuted.value = true
    LogHub.getMainLog().d("ForYouLivePage: enterRoom: ${room.roomId}")

    // The flag is set before the activity starts; the page's effects clear it when the page stops
    // being current or composes again.
    viewModel.refreshOnEnter = true
    CylaRaActivity.Launcher.start(
        context, room, withdrawSource,
        RoomOtherExtraInfo(list.orEmpty().toMutableList())
    )

    PlayerConfig.videoManager.openFeed("foryou Live", "for_you")
    // The feed view model's current page is reset to 0 after the room activity is launched.
    viewModel.currentPage.value = 0
}
