package app.audio2

import android.media.MediaPlayer

import app.log.LogHub
import com.obronix.im.im.presentation.widget.AudioPlayWidget

object AudioPlayer {
    @JvmField
    var player: MediaPlayer? = null

    @JvmField
    var currentFile: String? = null

    @JvmField
    var listener: AudioPlayWidget.StopListener? = null

    fun stop() {
        LogHub.appLog.i("stop play audio file, filePath: $currentFile")

        currentFile = null

        // Clearing the player after release makes a second stop() skip this block.
        player?.run {
            stop()
            release()
            player = null
        }

        // The listener is notified once, then cleared.
        listener?.onStop()
        listener = null
    }
}
