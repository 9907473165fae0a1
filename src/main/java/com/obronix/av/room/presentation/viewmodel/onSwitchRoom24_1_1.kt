/*
 * Sets the guest state's network-low flag from a remote quality value.
 */
package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun RoomViewModel.onSwitchRoom24_1_1(quality: Int) {
    // 质量值 >= 5 视为网络较差
    val type = quality >= 5
    // update applies the copy atomically and keeps the other guest fields.
    guestState.update {
        it.copy(isNetWorkLow = type)
    }
}
