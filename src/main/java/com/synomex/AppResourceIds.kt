package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object AppResourceIds {
    const val closeIcon = R.drawable.close_icon
    const val ic_arrow_end = R.drawable.ic_arrow_end
    const val icon_arrow_down = R.drawable.icon_arrow_down
    const val miniPlayerControlIcon = R.drawable.mini_player_control_icon
    const val rewardImage = R.drawable.reward_image
    const val toolbarBackIcon = R.drawable.toolbar_back_icon
}
