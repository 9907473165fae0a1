package com.obronix.im.onlineservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unread.UnreadCountCallback

/** Receives Sobot's "sobot_unreadCountBrocast" and hands its unread count ("noReadCount") on. */
class UnreadMessageReceiver : BroadcastReceiver() {

    private var mUnreadC: UnreadCountCallback? = null

    fun setmUnreadC(callback: UnreadCountCallback) {
        mUnreadC = callback
    }

    override fun onReceive(context: Context, intent: Intent) {
        mUnreadC?.onUnreadCount(intent.getIntExtra("noReadCount", 0))
    }
}
