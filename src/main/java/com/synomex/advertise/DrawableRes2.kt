/*
 * Maps a further set of drawable resources to their R.drawable ids under fixed names, apart from
 * DrawableRes. A few names appear in both objects. Where two names point at the same R field,
 * callers of either object get the same number. Every value is a compile-time constant that
 * callers inline, so a caller built against a changed constant sees the change only after it is
 * recompiled.
 */
package com.synomex.advertise

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableRes2 {
    /**
     * Each constant equals its R.drawable field exactly, so code that compares an id taken from
     * here with one taken straight from R sees them as equal.
     */
    const val bindAccountHeader = R.drawable.bind_account_header
    const val chatIcon = R.drawable.chat_icon
    const val chatInputIcon = R.drawable.chat_input_icon
    const val dialog_top_image = R.drawable.dialog_top_image
    const val emptyImage = R.drawable.empty_image
    const val emptyListImage = R.drawable.empty_list_image
    const val facebookLoginIcon = R.drawable.facebook_login_icon
    const val giftIcon = R.drawable.gift_icon
    const val googleLoginIcon = R.drawable.google_login_icon
    const val guideFollowButton = R.drawable.guide_follow_button
    const val guideGiftButton = R.drawable.guide_gift_button
    const val icArrow = R.drawable.ic_arrow
    const val icCoin = R.drawable.ic_coin
    const val icKeyboard = R.drawable.ic_keyboard
    const val icMic = R.drawable.ic_mic
    const val icMore = R.drawable.ic_more
    const val icPicture = R.drawable.ic_picture
    const val icSend = R.drawable.ic_send
    const val icTrash = R.drawable.ic_trash
    const val ic_clear_chat = R.drawable.ic_clear_chat
    const val ic_effect = R.drawable.ic_effect
    const val ic_fb_tip_coin = R.drawable.ic_fb_tip_coin
    const val ic_lock = R.drawable.ic_lock
    const val ic_lucky_bag = R.drawable.ic_lucky_bag
    const val ic_manager = R.drawable.ic_manager
    const val ic_music = R.drawable.ic_music
    const val ic_mute = R.drawable.ic_mute
    const val ic_popup_arrow = R.drawable.ic_popup_arrow
    const val ic_room_background = R.drawable.ic_room_background
    const val ic_room_exit = R.drawable.ic_room_exit
    const val ic_room_minimize = R.drawable.ic_room_minimize
    const val ic_room_owner = R.drawable.ic_room_owner
    const val ic_room_setting = R.drawable.ic_room_setting
    const val ic_unmute = R.drawable.ic_unmute
    /**
     * iconClose points at icon_close, a different file from close_icon, which
     * DrawableRes.closeIcon names, so the two constants can show different images.
     */
    const val iconClose = R.drawable.icon_close
    const val iconFail = R.drawable.icon_fail
    /**
     * The five bubble levels are separate drawables with no number attached. A caller that picks
     * one by a level value has to map the value to a name itself, because nothing here orders
     * them.
     */
    const val img_banner_full_screen_bubble_level_five = R.drawable.img_banner_full_screen_bubble_level_five
    const val img_banner_full_screen_bubble_level_four = R.drawable.img_banner_full_screen_bubble_level_four
    const val img_banner_full_screen_bubble_level_one = R.drawable.img_banner_full_screen_bubble_level_one
    const val img_banner_full_screen_bubble_level_three = R.drawable.img_banner_full_screen_bubble_level_three
    const val img_banner_full_screen_bubble_level_two = R.drawable.img_banner_full_screen_bubble_level_two
    const val messageIcon = R.drawable.message_icon
    const val micOffIcon = R.drawable.mic_off_icon
    const val micOnIcon = R.drawable.mic_on_icon
    const val micStickerIcon = R.drawable.mic_sticker_icon
    const val moreLoginIcon = R.drawable.more_login_icon
    const val moreMenuIcon = R.drawable.more_menu_icon
    /**
     * The same id as DrawableRes.packetBackground, since both read R.drawable.packet_background.
     */
    const val packetBackground = R.drawable.packet_background
    const val phoneLoginIcon = R.drawable.phone_login_icon
    const val recordCancelBg = R.drawable.record_cancel_bg
    const val rewardPacketSelected = R.drawable.reward_packet_selected
    const val rewardPacketUnselected = R.drawable.reward_packet_unselected
    const val room_default_bg = R.drawable.room_default_bg
    const val selectPictureIcon = R.drawable.select_picture_icon
    const val superPacketSelected = R.drawable.super_packet_selected
    const val superPacketUnselected = R.drawable.super_packet_unselected
    const val voiceOffIcon = R.drawable.voice_off_icon
    const val voiceOnIcon = R.drawable.voice_on_icon
}
