/*
 * Builds the row of action buttons shown on a user's mini card. It first picks actions from the
 * viewer's role and whether the target is themselves or the owner, then turns each into an
 * ActionItem, dropping mic and disconnect items unless the target is seated in an active room.
 * Clicks go through the latest callbacks, and nothing, not even the top spacer, is drawn when no
 * item survives.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.R
import com.obronix.av.room.presentation.dialog.minicard.ActionItem
import com.obronix.av.room.presentation.dialog.minicard.MiniCardState
import com.obronix.av.room.presentation.dialog.minicard.UserAction
import com.obronix.av.room.presentation.dialog.minicard.UserActionCallbacks
import com.obronix.av.room.presentation.dialog.minicard.UserRole

@Composable
fun MiniCardActionRow(
    userId: Long,
    currentUserRole: UserRole,
    targetUserId: Long,
    isSelf: Boolean,
    isTargetOwner: Boolean,
    state: MiniCardState,
    onMuteClick: (isCurrentlyMuted: Boolean) -> Unit,
    onDisconnectClick: () -> Unit,
    onKickRoomClick: () -> Unit
) {

    // An owner gets mic and disconnect on anyone else, an administrator gets them unless the
    // target is the owner, and a normal user gets none.
    val actions: List<UserAction> = when {
        // Target user is the same as current user — no panel
        userId == targetUserId -> emptyList()

        isSelf -> emptyList()

        // Standard role-based permissions
        else -> when (currentUserRole) {
            UserRole.OWNER -> listOf(UserAction.Mic, UserAction.Disconnect)
            UserRole.ADMINISTRATOR ->
                if (isTargetOwner) emptyList()
                else listOf(UserAction.Mic, UserAction.Disconnect)

            UserRole.NORMAL -> emptyList()
        }
    }

    // Wrapped on each composition so the item lambdas below read the callbacks passed in this
    // composition.
    val callbacks = rememberUpdatedState(
        UserActionCallbacks(
            onMuteClick = onMuteClick,
            onDisconnectClick = onDisconnectClick,
            onKickRoomClick = onKickRoomClick
        )
    ).value

    // flatMap lets each action yield zero or one item, so a failed condition simply drops it while
    // the order is kept.
    val visibleActions = actions.flatMap { action ->
        when (action) {
            // With micIsClose true, this gives the closed-mic icon, the disable label and
            // onMuteClick(true) on click; with false, it gives the open icon and
            // onMuteClick(false).
            UserAction.Mic -> if (state.isOnSeat && state.isRoomActive) listOf(
                ActionItem(
                    type = action,
                    iconRes = if (state.micIsClose) R.drawable.icon_mic_close else R.drawable.icon_mic_open,
                    labelRes = if (state.micIsClose) R.string.room_mic_disable_voice_tips else R.string.room_mic_reenable_voice_tips,
                    onClick = { callbacks.onMuteClick(state.micIsClose) }
                )
            ) else emptyList()
            // Uses the same seat and room check as the mic item, so an owner viewing a seated user
            // in an active room gets two items: mic, then disconnect.
            UserAction.Disconnect -> if (state.isOnSeat && state.isRoomActive) listOf(
                ActionItem(
                    type = action,
                    iconRes = R.drawable.icon_mic_disconnect,
                    labelRes = R.string.room_mic_disconnect,
                    onClick = callbacks.onDisconnectClick
                )
            ) else emptyList()
                
            UserAction.KickRoom -> listOf(
                ActionItem(
                    type = action,
                    iconRes = R.drawable.icon_kick_room,
                    labelRes = R.string.room_kick_room,
                    onClick = callbacks.onKickRoomClick
                )
            )
        }
    }


    // Display row
    if (visibleActions.isNotEmpty()) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            visibleActions.forEach { item ->
                MiniActionItem(
                    iconRes = item.iconRes,
                    labelRes = item.labelRes,
                    onClick = item.onClick
                )
            }
        }
    }
}
