/*
 * Holds the music screen's state and forwards its actions. musicState mirrors the stored play
 * list, because the flow collected in init feeds MusicListCollector, which also syncs the room
 * player's list. musicFlow exposes only the result of the latest device scan. The player controls
 * go straight to RoomManager's music player. Volume and seek also write the player's state flows,
 * so the UI updates even when no underlying player exists. A scan runs only after the audio-read
 * permission is granted.
 */
package com.obronix.av.room.music

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.av.R
import com.obronix.av.room.RoomManager
import com.synomex.base.db.AppDatabase
import com.synomex.base.utils.AppUtils
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import libx.android.media.album.MediaMusicData
import libx.android.media.album.mediaQueryMusicData
import app.log.LogHub
import permissions.PermissionCallback
import permission.PermissionRequest
import java.util.ArrayList

class AudioMusicViewModel : ViewModel() {
    /**
     * Written only when a scan finishes. It replaces the previous scan result as a whole.
     */
    private val musicStateFlow = MutableStateFlow<List<MediaMusicData>>(emptyList())

    val musicFlow = musicStateFlow.asStateFlow()
    /**
     * Set by MusicListCollector on each database emission, not by the methods of this class.
     */
    val musicState = mutableStateOf<List<MediaMusicData>>(emptyList())

    init {
        // Collection lasts as long as viewModelScope. Every emission replaces musicState and may
        // reset the player's play list.
        viewModelScope.launch {
            AudioMusicDbHelper.getAllMusicListFlow().collect(MusicListCollector(this@AudioMusicViewModel))
        }
    }

    /** Adds the track to the stored play list. */
    fun addMusic(music: MediaMusicData) {
        // musicState is not changed here. It changes only when the collected flow emits.
        viewModelScope.launch {
            AudioMusicDbHelper.insertMusicList(listOf(music))
        }
    }

    // The controller panel's calls (MusicPanel), on the room's music player: next as DeferredAction's kind 1 inlines
    // it, the volume (the slider's 0..1) as ClickActionLambda's kind 5, the seek as MusicSeekHandler.
    fun clickPause() = RoomManager.getMusicPlayer().pause()

    fun clickPlay() = RoomManager.getMusicPlayer().resume()

    fun playNext() = RoomManager.getMusicPlayer().playNext()

    fun setVolume(progress: Float) {
        val player = RoomManager.musicPlayer()
        // The slider value is scaled to a whole percent, truncating and then clamping. 0.375 gives
        // 37, 1.2 gives 120 and is clamped to 100, and -0.1 gives 0.
        val volume = (progress * 100).toInt().coerceIn(0, 100)
        // Only a change is logged. The flow and the player are still set on every call.
        if (volume != player.volumeFlow.value) {
            LogHub.logger().i("设置音量 为 setVolume: $volume")
        }
        player.volumeFlow.value = volume
        // When the underlying player is null, only volumeFlow changes.
        player.player?.setVolume(volume)
    }

    fun seekTo(ms: Long) {
        val player = RoomManager.musicPlayer()
        LogHub.logger().i("音乐 改变当前音乐 ${player.currentMusic?.mediaName} 进度到 $ms ms")
        // The position flow is set after the seek whether or not a player exists, so the shown
        // progress jumps to ms at once.
        player.player?.seekTo(ms)
        player.positionFlow.value = ms
    }

    /**
     * Scanning starts only after READ_MEDIA_AUDIO (READ_EXTERNAL_STORAGE before Android 13) is granted. A partial grant, where all is false,
     * does nothing.
     */
    fun requestMusicPermission(context: Context) {
        val granter = PermissionRequest(context)
        granter.addPermission(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_AUDIO
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
        granter.request(object : PermissionCallback {
            override fun onRequestResult(deniedPermissions: ArrayList<String?>, all: Boolean) {

                if (all) {
                    // The media query and the filtering run on the IO dispatcher.
                    viewModelScope.launch(Dispatchers.IO) {
                        // This local shadows the callback's all flag. From here on it means every
                        // queried audio item.
                        val all = mediaQueryMusicData().toList()

                        val musicList = mutableListOf<MediaMusicData>()
                        for (item in all) {
                            LogHub.logger().d("扫描音频 ${item.mediaTitle} ${item.mediaName} ${item.duration}")
                            val title = item.mediaTitle
                            // An item is kept only if its title is not blank, its name ends in
                            // .mp3, .m4a, .wav or .aac (ignoring case), and its duration is over
                            // 1000. For example, "Song.MP3" with duration 2000 is kept, but with
                            // 900, or with a null name, it is dropped.
                            if (!title.isNullOrBlank()) {
                                val name = item.mediaName?.lowercase()
                                if (name != null
                                    && (name.endsWith(".mp3")
                                            || name.endsWith(".m4a")
                                            || name.endsWith(".wav")
                                            || name.endsWith(".aac")
                                        )
                                ) {
                                    if (item.duration > 1000) {//过滤 1 秒
                                        musicList.add(item)
                                    }
                                }
                            }
                        }
                        // The list may be empty if nothing passes the filter. It still replaces
                        // the earlier result.
                        musicStateFlow.value = musicList

                        LogHub.logger().i("扫描完成 共${all.size}个音频，结果${musicList.size}首歌曲")
                        ToastHelper.toast(R.string.music_scan_finish)
                    }
                }
            }

            override fun onDenied(permissions: ArrayList<String?>, never: Boolean) {
                // Only a permanent denial shows the dialog whose right button opens the app's
                // permission settings. An ordinary denial does nothing.
                if (never) {
                    NormalDialog.NormalDialogLauncher.show(
                        context,
                        NormalDialog.Builder(content = context.getString(R.string.nearby_push_story_permission)),
                        rightBtnFunction = {
                            AppUtils.openAppPermissionSettings(context)
                        }
                    )
                }
            }
        })
    }
}
