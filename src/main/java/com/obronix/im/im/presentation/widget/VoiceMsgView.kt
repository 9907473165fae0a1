/*
 * Renders outgoing and incoming voice-message bubbles in Compose and plays their audio through the
 * shared AudioPlayer object. Each bubble sizes itself from the voice duration, animates its icon
 * while a local isPlaying flag is true, and on tap calls togglePlayback with callbacks that flip
 * that flag. togglePlayback downloads the voice file first when it is not marked downloaded;
 * otherwise it stops the clip if this clip is the one playing, or hands off to startPlayback.
 * startPlayback replaces the current MediaPlayer and records the file path in
 * AudioPlayer.currentFile, which togglePlayback later compares with getAudioFilePath to decide
 * whether this bubble is the one playing.
 */
package com.obronix.im.im.presentation.widget

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio2.AudioPlayer
import app.audio2.VoicePlayerCompletionListener
import app.audio2.VoicePlayerPreparedListener
import app.log.LogHub
import com.zalrimex.tools.download.FileDownloadHelper
import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.MediaDownloadStatus
import com.lanvalix.gim.sdk.model.message.content.GimVoiceElement
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.ext.iconStyle
import com.synomex.base.ext.withMain
import com.synomex.base.utils.ResourceUtils2
import kotlinx.coroutines.delay

