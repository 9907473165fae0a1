/*
 * Keys each chat message by its gimMsg.localMsgId and ignores the index p1.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo

internal object ChatContentItemKey : Function2<Int, ChatMessageInfo, Any> {
    override fun invoke(p1: Int, p2: ChatMessageInfo): Any {
        return p2.gimMsg.localMsgId
    }
}
