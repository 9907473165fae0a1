/*
 * Passes the user info returned by the audio screen to the profile view model.
 */
package com.synomex.feature.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal class ProfileAudioResultCallback(private val activity: ProfileActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one without the extra, is ignored, so updateUserInfo runs only
        // with a non-null binding.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<AudioUserInfoBinding>("result_user_info")
                ?.apply {
                    val viewModel = activity.viewModel
                    viewModel.updateUserInfo(this)
                }
        }
    }
}
