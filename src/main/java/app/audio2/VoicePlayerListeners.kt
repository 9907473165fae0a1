package app.audio2

import android.media.MediaPlayer
import app.log.LogHub

/** The voice file played to its end: the player is released and its listener told (AudioPlayer.stop). */
class VoicePlayerCompletionListener(private val filePath: String) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        LogHub.audioLog().i("play audio complete, filePath: $filePath")
        if (AudioPlayer.currentFile == filePath) AudioPlayer.stop()
    }
}

/** The voice file is ready: it starts playing; a player that can't start ends as if it completed. */
class VoicePlayerPreparedListener(private val onPlaybackComplete: () -> Unit) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        try {
            mp?.start()
        } catch (e: IllegalStateException) {
            LogHub.audioLog().e(e)
            onPlaybackComplete()
        }
    }
}
