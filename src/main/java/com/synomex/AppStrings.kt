package com.synomex

/** The app's string resources under the names that callers use (R.string). */
object AppStrings {
    const val m_string_common_save = R.string.m_string_common_save
    const val m_string_share_facebook = R.string.m_string_share_facebook
    const val m_string_share_link = R.string.m_string_share_link
    const val m_string_share_more = R.string.m_string_share_more
    const val m_string_share_twitter = R.string.m_string_share_twitter
    const val m_string_share_whatsapp = R.string.m_string_share_whatsapp
}
