/*
 * Turns each (uid, status) pair into the follow flag from its second element; it ignores the uid,
 * so it relies on an outer filter such as the uid collector.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStateCollector(
    private val followed: MutableState<Boolean>
) : FlowCollector<Pair<Number, Number>> {
    override suspend fun emit(value: Pair<Number, Number>) {
        LogHub.getMainLog().d("rememberFollowState: follow ${value.second}")
        // toInt truncates the status number, so a Long or Double status is narrowed before the
        // check.
        followed.value = FollowFanStatusBinding.isFollowing(value.second.toInt())
    }
}
