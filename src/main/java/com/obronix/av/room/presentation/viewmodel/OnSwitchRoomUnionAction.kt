/*
 * Fetches the user's union info over gRPC. For an anchor without a union, it launches the
 * invite-bubble scheduling in viewModelScope and registers that job with addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import apiresult.awaitResult
import app.log.LogHub
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.launch

// Loads the user's union info and schedules the invite bubble for anchors without a union.
class OnSwitchRoomUnionAction(
    private val viewModel: RoomViewModel,
) : suspend (AudioUserInfoBinding) -> Unit {

    override suspend fun invoke(binding: AudioUserInfoBinding) {
        val resource = GrpcManager.getUserService()
            .getUserUnionInfo(binding.getUid())
            .execute()
        resource.awaitResult(false) { response ->
            LogHub.getMainLog().d("getUserUnionInfo: uid = ${binding.getUid()}, result = $response")
            // data is force-unwrapped, so a response without data throws here.
            val isAnchor = response.data!!.isAnchor
            val union = response.data!!.union
            // A null union or an id of 0 or less counts as no union. For example, id 0 gives false
            // and id 12 gives true.
            val hasUnion = (union?.getId() ?: 0L) > 0L
            if (isAnchor && !hasUnion) {
                // launch returns at once, so the job runs beyond this suspend call.
                viewModel.addJob(
                    viewModel.viewModelScope.launch(block = ScheduleInviteBubbleDisplay(viewModel)),
                )
            }
        }
    }
}
