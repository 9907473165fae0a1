/*
 * Conversation list and unread-count callbacks; both default to no-ops, so subclasses override
 * either one.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.model.message.GimConversation

abstract class ConversationListener {
    open fun onConversations(conversations: List<GimConversation>) {}

    open fun onUnreadCount(count: Int) {}
}
