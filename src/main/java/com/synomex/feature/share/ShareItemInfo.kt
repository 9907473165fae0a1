/*
 * Lists the share targets, each with a code, an icon resource and a title resource.
 */
package com.synomex.feature.share

import com.synomex.DrawableResIds
import com.synomex.StringResIds

/**
 * Code values are set explicitly rather than taken from position, so lookups by code cannot rely
 * on ordinal.
 */
enum class ShareItemInfo (
    val code: Int,
    val icon:Int,
    val title:Int
) {
    Facebook ( 0, DrawableResIds.ic_share_facebook, StringResIds.share_facebook),
    Twitter( 1, DrawableResIds.ic_share_twitter, StringResIds.share_twitter),
    WhatsApp(3, DrawableResIds.ic_share_whatsapp, StringResIds.share_whatsapp),
    Link(4, DrawableResIds.ic_share_link, StringResIds.share_link),
    SaveImage(4, DrawableResIds.ic_share_save_image, StringResIds.share_save_image),
    More(5, DrawableResIds.ic_share_more, StringResIds.share_more)

}
