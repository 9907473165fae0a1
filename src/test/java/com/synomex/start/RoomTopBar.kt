package com.synomex.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * The room's top bar (LiveRoomTopBar), left to right: its controls that take a click on the row of the host's pill (the
 * highest control with text on the screen: the host's pill and follow button, the viewers' three avatars and their
 * count, the end icon).
 */
fun AppHost.roomTopBar(): List<SemanticsNode> {
    val clickable = nodes(current.window.decorView).filter { SemanticsActions.OnClick in it.config }
    val pill = clickable.filter { SemanticsProperties.Text in it.config }.minBy { it.boundsInWindow.top }.boundsInWindow
    val bar = pill.top..pill.top + 48 * current.resources.displayMetrics.density
    // the room's menu button, in the row under the bar, starts below the pill
    return clickable.filter { it.boundsInWindow.center.y in bar && it.boundsInWindow.top < pill.bottom }.sortedBy { it.boundsInWindow.left }
}

/** The top bar's viewers count (the badge after the avatars): a press opens the room's online list. */
fun AppHost.roomViewersCount(): SemanticsNode = roomTopBar().last { SemanticsProperties.Text in it.config }

/** The top bar's end icon (no text): the host ends the live, a viewer gets the exit menu. */
fun AppHost.roomTopBarEnd(): SemanticsNode = roomTopBar().last()

/**
 * The row under the top bar, left to right: its controls that take a click (the free gift's chip, the luck count, the
 * room's menu button and, for the host, the live record).
 */
fun AppHost.roomMenuRow(): List<SemanticsNode> {
    val below = roomTopBar().maxOfOrNull { it.boundsInWindow.bottom } ?: return emptyList()
    val row = below..below + 40 * current.resources.displayMetrics.density
    return nodes(current.window.decorView).filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.center.y in row }
        .sortedBy { it.boundsInWindow.left }
}
