/*
 * Closed set of actions the mini card action row can build items for.
 */
package com.obronix.av.room.presentation.dialog.minicard

sealed class UserAction {
    data object Disconnect : UserAction()
    data object KickRoom : UserAction()
    data object Mic : UserAction()
}
