/*
 * A shared message callback that accepts any message and does nothing.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo

internal object BasePicViewNoOpHandler : (ChatMessageInfo) -> Unit {
    override fun invoke(item: ChatMessageInfo) = Unit
}
