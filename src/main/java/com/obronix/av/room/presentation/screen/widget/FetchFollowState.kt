/*
 * Loads the follow flag once from the view model's relation-status query and writes it into shared
 * Compose state; a non-positive uid skips the query entirely.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationTypeBinding

internal class FetchFollowState(
    private val uid: Long,
    private val userViewModel: UserViewModel,
    private val followed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // A zero or negative uid never reaches the query, and the flag is cleared so an earlier
        // true does not linger.
        if (uid <= 0L) {
            followed.value = false
            return
        }
        val resp = userViewModel.getRelationStatus(uid)
        // A missing follow/fans entry counts as status 0 before the following check.
        val status = resp.status[RelationTypeBinding.RT_Follow_Fans.value] ?: 0
        followed.value = FollowFanStatusBinding.isFollowing(status)
    }
}
