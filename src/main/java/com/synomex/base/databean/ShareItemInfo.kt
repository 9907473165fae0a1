/*
 * Lists share targets, each pairing a code with an icon value and a string resource for its title.
 */
package com.synomex.base.databean

import com.synomex.base.R

/**
 * code is its own field, separate from the ordinal; WhatsApp, for example, has ordinal 2 but code
 * 3.
 */
enum class ShareItemInfo(val code:Int,val icon: Int,val title: Int){
    Facebook(0,2131755027,R.string.MNW_SHARE_corp_CHANNEL_FB),
    Twitter(1,2131755030,R.string.MNW_SHARE_corp_CHANNEL_TWITTER),
    WhatsApp(3,2131755031,R.string.MNW_SHARE_corp_CHANNEL_WHATSAPP),
    Link(4,2131755028,R.string.MNW_SHARE_corp_CHANNEL_LINK),
    SaveImage(4,2131755049,R.string.MNW_SHARE_corp_CHANNEL_SAVE_IMAGE),
    More(5,2131755029,R.string.MNW_GENERAL_corp_SHARELINK_TITLE)
}
