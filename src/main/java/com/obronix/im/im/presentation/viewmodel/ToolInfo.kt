package com.obronix.im.im.presentation.viewmodel

import com.obronix.im.im.model.ChatMessageInfo

/**
 * The message is nullable with a null default, so ToolInfo() carries no message.
 */
internal data class ToolInfo(val chatMessageInfo: ChatMessageInfo? = null)
