package com.obronix.av.room.presentation.dialog.minicard

import com.obronix.av.R

/**
 * Button types with specific icons and labels
 */
sealed class MiniCardButton(
    val iconRes: Int,
    val labelRes: Int
) {
    /**
     * Ignore/block user
     */
    data object IgnoreUserBtn : MiniCardButton(
        iconRes = R.drawable.icon_block,
        labelRes = R.string.room_ignore_person
    )

    /**
     * Invite user to room
     */
    data object InviteUserBtn : MiniCardButton(
        iconRes = R.drawable.icon_invite_user,
        labelRes = R.string.room_invite_title
    )

    /**
     * Kick/disconnect microphone
     */
    data object KickMicBtn : MiniCardButton(
        iconRes = R.drawable.icon_kick_mic,
        labelRes = R.string.room_kick_disconnect_mic
    )

    /**
     * Kick from room
     */
    data object KickRoomBtn : MiniCardButton(
        iconRes = R.drawable.icon_kick_room,
        labelRes = R.string.room_kick_room
    )

    /**
     * Mute microphone
     */
    data object MicCloseVoiceBtn : MiniCardButton(
        iconRes = R.drawable.icon_mic_close,
        labelRes = R.string.room_mic_disable_voice_tips
    )

    /**
     * Unmute microphone
     */
    data object MicOpenVoiceBtn : MiniCardButton(
        iconRes = R.drawable.icon_mic_open,
        labelRes = R.string.room_mic_reenable_voice_tips
    )

    /**
     * My self stand up
     */
    data object MySelfStandUp : MiniCardButton(
        iconRes = R.drawable.icon_kick_mic,
        labelRes = R.string.room_mini_card_stand_up
    )

    /**
     * Open ignore user
     */
    data object OpenIgnoreUserBtn : MiniCardButton(
        iconRes = R.drawable.icon_open_block,
        labelRes = R.string.room_open_ignore
    )

    /**
     * Add room manager
     */
    data object RoomManagerAddBtn : MiniCardButton(
        iconRes = R.drawable.icon_room_manager_add,
        labelRes = R.string.room_manager_btn
    )

    /**
     * Delete room manager
     */
    data object RoomManagerDeleteBtn : MiniCardButton(
        iconRes = R.drawable.icon_room_manager_delete,
        labelRes = R.string.room_manager_delete_btn
    )

}
