/*
 * Handles a tap on the mini profile's follow button. If the user is already followed, it asks for
 * confirmation through a NormalDialog whose confirm callback unfollows. Otherwise it follows at
 * once through the view model and reports the follow event.
 */
package com.synomex.feature.profile

import analytics.EventStatus
import analytics.EventType
import android.content.Context
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import app.tracking.EventReporter

class FollowButtonClickAction(val userState: MiniProfileViewModel.UiState,
                              val context: Context,
                              val dialog: MiniProfileDialog,
                              val viewModel: MiniProfileViewModel): () -> Unit {

    override fun invoke() {
        val followStatus = FollowFanStatusBinding.FFS_Follow.value
        // Both the Follow and FollowFans statuses count as already following. Any other value of
        // isFollowUser takes the follow branch.
        if (userState.isFollowUser == followStatus || userState.isFollowUser == FollowFanStatusBinding.FFS_FollowFans.value) {
            // Unfollow
            val builder =
                NormalDialog.Builder(124, dialog.getString(R.string.common_alert_msg_unfollow), content = dialog.getString(
                    R.string.common_alert_msg_unfollow_tip), buttonConfirm = dialog.getString(R.string.common_alert_msg_unfollow_yes))
            // Cancelling the dialog does nothing; only confirming runs NormalDialogCallback.
            NormalDialog.show(context, builder, onCancel = {}, callback = NormalDialogCallback(viewModel, userState, dialog))
        } else {

            // Follow
            viewModel.postFollow(userState.audioUserInfo.uid, CommonFollowLambda(dialog))

            EventReporter.report(
                EventType.Default,
                userState.audioUserInfo.uid,
                0L,
                EventStatus.ProfileFollowConfirm
            )
        }
    }
}
