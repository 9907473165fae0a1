/*
 * Keeps the follow flag in step with live events: each (uid, status) pair from the view model's
 * action flow is filtered to this uid, then written into the flag.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.UserViewModel

internal class CollectFollowState(
    private val userViewModel: UserViewModel,
    private val uid: Long,
    private val followed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        userViewModel.actionEventFlow.collect(UidFilterCollector(FollowStateCollector(followed), uid))
    }
}
