/*
 * Adds seat-menu cells to a lazy grid in a fixed order, each wired to its matching callback:
 * switch, invite, GridItemContent, GiftGridItemContent, GridItemClickContent, then GridItemButton.
 * The invite cell is always added; the others need showOwnerControls, and the last one also needs
 * showExtraControls.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridScope

fun LazyGridScope.RoomLazyGridContent(
    showOwnerControls: Boolean,
    showExtraControls: Boolean,
    isHost: Boolean,
    onSeatClick: (Boolean) -> Unit,
    onInvite: () -> Unit,
    onMute: () -> Unit,
    onKick: () -> Unit,
    onLock: () -> Unit,
    muted: Boolean,
    onToggle: () -> Unit
) {
    if (showOwnerControls) {
        item {
            GridSwitchItem(
                checked = isHost,
                onCheckedChange = onSeatClick
            )
        }
    }

    item {
        InviteGridItemLambda(
            onClick = onInvite
        )
    }

    if (showOwnerControls) {
        item {
            GridItemContent(
                onClick = onMute
            )
        }
    }

    if (showOwnerControls) {
        item {
            GiftGridItemContent(
                onClick = onKick
            )
        }
    }

    if (showOwnerControls) {
        item {
            GridItemClickContent(
                onClick = onLock
            )
        }
    }

    // With owner controls on, the grid holds five cells, or six when extra controls are also on;
    // with owner controls off it holds only the invite cell.
    if (showOwnerControls && showExtraControls) {
        item {
            GridItemButton(
                enabled = muted,
                onClick = onToggle
            )
        }
    }
}
