package unread

import com.obronix.im.onlineservice.OnlineServiceState

/** Keeps the customer service unread count that UnreadMessageReceiver receives. */
class UnreadCountCallback {
    fun onUnreadCount(count: Int) {
        OnlineServiceState.unreadCountFlow.value = count
    }
}
