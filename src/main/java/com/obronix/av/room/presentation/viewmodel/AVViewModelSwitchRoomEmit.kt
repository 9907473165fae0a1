/*
 * Lets code outside the view model push switch-room maps into its event flow.
 */
package com.obronix.av.room.presentation.viewmodel

internal suspend fun AVViewModel.emitSwitchedRoomMap(map: Map<String, Boolean>) {
    _updateEvents.emit(map)
}
