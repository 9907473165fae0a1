/*
 * Timer callback that shows the chat room guide only when MainActivity is on top, then records
 * that it was shown and starts the close timer.
 */
package com.synomex.feature.main.model

import com.synomex.ShortVideoApp
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity

internal class ChatRoomGuideShowTimerAction(private val model: ChatRoomGuideModel) : () -> Unit {

    override fun invoke() {
        // The guide is only shown while the main screen is in front
        if (ShortVideoApp.getTopActivity() is MainActivity) {
            model.isShowingInternal = true
            // With no expanded user info, the record is skipped but the guide still shows.
            AccountManager.getUserInfoExpand()?.setChatRoomGuideShow(true)
            model.startChatRoomGuideCloseTimer()
        }
        // Runs whether or not the guide was shown, so each firing dismisses the show task.
        model.showTask?.let { showTask ->
            showTask.dismiss()
        }
    }
}
