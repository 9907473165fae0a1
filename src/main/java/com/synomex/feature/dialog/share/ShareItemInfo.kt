/*
 * Lists the share targets a share dialog can offer, pairing each with a numeric code, an icon from
 * AppDrawables and a title from AppStrings.
 */
package com.synomex.feature.dialog.share

import com.synomex.AppDrawables
import com.synomex.AppStrings

/**
 * Entries keep declaration order for ordinal and values(), but code is set by hand and is not the
 * ordinal: WhatsApp has ordinal 2 and code 3.
 */
enum class ShareItemInfo(val code:Int,val icon:Int,val title:Int) {

    Facebook(0, AppDrawables.m_drawable_share_facebook, AppStrings.m_string_share_facebook),
    Twitter(1, AppDrawables.m_drawable_share_twitter, AppStrings.m_string_share_twitter),
    WhatsApp(3, AppDrawables.m_drawable_share_whatsapp, AppStrings.m_string_share_whatsapp),
    Link(4, AppDrawables.m_drawable_share_link, AppStrings.m_string_share_link),
    SaveImage(4, AppDrawables.m_drawable_share_save, AppStrings.m_string_common_save),
    More(5, AppDrawables.m_drawable_share_more, AppStrings.m_string_share_more),
}
