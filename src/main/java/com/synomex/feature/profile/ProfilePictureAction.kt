/*
 * Opens the full-screen picture viewer when a profile picture at a given index is tapped. It first
 * sends a profile-show analytics event, then picks the image list, wraps it with the index in a
 * PictureShowActivity.Builder and starts that activity through the caller's result launcher.
 */
package com.synomex.feature.profile

import app.analytics.dsl.sendEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.picture.PictureShowActivity
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import app.user.util.UserInfoUtils

class ProfilePictureAction(
    val viewModel: ProfileViewModel,
    val userInfo: UserInfoBinding,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val context: Context,
    val pictures: List<String>,
) : (Int) -> Unit {
    override fun invoke(indexArg: Int) {
        // A show source missing from the view model is reported as Other.
        val fullSource = viewModel.showSource ?: FullScreenProfileShowSource.Other
        val isSelf = UserInfoUtils.isSelfInfo(userInfo)
        sendEvent(
            ProfileShowEventLambda(
                MineTabState.MINE_ALBUM,
                fullSource,
                isSelf,
                "",
                false
            )
        )
        // Fall back to the avatar alone when there are no pictures
        val imageList = if (pictures.isEmpty()) listOf(userInfo.avatar) else pictures
        // The tapped index is passed on unchanged, even when the list has been reduced to the
        // avatar alone.
        val builder = PictureShowActivity.Builder(imageList, indexArg)
        val intent = Intent(context, PictureShowActivity::class.java)
        val bundle = Bundle()
        // The builder travels to the viewer as a Parcelable extra under the key "info".
        bundle.putParcelable("info", builder)
        intent.putExtras(bundle)
        // Going through the launcher hands the viewer's ActivityResult back to whoever registered
        // it.
        launcher.launch(intent)
    }
}
