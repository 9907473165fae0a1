/*
 * Packs three unrelated handlers into one no-argument function object, picking the branch by type
 * and reinterpreting the four untyped slots by casting. Each branch casts the slots to the types
 * it expects, so passing the wrong objects for a given type fails with ClassCastException when
 * invoked, not when constructed.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.main.ui.social.live.stopPreviewStream
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import app.deeplink.DeeplinkRouter
import app.log.LogHub
import app.room.convert.RoomItemUiModel

// type 0: pop-up confirmed, 1: live preview paused, otherwise: pager item clicked
class MainPageCallback(val target: Any?, val payload: Any?, val holder: Any?, val source: Any?, val type: Int) : (() -> Unit) {

    /**
     * Pause-case constructor: itemViewModel goes to target, liveRoomItem to payload, isViewPlaying
     * to holder and isServerPaused to source, with type fixed to 1 to match the casts in that
     * branch.
     */
    constructor(isServerPaused: MutableState<Boolean>, itemViewModel: SocialSquareViewModel, liveRoomItem: RoomItemUiModel, isViewPlaying: MutableState<Boolean>): this(itemViewModel, liveRoomItem, isViewPlaying, isServerPaused, 1)

    override fun invoke() {
        when(type){
            0 -> {
                val binding = target as PopUpItemBinding
                var deeplink = binding.actionUrl
                val event = payload as StatMtdEvents
                // For the live task and CylaRa task events the deeplink is rebuilt from the
                // original actionUrl with a from int parameter holding the matching enter-source
                // code; any other event dispatches actionUrl unchanged.
                if (event == StatMtdEvents.StatSourceLiveTask) {
                    val builder = DeeplinkRouter.route(binding.actionUrl)
                    builder.addIntParam(LiveChatroomEnterSource.LiveTaskDialog.sourceCode, "from")
                    deeplink = builder.build()
                }
                if (event == StatMtdEvents.StatSourceCylaRa) {
                    val builder = DeeplinkRouter.route(binding.actionUrl)
                    builder.addIntParam(LiveChatroomEnterSource.MainCylaRaTaskDialog.sourceCode, "from")
                    deeplink = builder.build()
                }
                DeeplinkRouter.dispatch(deeplink, DeeplinkSource.FromMainPopWindowCallBack)
                // The click is reported with action 0 and the unmodified actionUrl, not the
                // rebuilt deeplink.
                StatMtdClickUtils.reportPopUpClick(event, 0, binding.id, binding.actionUrl)
                // source is read before dialogState is cleared below; a null dialog or
                // continuation skips the resume.
                val mDialog = (source as MutableState<*>).value as MainUIViewModel.PopItemUIDialog?
                mDialog?.continuation?.resumeWith(Result.success(true))
                val mainUIViewModel: MainUIViewModel = holder as MainUIViewModel
                mainUIViewModel.dialogState.value = null
            }
            1 -> {
                val isServerPaused = source as MutableState<Boolean>
                val itemViewModel = target as SocialSquareViewModel
                val mRoomItem = payload as RoomItemUiModel
                val mIsViewPlaying = holder as MutableState<Boolean>
                LogHub.mainLog.i("LiveRoomPreviewItemView LifecycleOnPauseEffect")
                isServerPaused.value = true
                itemViewModel.isPaused = true
                // Both pause flags are set even without a profile; only a present profile clears
                // the playing state and stops the preview stream.
                mRoomItem.profile?.let {
                    mIsViewPlaying.value = false
                    it.stopPreviewStream("LifecycleOnPause")
                }
            }
            else -> {
                val recommendItems = source as List<*>
                // The pager value is wrapped into the list range, e.g. 7 with 3 items gives index
                // 1; the list must be non-empty, since Int modulo by zero throws
                // ArithmeticException.
                val pageIndex = (holder as PagerState).j() % recommendItems.size
                val onItemClick = target as (RecommendVideoBinding?, Int) -> Unit
                onItemClick.invoke(payload as RecommendVideoBinding?, pageIndex)
            }
        }
    }
}
