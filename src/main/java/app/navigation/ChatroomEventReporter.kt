/*
 * Reports a chatroom event for a target user, source and business id.
 */
package app.navigation

import android.content.Context

interface ChatroomEventReporter {
    fun reportEvent(context: Context, targetUid: Long, source: Int, bizId: Long)
}
