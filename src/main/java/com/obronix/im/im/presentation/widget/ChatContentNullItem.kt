/*
 * Maps each index of items to null, so callers get no value for any item.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo

internal class ChatContentNullItem(
    private val items: List<ChatMessageInfo>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
