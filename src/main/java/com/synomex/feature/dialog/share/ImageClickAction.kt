package com.synomex.feature.dialog.share

import android.content.Intent
import android.net.Uri

/**
 * After the share image is saved: the system share gets the image and the share text (the link).
 * Nothing is shared when the save failed or the dialog has left its activity.
 */
class ImageClickAction(private val dialog: ShareDialog, private val url: String) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val activity = dialog.activity ?: return
        if (uri == null) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, url)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
