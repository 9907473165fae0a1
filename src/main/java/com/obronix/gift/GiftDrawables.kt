package com.obronix.gift

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object GiftDrawables {
    const val checkSelected = R.drawable.check_selected
    const val dropDownArrow = R.drawable.drop_down_arrow
    const val emptyIcon = R.drawable.empty_icon
    const val expIcon = R.drawable.exp_icon
    const val hostBadge = R.drawable.host_badge
    const val ic_back = R.drawable.ic_back
    const val ic_gift_tips_quote = R.drawable.ic_gift_tips_quote
}
