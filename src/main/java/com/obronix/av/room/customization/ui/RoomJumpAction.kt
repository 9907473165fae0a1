/*
 * Groups several room callbacks into one function object that dispatches on kind and casts its two
 * captured values per branch. The two-callback constructor always builds kind 1, storing onEnd as
 * first and onStart as second, so invoking it runs onStart and then onEnd. canUseMic returns a
 * Boolean, and the other branches return Unit. The casts are unchecked, so a kind paired with the
 * wrong values throws ClassCastException.
 */
package com.obronix.av.room.customization.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.av.room.customization.viewmodel.AvatarCustomizationViewModel
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.video.data.PageListDataExtend
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveViewModel

// Runs one of several room actions, chosen by [kind], on the two captured values.
@Suppress("UNCHECKED_CAST")
class RoomJumpAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    constructor(onStart: () -> Any?, onEnd: () -> Any?) : this(1, onEnd, onStart)

    /**
     * Any kind outside 0 to 4 enters the recommended room.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> clearAvatarSelection()
        1 -> invokeInOrder()
        2 -> followSelectedUser()
        3 -> canUseMic()
        4 -> followChatUser()
        else -> enterRecommendedRoom()
    }

    private fun clearAvatarSelection() {
        (first as AvatarCustomizationViewModel).selectItem(null)
        (second as () -> Any?)()
    }

    private fun invokeInOrder() {
        (second as () -> Any?)()
        (first as () -> Any?)()
    }

    /**
     * Takes the uid of the user currently selected in the user card; that state value must be an
     * AudioUserInfoBinding.
     */
    private fun followSelectedUser() {
        val roomViewModels = second as CylaRaActivity.CylaRaViewModels
        val uid = (roomViewModels.provider.userCardViewModel().selectedUser.state.value as AudioUserInfoBinding).uid
        (first as UserViewModel).followUser(uid)
    }

    // True when the check passes and the seat user is not banned from the mic.
    private fun canUseMic(): Boolean {
        val block = first as LayoutInfo.Block
        val seatUser = block.seatUser
        // The check callback runs first and its result must be a Boolean. && stops at the first
        // false, so a null seat user yields false.
        return (second as () -> Any?)() as Boolean && seatUser != null && !seatUser.seatUserInfo.banMic
    }

    /**
     * Without a user, follow is called with uid 0L.
     */
    private fun followChatUser() {
        val userInfo = (second as MutableState<ChatUserInfo?>).value
        (first as ChatViewModel).followOther(userInfo?.uid ?: 0L)
    }

    private fun enterRecommendedRoom() {
        // The top activity supplies both the toast text and the context for starting the room.
        val topActivity = ActivityStack.getTopActivity() as Context
        val data = first as PageListDataExtend.RecLivePageItemData?
        val room = data?.recLive?.room
        // Without a network only a toast is shown. Otherwise the room starts even when data is
        // null, with ids defaulting to 0L.
        if (!(second as VideoRecLiveViewModel).networkConnected) {
            ToastHelper.showString(topActivity.resources.getString(2131952048))
        } else {
            CylaRaActivity.startCylaRa(
                topActivity,
                RoomProfileBinding().apply {
                    roomId = room?.roomSession?.roomId ?: 0L
                    liveSessionId = room?.roomSession?.liveSessionId ?: 0L
                    hostUid = room?.roomSession?.uid ?: 0L
                    liveTypeValue = room?.roomSession?.liveTypeValue
                },
                LiveChatroomEnterSource.LiveVideoDetailRecPage.instance
            )
        }
    }
}
