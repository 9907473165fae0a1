/*
 * Runs one no-argument click action on an untyped target, picked by kind. Each branch casts target
 * to the type it needs, so a target of the wrong type for its kind throws ClassCastException. No
 * branch returns a value.
 */
package com.obronix.av.room.music

import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.log.LogHub
import com.obronix.av.room.presentation.dialog.SeatDialogState
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import com.synomex.feature.video.ui.main.VideoAdFragment
import pk.RoomSendDefaults
import app.viewmodels.RoomViewModels

/** Runs one of several no-argument actions on [target], chosen by [kind]. */
class MusicClickAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as AudioMusicPlayListActivity).finish()
            1 -> run {
                (target as RoomViewModels).guideViewModel.dialogRequestFlow.value = SeatDialogState.Hide
                // After the seat dialog is hidden, the rejection is logged, and the current time
                // is stored as the invite-to-mic guide reject timestamp.
                LogHub.getMainLog().i("onReject: ")
                AccountManager.getUserInfoMkv().inviteToMicGuideRejectTimestamp = System.currentTimeMillis()
            }
            // The cast cannot check the function's parameter type at runtime. Target is called
            // with false.
            2 -> (target as (Boolean) -> Unit).invoke(false)
            3 -> (target as GrowthViewModel).resetGrowthState()
            4 -> run {
                target as PrileTecViewModel
                // The request goes through the room's pk service with true and a fixed tag string.
                RoomSendDefaults.sendWithDefaults(target.requireAVRoom().pkService, true, "PrileTecBotActItem")
            }
            5 -> (target as GiftPanelViewModel).showCombo.value = false
            6 -> (target as LazyPagingItems<*>).f()
            7 -> (target as NavHostController).navigate("userLevelTest")
            8 -> (target as NewUserGiftViewModel).setReceived(false)
            else -> run {
                target as VideoAdFragment
                // This branch acts only when an ad is showing. If the fragment has no activity, it
                // returns and the flag stays set. Otherwise, the flag is cleared.
                if (target.videoDetailMainViewModel.isAdShowing()) {
                    if (target.activity == null) return
                    target.videoDetailMainViewModel.setAdShowing(false)
                }
            }
        }
    }
}
