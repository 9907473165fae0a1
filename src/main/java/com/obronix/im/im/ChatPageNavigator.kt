/*
 * Maps an integer source code to a private-message show-source option and opens the chat screen
 * for the target user with that option, in one call with no stored state.
 */
package com.obronix.im.im

import android.content.Context
import app.navigation.ChatroomEventReporter
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.stat.bean.SocialPrivateMsgShowSource

class ChatPageNavigator : ChatroomEventReporter {

    override fun reportEvent(context: Context, targetUid: Long, source: Int, bizId: Long) {
        // Codes 1 to 6 each select a named source, and only code 1 keeps bizId. Any other value,
        // such as 0 or 7, falls back to DefaultPage, and bizId is dropped.
        val option = when (source) {
            1 -> SocialPrivateMsgShowSource.ChatToOtherPage(bizId)
            2 -> SocialPrivateMsgShowSource.MiniProfile
            3 -> SocialPrivateMsgShowSource.OffLinePush
            4 -> SocialPrivateMsgShowSource.ProfilePage
            5 -> SocialPrivateMsgShowSource.WatchTogether
            6 -> SocialPrivateMsgShowSource.GoldMerchant
            else -> SocialPrivateMsgShowSource.DefaultPage
        }
        ChatActivity.start(
            context,
            ChatActivity.Builder(
                uid = targetUid,
                sourceFrom = option
            )
        )
    }

}
