/*
 * Plays bundled sound effects through one ZegoAudioPlayer that is created on first use, doing the
 * work in coroutines on the app scope. play creates the player if needed, copies the effect's raw
 * resource into a cache file once, and gives each effect a numeric id that it keeps until release.
 * If the effect is already playing, play restarts it, then starts it locally only. stop and
 * stopAll end playback using the recorded ids. release stops everything, destroys the player and
 * clears every map. The play sequence and release both run under one lock, so they never
 * interleave.
 */
package com.obronix.av.room

import android.content.Context
import com.lanvalix.corelib.mlog.Log
import com.synomex.base.app.AppInfoData
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.soudeffect.SoundEffect
import com.zego.zegoavkit2.audioplayer.ZegoAudioPlayer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import app.log.LogHub

object SoundEffectZegoPlayer {

    /**
     * Volatile because stop, stopAll and release read it outside the lock, while play and release
     * write it only while holding lock.
     */
    @Volatile
    private var audioPlayer: ZegoAudioPlayer? = null
    /**
     * Guards player creation, the whole play sequence, release and nextEffectId.
     */
    private val lock = Any()

    // 音效 -> 文件路径
    private val filePaths = ConcurrentHashMap<SoundEffect, String>()

    // 音效 -> audioEffectId
    private val audioEffectIds = ConcurrentHashMap<SoundEffect, Int>()

    // 当前正在播放的音效 -> audioEffectId
    private val playingEffectIds = ConcurrentHashMap<SoundEffect, Int>()

    // 音效播放音量 每个播放的音效的音量
    private val playVolumes = ConcurrentHashMap<SoundEffect, Int>()

    // 音效发布音量 每个播放的音效的音量
    private val publishVolumes = ConcurrentHashMap<SoundEffect, Int>()

    /**
     * Next id to hand out, touched only under lock and reset to 1 by release. Example: the first
     * two distinct effects get ids 1 and 2, leaving this at 3.
     */
    private var nextEffectId: Int = 1

    /**
     * Returns at once and the work runs later in a coroutine. Each call plays with loop count 0,
     * is not sent to remote peers, and uses play and publish volume 100.
     */
    fun play(effect: SoundEffect) {
        val loopCount = 0
        val publishOut = false
        val playVolume = 100
        val publishVolume = 100
        AppDispatchers.appScope().launch {
            // Double-checked creation: the unlocked check skips the lock once a player exists, and
            // the locked check stops two coroutines from both creating one.
            if (audioPlayer == null) {
                synchronized(lock) {
                    if (audioPlayer == null) {
                        try {
                            audioPlayer = ZegoAudioPlayer()
                            val callback = SoundEffectCallback()
                            audioPlayer?.setCallback(callback)
                            LogHub.getMainLog().i("SoundEffectZegoPlayer: Initialized")
                        } catch (e: Exception) {
                            // On failure audioPlayer stays null and the check below ends this
                            // call; a later play tries to create the player again.
                            LogHub.getMainLog().e("SoundEffectZegoPlayer: Init failed", e)
                        }
                    }
                }
            }
            val player = audioPlayer ?: run {
                LogHub.getMainLog().e("SoundEffectZegoPlayer: Not initialized, call init() first")
                return@launch
            }

            val context = AppInfoData.AppContextHolder.getAppContext()
            try {
                synchronized(lock) {
                // A player released after it was read above is not used.
                if (audioPlayer !== player) return@launch
                // Both caches are keyed by effect, so playing the same effect again reuses its
                // file and id.
                val audioEffectId = audioEffectIds[effect]
                var filePath = filePaths[effect]
                if (filePath.isNullOrEmpty()) {
                    LogHub.getMainLog().d("SoundEffectZegoPlayer: Effect ${effect.name} file not found, copying resource...")
                    // The copy runs while holding the lock, so plays of other effects wait for it.
                    filePath = copyRawResource(context, effect.resId, effect.name)
                    if (filePath.isNullOrEmpty()) {
                        LogHub.getMainLog().e("SoundEffectZegoPlayer: Failed to get file path for ${effect.name}")
                        return@launch
                    }
                    filePaths[effect] = filePath
                }

                var effectId = audioEffectId
                if (effectId == null) {
                    // Java monitors are reentrant, so taking lock again here does not block the
                    // coroutine that already holds it.
                    effectId = synchronized(lock) {
                        nextEffectId++
                    }
                    audioEffectIds[effect] = effectId
                    LogHub.getMainLog().d("SoundEffectZegoPlayer: Assigned audioEffectId: $effectId for ${effect.name}")
                }

                // stop removes the effect from playingEffectIds and stops its current instance,
                // and the same id is then used for the new playback.
                if (playingEffectIds[effect] != null) {
                    stop(effect)
                }
                // 参数依次为：文件全路径、音效 ID、循环次数、是否将音效流发往远端
                player.playEffect(
                    filePath,
                    effectId,
                    loopCount,
                    publishOut
                )
                // Marked as playing only after playEffect returns; if it throws, the effect keeps
                // its cached path and id but is not recorded as playing.
                playingEffectIds[effect] = effectId

                player.setPlayVolume(effectId, playVolume)
                player.setPublishVolume(
                    effectId,
                    publishVolume
                )

                playVolumes[effect] = playVolume
                publishVolumes[effect] = publishVolume


                LogHub.getMainLog().d(
                    "SoundEffectZegoPlayer: " +
                            "Playing ${effect.name}, " +
                            "audioEffectId: $effectId, " +
                            "loopCount: $loopCount, " +
                            "playVolume: $playVolume, " +
                            "publishVolume: $publishVolume, " +
                            "publishOut: $publishOut"
                )
                }
            } catch (e: Exception) {
                // Failures from copying, id assignment or any player call end here and are only
                // logged.
                LogHub.getMainLog().e("SoundEffectZegoPlayer: Exception when playing ${effect.name} ${e.message}")
            }
        }
    }

