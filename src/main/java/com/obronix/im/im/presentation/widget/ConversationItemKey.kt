/*
 * Keys each lazy-list row by its conversation's convUid and ignores the index, so those values
 * must be unique.
 */
package com.obronix.im.im.presentation.widget

import app.chat.Conversation

class ConversationItemKey() : (Int, Conversation) -> Any {
    override fun invoke(index: Int, item: Conversation): Any {
        return item.convUid
    }
}