@Composable
internal fun VoiceMsgViewMe(
    chatMessageInfo: ChatMessageInfo,
    isShowDeleteDialog: Boolean,
    onDeleteDialogRequested: ((ChatMessageInfo) -> Unit)?,
) {
    // Without a voice element the composable logs and returns early, so nothing is drawn for this
    // message.
    val gimMsg = chatMessageInfo.gimMsg
    val voiceElement = gimMsg.voiceElement
        ?: run {
            LogHub.getEffectLog().e("voiceElement 为空，return")
            return
        }

    // 根据duration计算语音条宽度
    val baseWidth = remember {
        // Computed once and kept across recompositions. The ranges overlap at 19, and the first
        // match wins: 19 gives 83.dp, 25 gives 121.dp, 40 or more gives 160.dp, and a negative
        // duration falls to else with 83.dp.
        when (voiceElement.duration) {
            in 0..19 -> 83.dp
            in 19..39 -> 121.dp
            in 40..Int.MAX_VALUE -> 160.dp
            else -> 83.dp
        }
    }

    // SVG图标状态
    val imageIndex = remember { mutableStateOf(3) }
    // Only the startPlaying and stopPlaying callbacks passed to togglePlayback change this flag,
    // so it follows the shared player rather than any local timer.
    val isPlaying = remember { mutableStateOf(false) }

    // 播放图标动画
    LaunchedEffect(isPlaying.value) {
        // The effect restarts whenever isPlaying changes, and the loop ends once it turns false.
        // The index cycles 3 → 1 → 2 → 3 every 300 ms (3 % 3 + 1 = 1, 1 % 3 + 1 = 2, 2 % 3 + 1 =
        // 3).
        while (isPlaying.value) {
            imageIndex.value = imageIndex.value % 3 + 1
            delay(300)
        }
    }

    // 停止播放时恢复默认图标
    LaunchedEffect(isPlaying.value) {
        // Puts the icon back to frame 3, the same value the state starts with, once playback ends.
        if (!isPlaying.value) {
            imageIndex.value = 3
        }
    }

    // 获取当前应该显示的图标
    val iconRes = when (imageIndex.value) {
        // The values are drawable resource ids passed to painterResource. Any index outside 1..3
        // falls back to the first one.
        1 -> 2131232008
        2 -> 2131232009
        3 -> 2131232010
        else -> 2131232008
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 语音条内容
        Row(
            modifier = Modifier
                .width(baseWidth)
                .height(40.dp)
                .background(
                    color = Color(0xFFB1FB5C),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(end = 16.dp)
                .pointerInput(Unit) {
                    // A tap starts or stops this message's audio. A long press forwards the
                    // message to the delete-request callback, and nothing happens when that
                    // callback is null.
                    detectTapGestures(
                        onTap = {
                            togglePlayback(
                                gimMsg,
                                startPlaying = { isPlaying.value = true },
                                stopPlaying = { isPlaying.value = false },
                            )
                        },
                        onLongPress = { onDeleteDialogRequested?.invoke(chatMessageInfo) },
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer takes the free width, so the duration text and icon sit against
            // the end padding of the bar.
            Spacer(modifier = Modifier.weight(1f, fill = true))

            // 时长文本
            Text(
                text = "${gimMsg.voiceElement?.duration}\"  ",
                modifier = Modifier,
                color = colorResource(id = R.color.color_000000),
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )

            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "icon",
                modifier = iconStyle(
                    Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                )
            )
        }
    }
}

@Composable
internal fun VoiceMsgViewOther(
    chatMessageInfo: ChatMessageInfo,
    onDeleteDialogRequested: ((ChatMessageInfo) -> Unit)?,
) {
    val gimMsg = chatMessageInfo.gimMsg
    val voiceElement = gimMsg.voiceElement
        ?: run {
            LogHub.getEffectLog().e("voiceElement 为空，return")
            return
        }
    // Starts as unread on every new composition until the effect below or a tap sets it.
    val isVoiceRead = remember { mutableStateOf(false) }
    // 已下载的语音视为已读
    LaunchedEffect(null) {
        // Runs once after the first composition. A voice already downloaded counts as read, so its
        // unread dot is hidden.
        isVoiceRead.value = gimMsg.voiceElement?.downloadStatus == MediaDownloadStatus.DOWNLOADED
    }

    // 根据duration计算语音条宽度
    val baseWidth = remember {
        // The first matching branch wins: 5 gives 83.dp, 15 misses every range and falls to else
        // with 83.dp, 30 matches 20..30 first with 121.dp, and 31 or more gives 160.dp.
        val duration = voiceElement.duration
        when {
            duration in 0..10 -> 83.dp
            duration in 20..30 -> 121.dp
            duration in 30..Int.MAX_VALUE -> 160.dp
            else -> 83.dp
        }
    }

    // SVG图标状态
    val imageIndex = remember { mutableStateOf(3) }
    val isPlaying = remember { mutableStateOf(false) }

    // 播放图标动画
    LaunchedEffect(isPlaying.value) {
        while (isPlaying.value) {
            imageIndex.value = imageIndex.value % 3 + 1
            delay(300)
        }
    }

    // 停止播放时恢复默认图标
    LaunchedEffect(isPlaying.value) {
        if (!isPlaying.value) {
            imageIndex.value = 3
        }
    }

    // 获取当前应该显示的图标
    val iconRes = when (imageIndex.value) {
        1 -> 2131232005
        2 -> 2131232006
        3 -> 2131232007
        else -> 2131232005
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 语音条内容
        Row(
            modifier = Modifier
                .widthIn(max = baseWidth)
                .height(40.dp)
                .background(
                    Color(ResourceUtils2.getColor2(R.color.bg_gray_primary)),
                    RoundedCornerShape(20.dp)
                )
                .padding(end = 16.dp)
                .pointerInput(Unit) {
                    // Marks the message read before playback is attempted, so the unread dot
                    // disappears even if the download or playback then fails.
                    detectTapGestures(
                        onTap = {
                            isVoiceRead.value = true
                            togglePlayback(
                                gimMsg,
                                startPlaying = { isPlaying.value = true },
                                stopPlaying = { isPlaying.value = false },
                            )
                        },
                        onLongPress = { onDeleteDialogRequested?.invoke(chatMessageInfo) },
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f, fill = true))

            // 时长文本
            Text(
                text = "${gimMsg.voiceElement?.duration}\"  ",
                modifier = Modifier,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
            // 用Image加载SVG图标（根据动画状态切换）
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "icon",
                modifier = iconStyle(Modifier.padding(start = 4.dp).size(24.dp))
            )
        }

        // 未读标识
        if (!isVoiceRead.value) {
            // Shown beside the bubble, outside the tappable bar, only while the message counts as
            // unread.
            unreadIndicator(Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Either fetches the file or toggles playback, never both in one call. The callbacks receive the
 * voice element, but the bubbles above ignore it and only set their flag.
 */
fun togglePlayback(
    msg: GimMessage,
    startPlaying: (GimVoiceElement) -> Unit,
    stopPlaying: (GimVoiceElement) -> Unit
) {
    val voiceElement = msg.voiceElement
    if (voiceElement == null) {
        LogHub.getEffectLog().e("voiceElement 为空，return")
        return
    }
    // Download status decides the branch, not whether the file exists on disk.
    if (voiceElement.downloadStatus != MediaDownloadStatus.DOWNLOADED) {
        val voiceUrl = voiceElement.fId
        if (voiceUrl == null) {
            LogHub.getEffectLog().e("voiceUrl 为空，return")
            return
        }
        // 构建完整的语音URL
        val address = AddressMkv.instance.address.cdn_address
        // The remote URL is the CDN address from AddressMkv joined to the element's fId with a
        // slash.
        val fileUrl = "${address}/$voiceUrl"
        // The file is saved to the same ".wav" path that startPlayback later reads and that is
        // compared with AudioPlayer.currentFile.
        val localFilePath = getAudioFilePath(voiceElement)
        FileDownloadHelper.downloadFile(
            fileUrl,
            localFilePath,
            "",
            true,
            { _, _ -> },
            {
                // Marks the element downloaded before playback so the next tap takes the toggle
                // branch. Playback is moved to the main thread with withMain.
                voiceElement.downloadStatus = MediaDownloadStatus.DOWNLOADED
                withMain { startPlayback(voiceElement, startPlaying, stopPlaying) }
            },
            { LogHub.getEffectLog().e("voice download failed: $fileUrl") }
        )
        // After a download starts, a tap returns at once. Playback begins only in the success
        // callback, and a failure only logs the URL.
        return
    }


    val player = AudioPlayer.player
    // A clip counts as this item's only if the shared player is playing and its recorded path
    // equals this element's path. A paused or finished player always leads to a fresh start.
    val isPlayingForThisItem = player?.isPlaying == true &&
            AudioPlayer.currentFile == getAudioFilePath(voiceElement)
    if (isPlayingForThisItem) {
        // 停止当前播放的语音
        AudioPlayer.stop()
        // The stop path calls stopPlaying directly here, since it does not go through
        // startPlayback's listener.
        stopPlaying(voiceElement)
    } else {
        // 启动新的语音播放
        startPlayback(voiceElement, startPlaying, stopPlaying)
    }
}

/**
 * Gives a stable ".wav" path used for downloading, for playback and for matching
 * AudioPlayer.currentFile.
 */
fun getAudioFilePath(voiceElement: GimVoiceElement): String {
    // The check is case-sensitive: "dir/123" becomes "dir/123.wav", "dir/123.wav" stays as it is,
    // and "dir/123.WAV" becomes "dir/123.WAV.wav".
    return if (voiceElement.localFilePath.endsWith(".wav")) {
        voiceElement.localFilePath
    } else {
        "${voiceElement.localFilePath}.wav"
    }
}

fun startPlayback(
    voiceElement: GimVoiceElement,
    startPlaying: (GimVoiceElement) -> Unit,
    stopPlaying: (GimVoiceElement) -> Unit
) {
    // 停止之前的播放
    AudioPlayer.stop()

    // The same path derivation as in togglePlayback, so the currentFile comparison there can
    // match.
    val filePath = getAudioFilePath(voiceElement)
    // Wraps stopPlaying so the player listener and the failure path can reset the bubble without
    // holding the element themselves.
    val onPlaybackComplete = { stopPlaying(voiceElement) }

    LogHub.getAppLog().i("start to play audio file, filePath: $filePath")
    // Recorded before the player is created, so togglePlayback can tell which file owns the shared
    // player.
    AudioPlayer.currentFile = filePath
    AudioPlayer.listener = onPlaybackComplete

    try {
        // 创建新的MediaPlayer实例
        val mediaPlayer = MediaPlayer()
        // Stored on AudioPlayer at once, so the catch block and a later AudioPlayer.stop() can
        // reach this instance even if setup fails partway.
        AudioPlayer.player = mediaPlayer

        // 配置音频属性
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA) // 按媒体播放
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
        // 设置播放完成监听器
        AudioPlayer.player?.setOnCompletionListener(VoicePlayerCompletionListener(filePath))
        // The completion listener gets the file path and the prepared listener gets the UI reset
        // callback. Both are set before the data source.
        AudioPlayer.player?.setOnPreparedListener(VoicePlayerPreparedListener(onPlaybackComplete))
        // 设置播放源并准备播放（异步）
        AudioPlayer.player?.setDataSource(filePath)
        // Preparation is asynchronous, so this returns before the clip is ready.
        AudioPlayer.player?.prepareAsync()
        // The bubble switches to its playing state right after preparation is requested, not when
        // sound actually starts.
        startPlaying(voiceElement)
    } catch (e: Exception) {
        LogHub.getAppLog().e(e)
        LogHub.getAppLog().i("fail to play audio file, filePath: $filePath: ${e.message}")
        // 清理MediaPlayer
        AudioPlayer.currentFile = null
        // Stops only a player reported as playing, then releases it and clears the reference, so
        // the next startPlayback begins with no player.
        if (AudioPlayer.player?.isPlaying == true) AudioPlayer.player?.stop()
        AudioPlayer.player?.release()
        AudioPlayer.player = null
        // The stored listener is onPlaybackComplete, so this calls stopPlaying and returns the
        // bubble's icon to its idle frame.
        AudioPlayer.listener?.invoke()
    }
}
