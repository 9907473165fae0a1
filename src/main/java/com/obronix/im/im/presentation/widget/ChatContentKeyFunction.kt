/*
 * Turns a key function that takes an index and a message into an index-only function by looking up
 * items[p1] and passing both to it.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo

internal class ChatContentKeyFunction(
    private val key: Function2<Int, ChatMessageInfo, Any>,
    private val items: List<ChatMessageInfo>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }
}
