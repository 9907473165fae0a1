/*
 * Turns a target object and integer kind into a callback returning Any?. When invoked, it casts
 * the target to the type the kind expects, runs one room, gift, profile, video or payment action,
 * and returns Unit, except kinds 3 and 10, which return a new paging source and the result of the
 * dialog's onCancelClick. Kind 2 carries the most logic: it reports a stats event and then opens
 * the host quit dialog, shows a guide, leaves the room, or shows a dialog about users on the mic.
 * A target type that doesn't match its kind throws ClassCastException when invoked.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ActState
import com.obronix.av.room.presentation.dialog.minicard.MiniCardCallback
import com.obronix.av.room.presentation.source.InviteToSeatPagingSource
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.im.im.presentation.viewmodel.GiftViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceMkv
import com.synomex.base.notification.NotificationPermissionViewModel
import com.synomex.base.notification.NotificationScene
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.dialog.SwitchLanguageDialog
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivity
import app.codes.GiftTiming
import app.codes.PayloadBase
import app.tracking.LiveRoomStats
import app.viewmodels.RoomViewModels

// Runs one of several callbacks on [target], selected by [kind]; some branches return a value.
class ViewModelActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 10 have their own branches; any other value finishes a PayPanelListActivity
        // target.
        when (kind) {
            0 -> {
                (target as RoomViewModel).requireAVRoom().startLive()
                return Unit
            }
            1 -> {
                (target as LiveMultiMicViewModel).showLiveAudienceApplyTipDialog(false)
                return Unit
            }
            2 -> {
                val holder = target as RoomViewModels
                // With permission, a PayloadM with code 11 is reported and the quit dialog is
                // shown. Without it, a GiftTimingO with code 12 that also carries the anchor uid
                // is reported first. Both branches read the session id and room id afresh from the
                // room view model.
                if (holder.userViewModel.hasPermission()) {
                    val liveSessionId = holder.roomViewModel.getAVRoomSession().liveSessionId
                    val roomId = holder.roomViewModel.getRoomId()
                    LiveRoomStats.reportButtonU(PayloadBase.PayloadM(11, liveSessionId, roomId))
                    holder.roomViewModel.showHostQuitRoomDialog(true)
                } else {
                    val liveSessionId = holder.roomViewModel.getAVRoomSession().liveSessionId
                    val roomId = holder.roomViewModel.getRoomId()
                    val anchorUid = holder.roomViewModel.getAVRoomSession().anchorUid
                    LiveRoomStats.reportButtonJ(GiftTiming.GiftTimingO(12, liveSessionId, roomId, anchorUid))
                    val actState = holder.liveMultiMicViewModel.botActionFlow.value.actState
                    // True only for LoadingState or IdleState of the current bot action.
                    val isLoadingOrIdle = actState == ActState.LoadingState || actState == ActState.IdleState
                    // The first hasPermission() call was false to reach here, so the outcome
                    // normally rests on the act state. For example, LoadingState makes
                    // isLoadingOrIdle true and shows the over-mic dialog, while any other state
                    // goes on to the guide or to leaving.
                    if (holder.userViewModel.hasPermission() || !isLoadingOrIdle) {
                        // A pending guide takes priority over leaving, and leaveRoom receives the
                        // source tag "LiveTopbar".
                        if (holder.guideViewModel.hasGuide()) {
                            holder.guideViewModel.showGuide(true)
                        } else {
                            holder.roomViewModel.leaveRoom("LiveTopbar")
                        }
                    } else {
                        holder.liveMultiMicViewModel.showLiveOverMicUserDialog(true)
                    }
                }
                return Unit
            }
            3 -> {
                // The paging source is built from the room session converted by toPbRoomSession(),
                // the room itself and the current account uid, with requireAVRoom() called once
                // for each of the first two.
                val session = (target as UserViewModel).requireAVRoom().getSession().toPbRoomSession()
                val room = (target as UserViewModel).requireAVRoom()
                val uid = AccountManager.getUid()
                return InviteToSeatPagingSource(session, room, uid)
            }
            4 -> {
                (target as GiftViewModel).mutableGiftCount.value = -1
                return Unit
            }
            5 -> {
                (target as NotificationPermissionViewModel).hidePrompt(
                    NotificationScene.Collect,
                )
                return Unit
            }
            6 -> {
                (target as CollectViewModel).setEditMode(true)
                return Unit
            }
            7 -> {
                (target as ProfileViewModel).launchPhotoWall()
                return Unit
            }
            8 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            9 -> {
                (target as VideoDetailActivity).getMainViewModel().setShowA(false)
                (target as VideoDetailActivity).getMainViewModel().setShowB(false)

                // Both main-view-model flags are cleared before this choice. When the recall offer
                // is due, it is shown with a MiniCardCallback of kind 6 on the same activity as
                // its follow-up. Otherwise fromSource records the reason and the activity
                // finishes.
                if (DeviceMkv.getRecallOfferNeedShow()) {
                    (target as VideoDetailActivity).showRecallOfferThen(
                        MiniCardCallback(
                            target as VideoDetailActivity,
                            6,
                        )
                    )
                } else {
                    (target as VideoDetailActivity).fromSource = "DeviceMkv.getRecallOfferNeedShow() = false"
                    (target as VideoDetailActivity).finish()
                }
                return Unit
            }
            10 -> {
                // This branch returns whatever onCancelClick returns, unchanged.
                return (target as SwitchLanguageDialog).onCancelClick()
            }
            else -> {
                (target as PayPanelListActivity).finish()
                return Unit
            }
        }
    }
}
