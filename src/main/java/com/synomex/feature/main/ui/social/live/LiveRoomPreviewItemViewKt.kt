/*
 * Renders one live-room list item as a clipped host video preview, or as nothing at all.
 * Visibility (showPlayer) and a pager-ready flag (pagerInit) are changed only from outside,
 * through a MainPageCallback that is registered with SocialSquareViewModel. Its lambdas write into
 * this item's remembered state. Two effects watch the stream status from AvRoomStreamService and
 * the view model's hot map. When the stream reports WAITING, stopPreviewStream stops playback; the
 * other branches only log.
 */
package com.synomex.feature.main.ui.social.live

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.screen.seat.SeatVideo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.compose.OnLifecycleEffect
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.log.LogHub
import app.room.convert.RoomItemUiModel

@Composable
internal fun LiveRoomPreviewItemView(
    modifier: Modifier.Companion,
    item: RoomItemUiModel,
    index: Int,
    vm: SocialSquareViewModel,
    rowIndex: Int,
    tagItem: RoomListTagsCfgBinding,
) {

    // Collecting the map here makes a change in any stream's count restart the second
    // LaunchedEffect below.
    val liveVideoHotMap by vm.liveVideoHotMap.collectAsStateWithLifecycle()

    // Receives each frame that SeatVideo delivers through its frame callback.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    // This starts as false, so nothing is drawn until the registered callback's player lambda sets
    // it to true.
    var showPlayer by remember { mutableStateOf(false) }

    // The flow is looked up by the profile's streamId, with "" used when the profile is null.
    val streamStatus by AvRoomStreamService
        .getStreamStateFlow(item.profile?.streamId ?: "")
        .collectAsState()

    var pagerInit by remember {
        mutableStateOf(false)
    }
    // Each resume clears pagerInit, so the pager must report through the callback again before the
    // second effect's log can run.
    OnResumeEffect {
        pagerInit = false
    }

    // The callback's lambdas capture this item's state holders, so calls the view model makes on
    // it update this item's pagerInit and showPlayer.
    OnLifecycleEffect {
        vm.registerMainPageCallback(
            MainPageCallback(
                pagerInitState = {
                    pagerInit = it
                },
                vm = vm,
                item = item,
                player = {
                    showPlayer = it
                }
            )
        )
    }

    // Keyed only on streamStatus, so this runs once per status change and is cancelled if the
    // status changes again.
    LaunchedEffect(
        streamStatus,
    ) {
        if (streamStatus.status == LayoutInfo.VideoStreamResult.LOADING) {
            item.profile?.let {
                if (AvRoomStreamService.isExistStream(it.streamId)) {
                    // This reads the view model's current map value, not the collected snapshot,
                    // and a missing key counts as 0.
                    if ((vm.liveVideoHotMap.value[it.streamId] ?: 0) > 0) {

                        LogHub.main.i("显示仅预览视频")
                    }
                }
            }
        } else if (streamStatus.status == LayoutInfo.VideoStreamResult.WAITING) {
            item.profile?.let {
                // When the stream is WAITING, the preview is stopped through the shared helper,
                // which does nothing if the stream no longer exists.
                stopPreviewStream(it, "stream waiting status")
            }
        }
    }

    // showPlayer is not a key: a change to it alone does not rerun this block; it is only checked
    // when the map or pagerInit changes.
    LaunchedEffect(
        liveVideoHotMap, pagerInit
    ) {
        if (showPlayer) {
            if (pagerInit) {
                // The log runs only when the player is shown, the pager is ready and the stream's
                // hot count is above 0; for example, a count of 0 or a missing entry logs nothing.
                if ((liveVideoHotMap[item.profile?.streamId ?: ""] ?: 0) > 0) {
                    LogHub.main.i("LiveListVideoSeatWidget preview 切换页面->显示预览")
                }
            }
        }
    }

    if (showPlayer) {
        Box(
            modifier = modifier
                .height(224.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
        ) {
            // When the profile is null, the 224dp clipped box is still laid out but left empty.
            item.profile?.let {
                // The host's stream is described as a single VIDEO seat, using the host uid as
                // both the seat uid and the user uid.
                SeatVideo(
                    null,
                    streamService = AvRoomStreamService,
                    block = LayoutInfo.Block(
                        roomId = it.roomId,
                        hostUid = it.hostUid,
                        seat = LayoutInfo.SeatUser(
                            user = AudioSeatInfoBinding(
                                streamId = it.streamId,
                                userInfo = AudioUserInfoBinding(
                                    uid = it.hostUid,
                                )
                            ),
                            uid = it.hostUid
                        ),
                        type = SeatType.VIDEO,
                        streamId = it.streamId
                    ),
                    null,
                    { frame, _ -> bitmap.value = frame },
                    action = "LiveListVideoSeatWidget index=$index,hostUid=${it.hostUid}"
                )
            }
        }
    }
}

/**
 * Stops only a stream that AvRoomStreamService still knows, with the VideoPreview usage type. The
 * from text is used both as the log tag and as the stop reason.
 */
fun stopPreviewStream(it: RoomProfileBinding, from: String) {
    if (AvRoomStreamService.isExistStream(it.streamId)) {
        LogHub.main.i("preview stopPlayForStreamId ${it.roomId} uid ${it.hostUid} from: $from")
        AvRoomStreamService.stopPlayForStreamId(
            streamId = it.streamId,
            uid = it.hostUid,
            usageType = AvRoomStreamConfig.UsageType.VideoPreview,
            reason = from
        )
    }
}
