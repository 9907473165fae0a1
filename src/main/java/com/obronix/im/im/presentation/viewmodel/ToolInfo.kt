package com.obronix.im.im.presentation.viewmodel

import com.obronix.im.im.model.ChatMessageInfo

/**
 * The message is nullable with a null default, so ToolInfo() carries no message.
 */
data class ToolInfo(val chatMessageInfo: ChatMessageInfo? = null) {
    /** The message the tools are open for (the rows read it under this name). */
    val message: ChatMessageInfo? get() = chatMessageInfo
}
