/*
 * Reacts to a preview's stream status for one room item on the square's tabs. It reads the view
 * model's current page and pending rooms, and the caller's pause flag. Failure states hide the
 * view, stop the stream and remove the room from pendingRooms; a first rendered frame builds a
 * show event from the item, tag and position.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.av.room.model.LayoutInfo
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.codes.ShowEvent
import app.log.LogHub
import app.tracking.LiveRoomStats
import app.room.convert.RoomItemUiModel

// On the visible page, drops a preview whose stream ended or failed and reports
// the room once its first video frame is shown.
fun checkPreviewStreamState(
    page: Int,
    vm: SocialSquareViewModel,
    isPause: MutableState<Boolean>,
    item: RoomItemUiModel,
    index: Int,
    tagItem: RoomListTagsCfgBinding,
    isShowTextureView: MutableState<Boolean>,
    streamState: State<LayoutInfo.VideoStreamStatus?>,
) {
    // Off the current page, or while paused, nothing happens, so ended streams are not stopped
    // here.
    if (page == vm.currentPage.value && !isPause.value) {
        // A null profile skips all handling, since stream and room ids come from it.
        item.profile?.let {
            LogHub.getMainLog().d(
                "preview streamState streamId=${it.streamId} streamState=${streamState.value} page = $page index = $index tagId = ${tagItem.tagLabel}"
            )
            when (streamState.value) {
                // All three end or failure states are handled alike.
                LayoutInfo.VideoStreamStatus.PlAY_END,
                LayoutInfo.VideoStreamStatus.RETRY_PLAY_FAIL,
                LayoutInfo.VideoStreamStatus.PLAY_FAILED -> {
                    isShowTextureView.value = false
                    stopPreviewStream(it, "callback")
                    // A null map leaves nothing to remove.
                    val map = vm.pendingRooms.value
                    map?.remove(it.roomId)
                }

                LayoutInfo.VideoStreamStatus.PLAY_SUCCESS_FRAME -> {
                    // Reports on every call made while the state is PLAY_SUCCESS_FRAME; with two
                    // mic users, liveHasMic is "1" and liveMicCount is "2".
                    LiveRoomStats.reportButtonL(
                        ShowEvent.HomeRoomItemShow(
                            liveSessionId = it.liveSessionId.toString(),
                            liveRoomId = it.roomId.toString(),
                            liveTab = vm.tabFor(page),
                            liveCategory = tagItem.tagLabel,
                            liveHostUid = it.hostUid.toString(),
                            livePosition = index.toString(),
                            liveHasMic = (if (item.micConnUsersList.isNotEmpty()) 1 else 0).toString(),
                            liveMicCount = item.micConnUsersList.size.toString(),
                            liveHotScore = it.hotScore.toString(),
                            liveFansVisible = "1",
                            liveViewers = item.viewers.toString(),
                        ),
                    )
                }

                else -> Unit
            }
        }
    }
}
