/*
 * Emits the given PkResultType unchanged on lockRoomDialogState.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.PkResultType

private suspend fun RoomViewModel.showLockRoomDialogState(isShow: PkResultType) {
    lockRoomDialogState.emit(isShow)
}
