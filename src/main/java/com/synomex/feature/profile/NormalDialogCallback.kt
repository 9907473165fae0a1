/*
 * Runs when the unfollow confirmation is accepted. It asks the view model to unfollow the
 * profile's uid and hands the dialog, state, view model and confirming NormalDialog to
 * FollowButtonClickAction4.
 */
package com.synomex.feature.profile

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

class NormalDialogCallback(
    val viewModel: MiniProfileViewModel,
    val userState: MiniProfileViewModel.UiState,
    val dialog: MiniProfileDialog) : (NormalDialog) -> Unit {

    override fun invoke(normaoDialog: NormalDialog) {
        viewModel.postUnFollow(
            userState.audioUserInfo.uid,
            FollowButtonClickAction4(dialog, userState, viewModel, normaoDialog)
        )
    }
}
