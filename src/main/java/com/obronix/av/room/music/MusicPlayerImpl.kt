/*
 * Plays local music through one lazily created ZegoMediaPlayer and exposes its state as flows: the
 * current track, the track actually playing (null while paused or stopped), the position and the
 * volume. play either resumes the same track or stops the player and starts the new one. After
 * that the player callback drives playback: it runs a 200 ms timer that copies the position into
 * positionFlow, and it moves to the next list entry when a track ends. stop clears the state but
 * keeps the player, and release also tears down the player and the timer and finishes the music
 * list activities.
 */
package com.obronix.av.room.music

import android.media.MediaExtractor
import android.media.MediaFormat
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.synomex.base.app.ActivityStack
import com.synomex.base.utils.ToastHelper
import com.zego.zegoavkit2.ZegoMediaPlayer
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import libx.android.media.album.MediaMusicData
import app.log.LogHub
class MusicPlayerImpl : AudioMusicListener {

    val positionFlow = MutableStateFlow(0L)

    /**
     * This is the starting volume, and it is applied only when play creates the player.
     */
    val volumeFlow = MutableStateFlow(80)

    /**
     * Replaced on each start or resume callback and cancelled on pause, so at most one position
     * timer runs at a time.
     */
    var progressTimer: Timer? = null

    val playList = mutableListOf<MediaMusicData>()

    val currentMusicFlow = MutableStateFlow<MediaMusicData?>(null)

    val playingMusicFlow = MutableStateFlow<MediaMusicData?>(null)

    // 当前播放的音乐
    var currentMusic: MediaMusicData? = null
        private set

    var player: ZegoMediaPlayer? = null

    fun setCurrentMusic(music: MediaMusicData?) {
        currentMusicFlow.value = music
        // playingMusicFlow is pushed only when the media id changes, so setting the same track
        // again leaves its paused or playing state alone.
        if (music?.mediaId != currentMusic?.mediaId) {
            playingMusicFlow.value = music
        }
        currentMusic = music
    }

    override fun play(playMusicInfo: MediaMusicData, restart: Boolean) {
        val uri = playMusicInfo.mediaUri
        LogHub.roomLog().i("音乐 播放音乐 ${playMusicInfo.mediaName} uri $uri 音量 ${volumeFlow.value}")
        // A null or blank uri stops here, before any player is created or any state changes.
        if (uri?.toString().isNullOrBlank()) {
            LogHub.roomLog().w("音乐 URI 为空，无法播放")
            return
        }
        if (uri != null) {
            // This block only reads the file path and logs the MIME type of the first audio track.
            // Its result does not affect playback, and any failure, including a missing top
            // activity, is caught and logged.
            try {
                val cursor = CursorLoader(
                    ActivityStack.getInstance().topActivity!!, uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null
                ).loadInBackground()
                val columnIndex = cursor?.getColumnIndex(MediaStore.Audio.Media.DATA)
                cursor?.moveToFirst()
                val mediaExtractor = MediaExtractor()
                try {
                    columnIndex?.let { cursor?.getString(it) }?.let { mediaExtractor.setDataSource(it) }
                } catch (e: Exception) {
                    // If setDataSource fails, the extractor is released before the outer catch
                    // logs the error. The cursor is closed in either case.
                    mediaExtractor.release()
                    throw e
                } finally {
                    cursor?.close()
                }
                // first track whose mime type is audio, or null when there is none
                var audioFormat: MediaFormat? = null
                var i = 0
                while (i < mediaExtractor.trackCount) {
                    val mediaFormat = mediaExtractor.getTrackFormat(i)
                    if (mediaFormat.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                        audioFormat = mediaFormat
                        break
                    }
                    i++
                }
                val audioMime = audioFormat?.getString(MediaFormat.KEY_MIME)
                mediaExtractor.release()
                LogHub.defaultLog().i("音频格式: $audioMime")
            } catch (e: Exception) {
                e.printStackTrace()
                LogHub.defaultLog().e(e)
                LogHub.defaultLog().i("checkMusicMime: 查询失败.")
            }
        }

        if (player == null) {
            LogHub.roomLog().i("音乐 初始化播放器")
            player = ZegoMediaPlayer().apply {
                init(1, 0)
                setPlayerType(1)
                setVolume(volumeFlow.value)
                setEventWithIndexCallback(playerCallback)
            }
        }
        // Example: the same media id with restart false resumes the paused track, while restart
        // true or a different id stops the player and starts the new uri.
        val isSame = currentMusic?.mediaId == playMusicInfo.mediaId
        if (isSame && !restart) {
            resume()
        } else {
            player?.stop()
            player?.start(uri, 0)
            setCurrentMusic(playMusicInfo)
            // Set again because setCurrentMusic skips playingMusicFlow when the id is unchanged,
            // as happens on a restart of the same track.
            playingMusicFlow.value = playMusicInfo
        }
    }

