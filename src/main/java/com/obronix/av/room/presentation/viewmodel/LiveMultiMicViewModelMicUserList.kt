/*
 * Replaces the mic user list with the given snapshot.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.toMutableStateList
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal fun LiveMultiMicViewModel.onMicUserListChanged(
    micUsers: List<AudioUserInfoBinding>,
) {
    // Clearing first drops users missing from the new snapshot; empty input empties the list.
    this.micUserList.clear()
    this.micUserList.addAll(micUsers.toMutableStateList())
}