    /**
     * 释放音效播放器
     */
    fun release() {
        // Returns without launching when no player exists.
        if (audioPlayer == null) {
            return
        }
        AppDispatchers.appScope().launch {
            synchronized(lock) {
                // Stops effects before destroying the player, because stopAll returns early once
                // audioPlayer is null.
                stopAll()

                // 销毁音频播放器
                try {
                    audioPlayer?.destroyAudioPlayer()
                } catch (e: Exception) {
                    LogHub.getMainLog()
                        .e("SoundEffectZegoPlayer: Exception when destroyAudioPlayer ${e.message}")
                }
                audioPlayer = null

                filePaths.clear()
                audioEffectIds.clear()
                playingEffectIds.clear()
                playVolumes.clear()
                publishVolumes.clear()
                // Ids restart at 1 together with the emptied audioEffectIds, so a new player gets
                // the same numbering as the first one.
                nextEffectId = 1

                LogHub.getMainLog().i("SoundEffectZegoPlayer: Released")
            }
        }
    }

    /**
     * 停止播放指定的音效
     */
    fun stop(effect: SoundEffect) {
        // Not locked itself; play calls it while holding lock. Removing the id first means an
        // effect that is not playing does nothing. The id stays in audioEffectIds for the next
        // play.
        val player = audioPlayer ?: return
        val audioEffectId = playingEffectIds.remove(effect)
        if (audioEffectId != null) {
            try {
                player.stopEffect(audioEffectId)
                LogHub.getMainLog()
                    .d("SoundEffectZegoPlayer: Stopped ${effect.name}, audioEffectId: $audioEffectId")
            } catch (e: Exception) {
                LogHub.getMainLog()
                    .e("SoundEffectZegoPlayer: Exception when stopping ${effect.name} ${e.message}")
            }
        }
    }

    /**
     * 停止播放所有正在播放的音效
     */
    fun stopAll() {
        val player = audioPlayer ?: return
        try {
            // 停止所有正在播放的音效
            for ((effect, audioEffectId) in playingEffectIds) {
                try {
                    player.stopEffect(audioEffectId)
                    LogHub.getMainLog()
                        .d("SoundEffectZegoPlayer: Stopped ${effect.name}, audioEffectId: $audioEffectId")
                } catch (e: Exception) {
                    LogHub.getMainLog()
                        .e("SoundEffectZegoPlayer: Exception when stopping ${effect.name} ${e.message}")
                }
            }
            playingEffectIds.clear()
            LogHub.getMainLog().d("stopAll: ")
        } catch (e: Exception) {
            LogHub.getMainLog().e("SoundEffectZegoPlayer: Exception when stopping all", e)
        }
    }


    /**
     * 将 raw 资源文件复制到应用缓存目录，返回文件路径
     */
    private fun copyRawResource(context: Context, resId: Int, name: String): String? {
        // Returns null on any failure, which play treats as no file and gives up.
        return try {
            val cacheDir = File(context.cacheDir, "sound_effects")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // Example: name DING with resId 42 gives DING_42.tmp. An existing file is returned as
            // is, since only a finished copy is ever renamed to this name.
            val file = File(cacheDir, "${name}_${resId}.tmp")
            if (file.exists()) {
                LogHub.getMainLog()
                    .d("SoundEffectZegoPlayer: File already exists: ${file.absolutePath}")
                return file.absolutePath
            }

            // Copy into a unique temporary file and move it into place only once complete.
            val tmpFile = File.createTempFile("${name}_${resId}_", ".part", cacheDir)
            try {
            context.resources.openRawResource(resId).use { inputStream ->
                FileOutputStream(tmpFile).use { outputStream ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    // read returns -1 only at end of stream, so a read of 0 bytes just loops
                    // again.
                    while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
                // If the rename fails, check throws IllegalStateException, which the outer catch
                // turns into null.
                check(tmpFile.renameTo(file)) { "Cannot move ${tmpFile.absolutePath}" }
            } finally {
                // After a successful rename the temporary name no longer exists and delete does
                // nothing. After a failure it removes the partial copy.
                tmpFile.delete()
            }

            LogHub.getMainLog()
                .d("SoundEffectZegoPlayer: Copied resource $resId to ${file.absolutePath}")
            file.absolutePath
        } catch (e: Exception) {
            LogHub.getMainLog().e("SoundEffectZegoPlayer: Failed to copy raw resource $resId", e)
            null
        }
    }

}
