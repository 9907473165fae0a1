/*
 * Bundles the click handlers the action row hands to its items.
 */
package com.obronix.av.room.presentation.dialog.minicard

data class UserActionCallbacks(
    val onMuteClick: (isCurrentlyMuted: Boolean) -> Unit,
    val onDisconnectClick: () -> Unit,
    val onKickRoomClick: () -> Unit
)
