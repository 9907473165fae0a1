package com.synomex.scheme

import android.content.Context
import app.deeplink2.AbstractSchemeHandler
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.obronix.stat.mtd.DeeplinkSource

class MessageDetailSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://messageDetail"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        val uid = getLongQueryParam("uid")
        // toInt keeps the low 32 bits, and only values 1 to 6 select a named source. For example,
        // source=4 gives ProfilePage and source=9 falls to DefaultPage.
        val eventSource = when(getLongQueryParam("source").toInt()) {
            1 -> SocialPrivateMsgShowSource.ChatToOtherPage(0L)
            2 -> SocialPrivateMsgShowSource.MiniProfile
            3 -> SocialPrivateMsgShowSource.OffLinePush
            4 -> SocialPrivateMsgShowSource.ProfilePage
            5 -> SocialPrivateMsgShowSource.WatchTogether
            6 -> SocialPrivateMsgShowSource.GoldMerchant
            else -> SocialPrivateMsgShowSource.DefaultPage
        }
        // The source mapping above has already run by the time this check abandons a zero or
        // negative uid.
        if (uid <= 0) {
            return
        }
        getActivity()?.let{
            ChatActivity.ChatActivityStarter.start(
                it, ChatActivity.Builder(uid, eventSource)
            )
        }
    }
}
