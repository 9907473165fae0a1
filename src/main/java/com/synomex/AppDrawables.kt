package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object AppDrawables {
    const val btn_play = R.drawable.btn_play
    const val downArrow = R.drawable.down_arrow
    const val google = R.drawable.google
    const val icArrowRight = R.drawable.ic_arrow_right
    const val icChecked = R.drawable.ic_checked
    const val icSubscriptionChecked = R.drawable.ic_subscription_checked
    const val icSubscriptionUnchecked = R.drawable.ic_subscription_unchecked
    const val icUnchecked = R.drawable.ic_unchecked
    const val ic_arrow_end = R.drawable.ic_arrow_end
    const val ic_bind_banner = R.drawable.ic_bind_banner
    const val ic_google = R.drawable.ic_google
    const val ic_notify_permission = R.drawable.ic_notify_permission
    const val icon_like = R.drawable.icon_like
    const val icon_liked = R.drawable.icon_liked
    const val icon_play = R.drawable.icon_play
    const val icon_share = R.drawable.icon_share
    const val m_drawable_share_facebook = R.drawable.m_drawable_share_facebook
    const val m_drawable_share_link = R.drawable.m_drawable_share_link
    const val m_drawable_share_more = R.drawable.m_drawable_share_more
    const val m_drawable_share_save = R.drawable.m_drawable_share_save
    const val m_drawable_share_twitter = R.drawable.m_drawable_share_twitter
    const val m_drawable_share_whatsapp = R.drawable.m_drawable_share_whatsapp
}
