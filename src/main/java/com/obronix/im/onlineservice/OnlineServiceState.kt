package com.obronix.im.onlineservice

import kotlinx.coroutines.flow.MutableStateFlow

/** The customer service (Sobot) unread count, which the Messages tab adds to the IM unread count. */
object OnlineServiceState {
    val unreadCountFlow = MutableStateFlow(0)
}
