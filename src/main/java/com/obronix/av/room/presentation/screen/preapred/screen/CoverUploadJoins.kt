package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import com.obronix.av.create.pickImage
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import java.io.File
import media.UriUtils

/**
 * The cover page's frame tap (in no file): the platform photo picker, as the room settings' cover
 * picks; the picked picture is uploaded as the page's cover (uploadCover).
 */
fun VideoSearchViewModel.pickCover(context: Context) = pickImage(context, "live_cover") { activity, uri ->
    uploadCover(UriUtils.copyToFile(activity, uri, File(activity.cacheDir, "live_cover.jpg").path))
}
