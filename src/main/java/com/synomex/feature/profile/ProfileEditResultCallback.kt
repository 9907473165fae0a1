/*
 * Handles the edit screen's result by copying the returned photo wall into the profile view
 * model's UI state.
 */
package com.synomex.feature.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obronix.grpc.model.user.SetUserInfoRspBinding
import kotlinx.coroutines.flow.update

internal class ProfileEditResultCallback(private val activity: ProfileActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A non-OK result, a missing extra or a null extraUserInfo all leave the state untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<SetUserInfoRspBinding>("user_info_rsp")
                ?.apply {
                    val viewModel = activity.viewModel
                    val extraInfo = extraUserInfo ?: return@apply
                    val uiState = viewModel.uiStateFlow
                    // Collapses the wall before the list update; these are two separate updates,
                    // so a collector can see the collapsed state with the old list in between.
                    if (extraInfo.photoWallList.isEmpty()) {
                        uiState.update { it.copy(photoWallExpanded = false) }
                    }
                    // Example: an empty returned list gives photoWallExpanded false and
                    // photoWallEmpty true, while a non-empty list leaves photoWallExpanded as it
                    // was.
                    uiState.update {
                        it.copy(
                            photoWallList = extraInfo.photoWallList,
                            photoWallEmpty = extraInfo.photoWallList.isEmpty()
                        )
                    }
                }
        }
    }
}
