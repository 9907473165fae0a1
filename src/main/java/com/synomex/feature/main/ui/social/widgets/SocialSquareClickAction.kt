/*
 * Turns an item type into a click handler: type 3 shows the room tip, type 1 opens or offers to
 * create the user's own chat room, and type 2 hands room creation to the square view model.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any other type, including null, matches no branch, so invoking the handler does nothing.
 */
class SocialSquareClickAction(
    private val itemType: Int?,
    private val viewModel: SocialSquareViewModel,
    private val scope: CoroutineScope,
    private val chatRoomViewModel: ChatRoomViewModel,
    private val context: Context,
) :
    () -> Unit {
    override fun invoke() {
        when (itemType) {
            3 -> {
                viewModel.setRoomTipVisible(true)
            }

            1 -> {
                // The title-bar action runs in a launched coroutine, and the room lookup below
                // does not wait for it to finish.
                scope.launch {
                    chatRoomViewModel.socialTitleBarAction()
                }
                val source = LiveChatroomEnterSource.MyselfRoom
                // Enter the user's own room if there is one, otherwise offer to create it
                chatRoomViewModel.userRoomInfo.value?.let {
                    CylaRaActivity.Launcher.start(context, it, source)
                } ?: run { chatRoomViewModel.showCreateRoomDialog(ShowCreateChatRoomDialogState.Shown(source)) }
            }

            2 -> {
                viewModel.onCreateRoomClick(context)
            }
        }
    }
}
