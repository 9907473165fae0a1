package com.obronix.stat.bean

// Written from its callers: the tree holds no SocialPrivateMsgShowSource. The codes are those that
// ChatPageNavigator and MessageDetailSchemeHandler map to each source (1 ChatToOtherPage ... 6
// GoldMerchant, any other code DefaultPage); DefaultPage, which they reach by "else", takes 0. The code
// is sent as the "source" parameter of social_private_msg_show.

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the private chat was opened from. */
sealed class SocialPrivateMsgShowSource(val code: Int) : Parcelable {
    /** The same code, under the names some callers use. */
    val value: Int get() = code
    val source: Int get() = code
    val stat: Int get() = code

    /** Opened from another page; sourceId is that page's id. */
    @Parcelize
    class ChatToOtherPage(val sourceId: Long) : SocialPrivateMsgShowSource(1)

    @Parcelize
    object MiniProfile : SocialPrivateMsgShowSource(2)

    @Parcelize
    object OffLinePush : SocialPrivateMsgShowSource(3)

    @Parcelize
    object ProfilePage : SocialPrivateMsgShowSource(4)

    @Parcelize
    object WatchTogether : SocialPrivateMsgShowSource(5)

    @Parcelize
    object GoldMerchant : SocialPrivateMsgShowSource(6)

    @Parcelize
    object DefaultPage : SocialPrivateMsgShowSource(0)
}
