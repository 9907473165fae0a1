package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.user.util.ActivityUtils
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import java.io.File
import media.UriUtils

/**
 * The cover page's frame tap (in no file): the platform photo picker, as the room settings' cover
 * picks; the picked picture is uploaded as the page's cover (uploadCover).
 */
fun VideoSearchViewModel.pickCover(context: Context) {
    val activity = ActivityUtils.findActivity(context) as? ComponentActivity ?: return
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    launcher = activity.activityResultRegistry.register("live_cover", ActivityResultContracts.PickVisualMedia()) { uri ->
        launcher?.unregister()
        if (uri != null) uploadCover(UriUtils.copyToFile(activity, uri, File(activity.cacheDir, "live_cover.jpg").path))
    }
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}
