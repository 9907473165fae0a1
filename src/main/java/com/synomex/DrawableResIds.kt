package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableResIds {
    const val ic_share_facebook = R.drawable.ic_share_facebook
    const val ic_share_link = R.drawable.ic_share_link
    const val ic_share_more = R.drawable.ic_share_more
    const val ic_share_save_image = R.drawable.ic_share_save_image
    const val ic_share_twitter = R.drawable.ic_share_twitter
    const val ic_share_whatsapp = R.drawable.ic_share_whatsapp
}
