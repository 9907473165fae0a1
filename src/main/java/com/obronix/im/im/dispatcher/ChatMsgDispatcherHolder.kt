/*
 * Holds the one shared ChatMsgDispatcher that the SDK listener emits into and subscribers collect
 * from.
 */
package com.obronix.im.im.dispatcher

object ChatMsgDispatcherHolder {
    val instance = ChatMsgDispatcher()
}
