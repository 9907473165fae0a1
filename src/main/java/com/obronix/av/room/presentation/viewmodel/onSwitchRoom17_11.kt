/*
 * Hands a PK result to the lock-room dialog state through its post method.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.PkResultType

private suspend fun RoomViewModel.onSwitchRoom17_11(result: PkResultType) {
    lockRoomDialogState.post(result)
}
