package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableRes2 {
    const val bg_cover_bottom_mask = R.drawable.bg_cover_bottom_mask
    const val bg_grid_skeleton = R.drawable.bg_grid_skeleton
    const val bg_top = R.drawable.bg_top
    const val close = R.drawable.close
    const val closeIcon = R.drawable.close_icon
    const val coins = R.drawable.coins
    const val coverBottomMask = R.drawable.cover_bottom_mask
    const val diamond_banner = R.drawable.diamond_banner
    const val emptyListImage = R.drawable.empty_list_image
    const val fallback = R.drawable.fallback
    const val followEachIcon = R.drawable.follow_each_icon
    const val gp_icon = R.drawable.gp_icon
    const val ic_arrow = R.drawable.ic_arrow
    const val ic_back = R.drawable.ic_back
    const val ic_close = R.drawable.ic_close
    const val ic_coin = R.drawable.ic_coin
    const val ic_continue_play = R.drawable.ic_continue_play
    const val ic_create_room = R.drawable.ic_create_room
    const val ic_diamond = R.drawable.ic_diamond
    const val ic_empty = R.drawable.ic_empty
    const val ic_goods_empty = R.drawable.ic_goods_empty
    const val ic_logo = R.drawable.ic_logo
    const val ic_my_room = R.drawable.ic_my_room
    const val ic_online_users = R.drawable.ic_online_users
    const val ic_random_room = R.drawable.ic_random_room
    const val ic_rank = R.drawable.ic_rank
    const val ic_record = R.drawable.ic_record
    const val ic_room_empty = R.drawable.ic_room_empty
    const val ic_room_lock = R.drawable.ic_room_lock
    const val ic_room_red_status = R.drawable.ic_room_red_status
    const val ic_search = R.drawable.ic_search
    const val ic_toolbar_back = R.drawable.ic_toolbar_back
    const val iconBottomStart = R.drawable.icon_bottom_start
    const val iconCoin = R.drawable.icon_coin
    const val icon_collected = R.drawable.icon_collected
    const val icon_square_lable2 = R.drawable.icon_square_lable2
    const val icon_together_watch = R.drawable.icon_together_watch
    const val icon_uncollected = R.drawable.icon_uncollected
    const val inRoomIcon = R.drawable.in_room_icon
    const val pay_panel_coin = R.drawable.pay_panel_coin
    const val placeholder = R.drawable.placeholder
    const val playIcon = R.drawable.play_icon
    const val rankFirst = R.drawable.rank_first
    const val rankSecond = R.drawable.rank_second
    const val rankThird = R.drawable.rank_third
    const val selectedEffect = R.drawable.selected_effect
    const val shimmer_e = R.drawable.shimmer_e
    const val staggeredGridSkeleton = R.drawable.staggered_grid_skeleton
    const val subtitle_car_bg = R.drawable.subtitle_car_bg
    const val tip_ltr = R.drawable.tip_ltr
    const val tip_rtl = R.drawable.tip_rtl
    const val toolbarBack = R.drawable.toolbar_back
    const val wallet_card_bg = R.drawable.wallet_card_bg
}
