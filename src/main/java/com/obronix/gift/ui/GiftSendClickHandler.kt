/*
 * Handles a tap on the send button for the selected gift. It reads the gift from shared selection
 * state, reports the tap, and then runs three checks in order: the effect resource is downloaded,
 * the backpack has enough gifts, and the wealth level is high enough. Any failed check shows a
 * toast and stops. Only when all checks pass is the gift sent through the view model, along with
 * the seat users currently held in state.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.MutableState
import com.obronix.gift.R
import app.gift2.SeatUsers
import com.obronix.gift.ui.state.SelectedGiftState
import com.obronix.gift.ui.state.isLeveledGift
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.utils.ToastHelper
import events.ButtonType
import app.log.LogHub
import app.tracking.ReportEventAction
import app.resource.download.ResourceManager
import app.gift.RoomSeatState
import tracking.EventTracker

// Sends the selected gift after checking its effect resource, backpack count and required wealth level

class GiftSendClickHandler(
    private val selectedState: MutableState<SelectedGiftState>,
    private val liveRoom: RoomSeatState.SeatContent,
    private val viewModel: GiftPanelViewModel,
    private val quantityState: MutableState<SeatUsers>
) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        // With no gift selected, nothing is logged, reported or sent.
        val gift = selectedState.value.giftInfo ?: return
        val isBackpackGift = (selectedState.value as? SelectedGiftState.GiftBackpack) != null

        LogHub.getMainLog().i(
            "GiftPanelScreen: send ${gift.id}, $count, $isBackpackGift, ${gift.effectFid}"
        )

        // Report event
        val liveId = liveRoom.liveId.toString()
        val hostUid = liveRoom.hostUid.toString()
        val roomId = liveRoom.roomId.toString()
        // The send tap is reported before any check runs, so it is recorded even when a later
        // check blocks the send.
        EventTracker.track(ReportEventAction(liveId, hostUid, roomId, ButtonType.Send))

        // Check resource download
        if (gift.effectFid.isNotEmpty()) {
            val url = CoilImages.plainUrl(gift.effectFid)
            if (!ResourceManager.isResourceDownloaded(url)) {
                ToastHelper.show(R.string.live_gift_resource_downloading)
                // The download is started but the send is not queued, so the user has to tap again
                // once the resource is ready.
                ResourceManager.downloadResourceDefault(gift.id, 12, url)
                return
            }
        }

        // Check backpack gift count
        if (isBackpackGift) {
            val cartGift = (selectedState.value as SelectedGiftState.GiftBackpack).cartGift
            // A missing backpack entry counts as zero, so any positive count fails. For example,
            // holding 3 gifts and sending 5 is blocked.
            val count0 = cartGift?.count ?: 0L
            if (count0 < count) {
                val countStr = cartGift?.let { it.count.toString() } ?: "null"
                LogHub.getMainLog().i("GiftPanelScreen: send backpack $countStr")
                ToastHelper.show(R.string.no_gift_backpack)
                return
            }
        }

        // Check wealth level for leveled gifts
        if (gift.isLeveledGift()) {
            val levelInfo = AccountManager.getUserInfoMkv().userInfo.levelInfo
            // With no level info, the wealth level is taken as 0, so any leveled gift that needs a
            // level above 0 is refused.
            val wealthLevel = levelInfo?.wealth?.level ?: 0
            LogHub.getMainLog().d("GiftPanelScreen: wealthLevel $wealthLevel")
            if (wealthLevel < gift.level) {
                ToastHelper.show(R.string.gift_level_too_low)
                return
            }
        }

        // Send the gift
        val seats = quantityState.value
        // The seats are read only now, so the send uses whatever seat selection is current at the
        // moment the checks pass.
        viewModel.sendSelectedGift(gift, count, seats, isBackpackGift, isFromFullWindow = false)
    }
}
