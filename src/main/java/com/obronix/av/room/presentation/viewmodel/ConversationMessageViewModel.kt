package com.obronix.av.room.presentation.viewmodel

import com.obronix.im.im.IMManager
import kotlinx.coroutines.flow.StateFlow

/**
 * Listens to the private messages while the user is in a room: the IM's unread count, shown on the
 * room's message buttons.
 */
class ConversationMessageViewModel {
    val unreadCountFlow: StateFlow<Int> = IMManager.totalUnreadCountFlow
}
