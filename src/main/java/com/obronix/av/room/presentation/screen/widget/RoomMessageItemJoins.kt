package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.compose.popup.PopupAction

/** Whether the viewer is in the room (its connection up): the chat rows show their senders' labels by it. */
val RoomViewModel.isInRoom: Boolean
    get() = requireAVRoom().isConnected()

/** Whether the viewer is one of the room's admins (the room's admin list holds the account): an entrance shows as the admin notice. */
val RoomViewModel.isReentry: Boolean
    get() = requireAVRoom().getScope().isOwner()

/** A chat line's sender or @ user tapped: the user's card. */
class TextUserAction(private val userVM: com.obronix.av.room.presentation.viewmodel.UserViewModel) : (Long) -> Unit {
    override fun invoke(uid: Long) {
        userVM.showMiniCard(uid)
    }
}

/**
 * A chat line pressed long: the text toolbar (copy, @) over the line's bubble, inside the list's bounds; its
 * actions take the line's text and sender.
 */
class ToolbarTextAction(
    private val toolbarManager: TextToolbarManager,
    private val cachedSender: AudioUserInfoBinding,
    private val cachedComment: String,
    private val parentRect: MutableState<Rect?>,
) : (LivePlainTextBinding, Rect) -> Unit {
    override fun invoke(msg: LivePlainTextBinding, bubble: Rect) {
        toolbarManager.pendingUser = cachedSender
        toolbarManager.copyText = cachedComment
        toolbarManager.state.show(listOf(PopupAction.Copy, PopupAction.At), bubble, parentRect.value ?: bubble)
    }
}
