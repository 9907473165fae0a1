package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.common.GimContext
import java.io.File

/** Folders for message media under the app's files folder; each path ends with a separator. */
object MediaStorageDir {

    /** Downloaded media of messages. */
    fun getStorageDirectoryPath(): String = dir("gim_media")

    /** Recorded voice messages. */
    fun voiceDir(): String = dir("gim_media" + File.separator + "voice")

    private fun dir(name: String): String {
        val context = GimContext.getApplicationContext()
            ?: throw IllegalStateException("GimContext has no context")
        val dir = File(context.filesDir, name)
        dir.mkdirs()
        return dir.path + File.separator
    }
}
