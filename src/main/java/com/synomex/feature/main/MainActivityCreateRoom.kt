package com.synomex.feature.main

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel

/**
 * The intent's create_chat_room_dialog_state (MainActivity.start, e.g. from the videoweb://createChatRoom
 * link for a user without a room): Shown opens the create-chat-room dialog over the Live tab, through the
 * chat-room view model that the tab's SocialListScreen shows it from (the activity's own instance).
 */
internal fun MainActivity.showCreateChatRoomDialogOf(intent: Intent) {
    val state = IntentCompat.getParcelableExtra(intent, "create_chat_room_dialog_state", ShowCreateChatRoomDialogState::class.java)
    if (state is ShowCreateChatRoomDialogState.Shown) ViewModelProvider(this)[ChatRoomViewModel::class.java].showCreateRoomDialog(state)
}
