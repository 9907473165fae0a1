/*
 * Packs the show flag and error text into an EnterRoomLockPwdBean and emits it on
 * enterRoomLockPwd.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.EnterRoomLockPwdBean

private suspend fun RoomViewModel.showEnterRoomLockPwdDialog(
    isShow: Boolean,
    errorDesc: String
) {
    val bean = EnterRoomLockPwdBean(isShow, errorDesc)
    enterRoomLockPwd.emit(bean)
}
