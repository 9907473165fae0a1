package com.obronix.im.im.presentation.widget

import android.content.Context
import app.log.LogHub

/**
 * A tap on a chat picture opens the picture viewer on it. The viewer (base/picture's
 * PictureShowActivity) is not in the build yet, so the tap is logged.
 */
object ChatViewHolderImageActions {
    fun open(context: Context, fid: String) {
        LogHub.chatLog().i("open picture $fid: the picture viewer is not in the build")
    }
}
