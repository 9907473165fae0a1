package com.synomex.advertise

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableResIds {
    const val closeIcon = R.drawable.close_icon
    const val emptyListImage = R.drawable.empty_list_image
    const val facebook_icon = R.drawable.facebook_icon
    const val gp_icon = R.drawable.gp_icon
    const val itemCornerIcon = R.drawable.item_corner_icon
    const val newGoodsBadge = R.drawable.new_goods_badge
    const val toolbarActionIcon = R.drawable.toolbar_action_icon
    const val usingIcon = R.drawable.using_icon
}
