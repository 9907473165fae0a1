/*
 * Serves two unrelated callbacks through one class. The untyped constructor fields mean different
 * things depending on kind, and each field is cast when used. Kind 0 handles a gift click in a
 * tab. Any other kind acts as an AndroidView factory that builds a video view and starts live
 * playback.
 */
package com.obronix.gift.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.gift2.GiftTabUi
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.feature.video.data.PageListDataExtend
import com.synomex.feature.video.ui.main.reclive.RecLivePlaybackCallback
import com.synomex.feature.video.ui.main.reclive.toLinkInfo
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.VideoPlayerType
import app.codes.GiftClickEvent
import app.tracking.EventReporter
import app.gift.RoomSeatState

// Shared handler: kind 0 selects a gift for a tab, any other kind builds the live room player view
class GiftSendHandler(
    private val context: Any?,
    private val giftMap: Any?,
    private val onGiftSelected: Any?,
    private val roomState: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            // Here context is the current tab, giftMap is the per-tab selection map,
            // onGiftSelected is the callback and roomState is the seat content.
            val giftInfo = param as GiftInfoBinding

            // Remember the chosen gift for the current tab
            val currentTab = context as GiftTabUi?
            if (currentTab != null) {
                (giftMap as SnapshotStateMap<Int, GiftInfoBinding>)[currentTab.tabId] = giftInfo
            }

            (onGiftSelected as (GiftInfoBinding) -> Unit).invoke(giftInfo)

            // Report event
            val seatContent = roomState as RoomSeatState.SeatContent
            // The click is reported with the host uid and the gift id. This happens after the map
            // update and the callback.
            EventReporter.reportGiftAction(
                seatContent.hostUid.toString(),
                GiftClickEvent.ClickGift,
                gid = giftInfo.id.toString()
            )

            // The gift branch returns Unit, while the player branch returns the view it built.
            Unit
        }
        else -> {
            // AndroidView factory — create video player view
            val viewContext = context as Context
            val view = FrameLayout(viewContext)
            // Here giftMap is a PlayerControl and onGiftSelected is a page item, so a wrong kind
            // leads to a failed cast.
            val control = giftMap as PlayerControl

            control.attachView(
                viewContext,
                view,
                isBackground = false
            )
            control.setVideoPlayerType(VideoPlayerType.TypeFive)

            val item = onGiftSelected as PageListDataExtend.RecLivePageItemData
            // A room that is missing or has no link info leaves the view attached but with no
            // playback started.
            val toLinkInfo = item.recLive.room?.toLinkInfo()

            if (toLinkInfo != null) {
                // The playback callback gets the link info, the room's mutable state and the
                // control, so it can update that state as playback events arrive.
                PlaybackController.Defaults.startPlaybackWithDefaults(
                    control,
                    toLinkInfo,
                    RecLivePlaybackCallback(
                        toLinkInfo,
                        roomState as MutableState<*>,
                        control
                    )
                )
            }

            // The frame layout is returned whether or not playback started, so the AndroidView
            // always has a view to host.
            view
        }
    }
}