    override fun pause() {
        LogHub.roomLog().i("音乐 pause 当前音乐 ${currentMusic?.mediaName}")
        player?.pause()
        playingMusicFlow.value = null
    }

    override fun resume() {
        LogHub.roomLog().i("音乐 resume 当前音乐 ${currentMusic?.mediaName}")
        player?.resume()
        playingMusicFlow.value = currentMusic
    }

    override fun playNext() {
        val list = playList
        if (list.isEmpty()) {
            LogHub.roomLog().i("音乐 当前播放列表没有音乐，无法播放下一首")
            return
        }
        // Example with three tracks: index 2 wraps to 0. A current track that is missing from the
        // list, or no current track, also starts at 0.
        val currentIndex = currentMusic?.let { list.indexOf(it) } ?: -1
        val nextIndex = if (currentIndex == -1) 0 else (currentIndex + 1) % list.size
        val nextMusic = list[nextIndex]
        LogHub.roomLog().i("音乐 播放下一首，列表长度 ${list.size} 下一首 index $nextIndex name ${nextMusic.mediaName}")
        play(nextMusic, restart = true)
    }

    override fun stop() {
        if (currentMusic != null) {
            LogHub.roomLog().w("音乐 停止播放")
        }
        setCurrentMusic(null)
        currentMusicFlow.value = null
        playingMusicFlow.value = null
        positionFlow.value = 0
        // The player is stopped but kept, so the next play reuses it without initializing it
        // again.
        player?.stop()
    }

    override fun release() {
        stop()
        if (player != null) {
            LogHub.roomLog().w("音乐 停止播放并销毁播放器")
        }
        progressTimer?.cancel()
        progressTimer = null
        player?.uninit()
        player = null
        ActivityStack.getInstance().finish(AudioMusicPlayListActivity::class.java)
        ActivityStack.getInstance().finish(AudioMusicResultListActivity::class.java)
    }

    val playerCallback = object : ZegoPlayerCallbackAdapter() {
        override fun onPlayStart(playerIndex: Int) {
            // The previous timer is cancelled first, so repeated start callbacks never leave two
            // position tasks running.
            progressTimer?.cancel()
            progressTimer = Timer()
            progressTimer?.schedule(PositionUpdateTask(this@MusicPlayerImpl), 0, 200L)
        }

        override fun onPlayPause(playerIndex: Int) {
            // The cancelled timer is not cleared here; onPlayResume replaces it.
            progressTimer?.cancel()
        }

        override fun onPlayResume(playerIndex: Int) {
            progressTimer?.cancel()
            progressTimer = Timer()
            progressTimer?.schedule(PositionUpdateTask(this@MusicPlayerImpl), 0, 200L)
        }

        override fun onPlayEnd(playerIndex: Int) {
            LogHub.roomLog().i("音乐 播放结束 $playerIndex 当前线程 ${Thread.currentThread().name}")
            // A finished track moves straight to the next entry of a non-empty list, looping back
            // to the first after the last.
            playNext()
        }

        override fun onPlayError(errorCode: Int, playerIndex: Int) {
            LogHub.roomLog().e("音乐 播放失败 $playerIndex, code=$errorCode 当前线程 ${Thread.currentThread().name}")
            // Errors only show a toast, and playback does not advance.
            ToastHelper.show(R.string.room_music_local_error)
        }

        override fun onProcessInterval(timeStamp: Long, playerIndex: Int) {
            LogHub.roomLog().i("音乐 timestamp=$timeStamp playerIndex=$playerIndex")
        }

        override fun onRenderingProcessInterval(timeStamp: Long, playerIndex: Int) {
            LogHub.roomLog().i("音乐 timestamp=$timeStamp playerIndex=$playerIndex")
        }

        override fun onSeekComplete(errorCode: Int, timeStamp: Long, playerIndex: Int) {
            LogHub.roomLog().i("音乐 millisecond=$timeStamp playerIndex=$playerIndex")
        }
    }
}
