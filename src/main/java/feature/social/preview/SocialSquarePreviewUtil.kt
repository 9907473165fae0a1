/*
 * Picks mostly visible recommended rooms from a lazy grid's layout info and stores them in the
 * view model's preview map, starting a single tick timer, and separately launches the full room
 * screen and reports a click. The view model carries the state linking these calls: previewItems,
 * previewsStarted, liveCountTimer and previewOpened. refreshPreviews writes previewItems only
 * while previewsStarted is false, and never sets that flag itself.
 */
package feature.social.preview

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.viewModelScope
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModelFactory
import com.obronix.grpc.model.room.RoomRecTypeBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.compose.CountTimer
import com.synomex.feature.main.ui.social.SquareTab
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.codes.HomeEvent
import app.log.LogHub
import app.room.convert.RoomItemUiModel
import app.tracking.LiveRoomStats

/**
 * 直播广场预览流工具：刷新预览流、按需启动预览、跳转预览房间
 *
 * - [refreshPreviews]：根据 grid 可见项筛选 ≥90% 的 RECOMMEND 房间，写入 vm.previewItems 并在需要时启动预览计时
 * - [openPreviewRoom]：进入预览房间对应的完整直播间，并上报点击统计
 */
internal object SocialSquarePreviewUtil {

    /**
     * 刷新预览流：
     * 1. 遍历 grid 可见 item，可见比例 >= 90% 且为 RECOMMEND 类型 → 加入预览项（首次加入给初始预览次数）
     * 2. vm.previewsStarted 还未启动 → 写入 vm.previewItems，没有计时器时启动预览计时
     *
     * @param state       grid state
     * @param vm          SocialSquareViewModel
     * @param roomList    当前 Tab 的房间列表
     * @param hasHeader   房间列表前是否多一项
     * @param hasCta      房间列表前是否再多一项 CTA
     */
    fun refreshPreviews(
        state: LazyGridState,
        vm: SocialSquareViewModel,
        roomList: List<Any?>,
        hasHeader: Boolean,
        hasCta: Boolean,
    ) {
        // Grid indices count the header and CTA cells before any room; with both present, grid
        // index 2 maps to roomList[0].
        val itemOffset = (if (hasHeader) 1 else 0) + (if (hasCta) 1 else 0)
        val linesToAdd = hashMapOf<Long, RoomItemUiModel>()
        for (item in state.layoutInfo.visibleItemsInfo) {
            if (item.index < itemOffset) continue
            val roomIndex = item.index - itemOffset
            // Skips indices past the end of the list and entries that are not rooms, since
            // roomList may hold other item types.
            if (roomIndex >= roomList.size || roomList[roomIndex] !is RoomItemUiModel) continue

            val room = roomList[roomIndex] as RoomItemUiModel
            if (room.recTypeValue != RoomRecTypeBinding.ROOM_REC_TYPE_RECOMMEND) continue
            // Ratio of visible height to full cell height; a 200px cell with 180px on screen gives
            // 0.9, which just passes the check below.
            val percentageVisible =
                getOnScreenHeight(
                    item,
                    state.layoutInfo.viewportEndOffset,
                ) / item.size.height.toFloat()
            LogHub.main().i("preview layoutInfo index: ${item.index - itemOffset} visibleRatio: $percentageVisible roomListSize: ${roomList.size}")
            if (percentageVisible >= 0.9) {
                // Rooms without a profile all share key 0L, so at most one of them stays in the
                // map.
                val id = room.profile?.getRoomId() ?: 0L
                val previousItem = vm.previewItems.value?.get(id)
                val newItem = room.copy(
                    previewCount = previousItem?.previewCount
                        ?: 15,
                )
                // 如果这个房间已经展示过，重上屏时的预览数目不变
                linesToAdd[id] = newItem
            }
        }
        LogHub.main().i("preview map size: ${linesToAdd.size}")
        // An empty result leaves previewItems as it was, so a screen with no qualifying rooms does
        // not clear earlier previews.
        if (linesToAdd.isNotEmpty()) {
            if (!vm.previewsStarted) {
                LogHub.main().i("preview startPreviews")
                // Replaces the whole map, so rooms that no longer qualify are dropped.
                vm.previewItems.value = linesToAdd
                // Only the first call that gets here creates a timer; later calls find it set and
                // skip.
                if (vm.liveCountTimer == null) {
                    LogHub.main().i("preview startPreviewLiveCountTimer")
                    vm.liveCountTimer?.let { oldTimer ->
                        oldTimer.job?.cancel(null)
                        oldTimer.job = null
                    }
                    val timer = CountTimer(vm.viewModelScope)
                    // Each tick calls vm.onPreviewTick; the timer is given viewModelScope, so its
                    // work belongs to the view model's lifetime.
                    timer.onTick = { vm.onPreviewTick() }
                    vm.liveCountTimer = timer
                    timer.start()
                }
            }
        }
    }

    // item 在视口内的可见高度
    private fun getOnScreenHeight(
        itemInfo: LazyGridItemInfo,
        viewportEnd: Int,
    ): Int {
        // Only vertical extent matters and the cell is clipped to 0..viewportEnd; offset -50,
        // height 200, end 1000 gives 0 to 150, so 150 visible.
        val top = itemInfo.offset.y
        val bottom = itemInfo.offset.y + itemInfo.size.height
        val screenTop = 0
        val screenBottom = viewportEnd

        val visibleTop = maxOf(top, screenTop)
        val visibleBottom = minOf(bottom, screenBottom)

        // Clamps to 0 when the cell lies wholly outside the viewport.
        return maxOf(0, visibleBottom - visibleTop)
    }

    /**
     * 进入预览房间对应的完整直播间：
     * 1. vm.previewOpened = true
     * 2. 有房间资料时通过 CylaRaActivity.Launcher.prepareLiveRoom 跳转
     * 3. 按当前 Tab 上报点击事件
     */
    fun openPreviewRoom(
        vm: SocialSquareViewModel,
        context: Context,
    ) {
        // Set even when no profile exists; the click is still reported in that case.
        vm.previewOpened = true
        val roomProfile = vm.roomProfileHolder.profile.value
        if (roomProfile != null) {
            val enterSource = LiveChatroomEnterSource.Default

            // Uses the default enter source for both the prepared model and the launcher.
            CylaRaActivity.Launcher.prepareLiveRoom(
                context,
                PrepareLiveModelFactory.fromRoomProfile(
                    roomProfile,
                    true,
                    enterSource,
                    vm.previewFlag.value,
                ),
                roomProfile,
                enterSource,
            )
        }
        // Any tab other than the live or chat room tab falls back to TabCodeOne.
        val tabCode = when (vm.squareTabHolder.tab.value) {
            SquareTab.LiveRoomTab -> HomeEvent.Tab.TabCodeThree
            SquareTab.ChatRoomTab -> HomeEvent.Tab.TabCodeFour
            else -> HomeEvent.Tab.TabCodeOne
        }
        LiveRoomStats.reportButtonK(
            HomeEvent.HomePreparedClick(
                tabCode,
                vm.currentTabId(),
            ),
        )
    }
}
