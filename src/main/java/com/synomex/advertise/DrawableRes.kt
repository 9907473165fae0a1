/*
 * Maps drawable resources to their R.drawable ids under fixed names. Some names keep the file's
 * snake_case and others turn it into camelCase. Every value is a compile-time constant, so
 * removing a drawable breaks the compile here.
 */
package com.synomex.advertise

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableRes {
    const val chat_loading = R.drawable.chat_loading
    const val chat_send_fail = R.drawable.chat_send_fail
    const val chat_tool_arrow = R.drawable.chat_tool_arrow
    /**
     * closeIcon stands for close_icon, so the constant carries the caller's name while the R field
     * carries the file's name. The same object can therefore hold both styles side by side.
     */
    const val closeIcon = R.drawable.close_icon
    const val emptyMessagesImage = R.drawable.empty_messages_image
    const val goldIcon = R.drawable.gold_icon
    const val grab_packet_bg = R.drawable.grab_packet_bg
    const val icBack = R.drawable.ic_back
    const val icChecked = R.drawable.ic_checked
    const val icCollected = R.drawable.ic_collected
    const val icDeleteDisabled = R.drawable.ic_delete_disabled
    const val icDeleteEnabled = R.drawable.ic_delete_enabled
    const val icEdit = R.drawable.ic_edit
    const val icSearch = R.drawable.ic_search
    const val icUnchecked = R.drawable.ic_unchecked
    const val icUncollected = R.drawable.ic_uncollected
    const val ic_grab_packet_close = R.drawable.ic_grab_packet_close
    const val ic_grab_packet_unpack = R.drawable.ic_grab_packet_unpack
    const val music_delete = R.drawable.music_delete
    const val music_edit = R.drawable.music_edit
    const val music_triangle = R.drawable.music_triangle
    /**
     * DrawableRes2.packetBackground holds the same R.drawable.packet_background id, so both names
     * show the same image and a change to the file affects both.
     */
    const val packetBackground = R.drawable.packet_background
    const val redPacketIcon = R.drawable.red_packet_icon
    const val roomLocked = R.drawable.room_locked
    const val roomUnlocked = R.drawable.room_unlocked
    const val serviceButtonIcon = R.drawable.service_button_icon
    const val switchOff = R.drawable.switch_off
    const val switchOn = R.drawable.switch_on
    const val toolbarActionIcon = R.drawable.toolbar_action_icon
}
