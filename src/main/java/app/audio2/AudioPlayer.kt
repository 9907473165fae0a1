/*
 * Holds one shared MediaPlayer with its file path and a callback, and stop tears all three down.
 */
package app.audio2

import android.media.MediaPlayer

import app.log.LogHub

object AudioPlayer {
    @JvmField
    var player: MediaPlayer? = null

    @JvmField
    var currentFile: String? = null

    @JvmField
    var listener: (() -> Unit)? = null

    fun stop() {
        LogHub.appLog.i("stop play audio file, filePath: $currentFile")

        currentFile = null

        player?.run {
            stop()
            release()
            player = null
        }

        // The callback fires after release and is then cleared, so each one set runs on a single
        // stop only.
        listener?.invoke()
        listener = null
    }
}
