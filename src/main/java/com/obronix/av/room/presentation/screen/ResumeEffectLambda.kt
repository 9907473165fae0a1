/*
 * One no-argument callback serves several screens: kind picks one of nine actions, and target is
 * cast to the type that action needs. Kinds 0 and 1 tell room view models the UI is ready or
 * resumed. Kinds 2 and 7 finish activities. Kind 3 marks the account logged in and resumes a
 * waiting dialog continuation with true. Kind 4 refreshes the social square, kind 5 may refresh an
 * ad page, kind 6 reports and dismisses a dialog, and any other kind toggles video playback.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.ClickType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.picture.PictureShowActivity
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.video.VideoDetailAction2
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.VideoDetailMainViewUiState
import com.synomex.feature.video.ui.dialog.UserPreferDialog
import com.synomex.feature.wallet.subscribed.SubscriptionActivity
import com.synomex.video_sdk.exo.player.VideoPlayerLayer
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService
import app.log.LogHub
import room.RoomViewModels

class ResumeEffectLambda(val target: Any, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                LogHub.room.d("CylaRaLayout onResume")
                (target as CylaRaActivity.CylaRaViewModels).roomViewModel.onUiReady()
            }
            1 -> {
                (target as RoomViewModels).requireViewModel.onUIResume()
            }
            2 -> {
                (target as PictureShowActivity).finishWithResult()
            }
            3 -> {
                // The logged-in flag is stored before the continuation resumes, so code run after
                // the resume sees it set.
                AccountManager.getUserInfoMkv().isLoggedIn = true
                ((target as MainUIViewModel.EventHolder).event as MainUIViewModel.UiEvent.GameNewUserDialog2).continuation.resumeWith(Result.success(true))
            }
            4 -> {
                LogHub.main.i("LiveSquareScreen LifecycleResumeEffect ")
                val viewModel = target as SocialSquareViewModel
                viewModel.homeRefresh()
                viewModel.onScreenResume()
                // Clearing isEnterRoom and resetting enterRoomTime to 0 before popFollowed means
                // one room entry triggers popFollowed only once.
                if (viewModel.isEnterRoom) {
                    viewModel.isEnterRoom = false
                    viewModel.enterRoomTime = 0L
                    viewModel.popFollowed("enterRoomBack")
                }
            }
            5 -> {
                val activity = target as VideoDetailActivity
                // The current pager index is checked against pageList's size first, so the lookup
                // runs only when the index is in range. AdRefresh is sent only when that page's
                // type is 1.
                if ((activity.getBinding().vpVideoDetails.currentItem) < (activity.mainViewModel().uiState.flow.value as VideoDetailMainViewUiState).pageList.size &&
                    (activity.mainViewModel().uiState.flow.value as VideoDetailMainViewUiState).pageList[activity.getBinding().vpVideoDetails.currentItem].type == 1
                ) {
                    activity.mainViewModel().onAction(VideoDetailAction2.AdRefresh)
                }
            }

            6 -> {
                StatMtdClickUtils.reportClick(ClickType.UserPreferClose, 1)
                (target as UserPreferDialog).dismiss()
            }
            7 -> {
                (target as SubscriptionActivity).finish()
            }
            else -> {
                val playerLayer = target as VideoPlayerLayer
                // Playback starts only when a player exists and is not playing. With no player,
                // the else branch still shows the pause layer.
                if ((playerLayer.player != null) && !(playerLayer.player?.isPlaying ?: true)) {
                    playerLayer.player?.play()
                    FirebaseService.onFirebaseEvent("play_video")
                    AppsFlyerService.onAFEvent("play_video")
                    playerLayer.pauseLayer?.setVis(false)
                } else {
                    playerLayer.player?.pause()
                    playerLayer.pauseLayer?.setVis(true)
                }
            }
        }
    }
}
