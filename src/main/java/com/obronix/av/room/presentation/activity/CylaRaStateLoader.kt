/*
 * Hands every room state emission to a RoomStateCollector bound to this activity.
 */
package com.obronix.av.room.presentation.activity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CylaRaActivity.loadRoomState() = roomViewModel.roomState.collectLatest(RoomStateCollector(this))
