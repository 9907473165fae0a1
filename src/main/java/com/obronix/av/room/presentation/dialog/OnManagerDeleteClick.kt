/*
 * Suspending click helper that passes the user currently held in the Compose state to operateAdmin
 * with operate type 2.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.State
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun onManagerDeleteClick(
    userViewModel: UserViewModel,
    currentUserInfo: State<AudioUserInfoBinding>
) {
    userViewModel.operateAdmin(currentUserInfo.value, operateType = 2)
}
