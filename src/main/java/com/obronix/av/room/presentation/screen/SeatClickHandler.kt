/*
 * Handles a click on a room seat block by taking the first matching outcome in order. An occupied
 * seat opens that user's info. For an anchor or on-mic user, the seat management dialog opens. A
 * speaking seat shows a toast. Otherwise the mic permission is requested, with a callback built
 * from the seat view model, 0, the block and the holder.
 */
package com.obronix.av.room.presentation.screen

import android.content.Context
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.model.LayoutInfo
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import common.PermissionDeniedCallback
import app.tracking.ProfileEventLogger
import app.log.LogHub
import app.analytics.dsl.sendEvent
import tracking.ProfileAction
import viewmodels.RoomViewModelHolder

class SeatClickHandler(
    private val context: Context,
    private val viewModelHolder: RoomViewModelHolder
) : (LayoutInfo.Block) -> Unit {
    override fun invoke(view: LayoutInfo.Block) {
        val vmHolder = viewModelHolder
        val roomVM = vmHolder.roomViewModel
        val seatVM = vmHolder.seatViewModel
        val userVM = vmHolder.userViewModel
        val seatUser = view.seatUser

        LogHub.getCurrentLogImpl().i("麦位点击 seatNo=${view.seat}, seatUser=${seatUser?.seatUserInfo}")

        when {
            // A seat counts as occupied only when its user info exists and has a nonzero uid; a
            // null at any step falls through to the next branch.
            seatUser?.let { it.seatUserInfo?.userInfo }
                ?.let { it.uid != 0L }
                ?: false -> {
                // The host uid for the event is read from the current value of the room profile
                // flow.
                val roomUid = run {
                    val infoState = roomVM.roomProfileState.flow
                    (infoState.value as com.obronix.grpc.model.room.RoomProfileBinding).hostUid
                }
                sendEvent(
                    ProfileEventLogger(
                        ProfileAction.SeatUserClick,
                        roomUid,
                        seatUser?.seatUserInfo?.userInfo?.uid ?: 0L
                    )
                )
                userVM.showUserInfo(seatUser?.seatUserInfo?.userInfo)
            }
            // This is checked only for seats that are not occupied, so an anchor clicking an
            // occupied seat still sees that user's info.
            roomVM.isCurrentUserAnchor || roomVM.isOnMic -> {
                vmHolder.seatViewModel.showSeatManageDialog(view)
            }
            view.isSpeaking -> {
                ToastHelper.show(ResourceUtils2.getString2(2131953314))
            }
            else -> {
                val activity = context
                val callback = CylaRaCallbackLambda(seatVM, 0, view, vmHolder)
                // The denial callback receives the same context and the number 3.
                RoomPermissions.requestMicPermission(activity, callback, PermissionDeniedCallback(activity, 3))
            }
        }
    }
}
