/*
 * Packs the show flag, user id and name into a KickRoomDialogBean and emits it on kickRoomDialog.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.KickRoomDialogBean

internal suspend fun RoomViewModel.showKickRoomDialog(
    isShow: Boolean,
    uid: Long,
    name: String
) {
    val bean = KickRoomDialogBean(isShow, uid, name)
    kickRoomDialog.emit(bean)
}
