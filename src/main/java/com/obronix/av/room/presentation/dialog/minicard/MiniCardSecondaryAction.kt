/*
 * Works like a two-operand callback: kind picks a branch, and first and second are cast to the
 * types that branch needs. Kinds 0, 1 and 2 are listed, and any other kind runs the video history
 * branch. Every branch returns Unit, so the result carries no data.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.runtime.MutableState

import com.obronix.av.room.model.PrileTecRankDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.UserInfoActions
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.ui.history.HistoryWatchViewModel

import roommodel.GiftTab
import stat.VideoAction
import stat.VideoEvent
import stat.VideoListType
import tracker.EventTracker

/** Runs one of several UI callbacks on [first] and [second], selected by [kind]. */
class MiniCardSecondaryAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * The suppression covers the MutableState<Boolean> cast. Its Boolean type argument is erased
     * and cannot be checked at run time, so the cast alone does not reject a state that holds
     * another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 first clears the dialog flag held in second. It then invites the user whose
            // uid is read from userInfo.value at that moment, and only afterwards sets the
            // selected user to null.
            0 -> {
                (second as MutableState<Boolean>).value = false
                val actions = first as UserInfoActions
                actions.roomHolder.micViewModel().inviteUser(actions.userInfo.value.uid)
                actions.userViewModel.setSelectedUser(null)
                Unit
            }

            // Kind 1 closes the PK rank dialog with a state whose two flags are false. It then
            // updates the gift panel with a copy of its current state that selects GiftTab.Gift.
            1 -> {
                val state = PrileTecRankDialogState(false, false)
                (first as PrileTecViewModel).changePkRankDialogStateShow(state)
                val viewModels = second as CylaRaActivity.RoomViewModels
                viewModels.activity.giftPanelViewModel()
                    .updatePanel(viewModels.giftPanelState().copyWith(0, GiftTab.Gift))
                Unit
            }

            // Kind 2 copies the message text. textElement may be null, in which case a null text
            // reaches copyToClipboard, and the success toast is shown either way. toolInfoState is
            // reset to null after the copy.
            2 -> {
                val textElement = (first as ChatMessageInfo).gimMsg.textElement
                ClipboardUtils.copyToClipboard(textElement?.text, false)
                ToastHelper.show(ResourceUtils2.getString(R.string.copy_success))
                (second as ChatViewModel).toolInfoState.value = null
                Unit
            }

            else -> {
                // Any other kind tracks a click on a history video, with vid converted to a
                // string. It then stops the view model's timer and hides its tip.
                val action = VideoAction.Click
                val type = VideoListType.History
                val video = first as VideoInfoBinding
                val vid = video.vid.toString()
                val cid = video.cid
                EventTracker.track(VideoEvent(type, action, vid, cid))
                val model = second as HistoryWatchViewModel
                model.cancelTimer()
                model.setTipVisible(false)
                Unit
            }
        }
    }
}
