package com.obronix.av.room.presentation.viewmodel

/**
 * Called by LiveListManager when a room-list load ends, with whether it was a load-more.
 */
typealias RoomListCallback = (isLoadMore: Boolean) -> Unit
