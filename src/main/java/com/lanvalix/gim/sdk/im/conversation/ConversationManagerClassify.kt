/*
 * Sets a stored session's classify value and saves it with batchUpdateSessions; an unknown session
 * id changes nothing.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.common.log.GimLog

internal suspend fun ConversationManager.updateConversationClassify(sessionId: String, classify: Int) {
    getSession(sessionId)?.apply {
        GimLog.msg.i("update session classify, sessionId: $sessionId, classify: $classify")
        this.classify = classify
        batchUpdateSessions(listOf(this))
    }
}
