/*
 * Runs a one-shot relation-status query and sets the follow flag from its follow/fans entry;
 * unlike the fetch variant, any uid, including zero, goes to the query.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationTypeBinding

internal class ObserveFollowState(
    private val userViewModel: UserViewModel,
    private val uid: Long,
    private val followed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val status = userViewModel.getRelationStatus(uid)
        // An absent follow/fans entry is read as 0.
        followed.value = FollowFanStatusBinding.isFollowing(
            status.status[RelationTypeBinding.RT_Follow_Fans.value] ?: 0
        )
    }
}
