/*
 * Builds the bottom music control panel for a room, shown as an animated dialog layer. MusicPanel
 * reads playback position, track, playing state and volume as lifecycle-aware state from
 * RoomManager.musicPlayer(), and sends every user action to AudioMusicViewModel. The track data
 * feeds TrackTitleRow and ControllerBarUI. ControllerBarUI and VolumeSlider each own a fraction
 * state in 0..1, which ProgressSlider edits while the user drags and passes back when the drag
 * ends. formatDuration turns millisecond values into the time labels under the progress bar.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.av.R
import com.obronix.av.room.RoomManager
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.music.AudioMusicViewModel
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.onClick
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.CustomSlider

/**
 * Shows the music panel inside AnimatedDialogLayer while isShow is true. viewModel() gets the
 * AudioMusicViewModel from the current ViewModelStoreOwner, so repeated openings in the same owner
 * reuse one instance. The dialog's dismiss and the panel's close both go to onDismissRequest.
 */
@Composable
fun AudioMusicScreen(
    isShow: Boolean,
    onDismissRequest: () -> Unit
) {
    AnimatedDialogLayer(
        isShow,
        onDismiss = onDismissRequest
    ) {
        MusicPanel(viewModel(), onDismissRequest)
    }
}

/**
 * 音乐面板
 * @param model AudioMusicViewModel
 * @param onClose 关闭面板回调
 * */
@Composable
fun MusicPanel(
    model: AudioMusicViewModel,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val player = RoomManager.musicPlayer()

    val _progress by player.positionFlow.collectAsStateWithLifecycle()
    val progress = _progress.toLong()

    // Two track flows drive different parts of the panel: currentMusicFlow supplies the title and
    // duration, and playingMusicFlow, when non-null, selects the pause icon over the play icon.
    val nextMusic by player.currentMusicFlow.collectAsStateWithLifecycle()
    val currentMusic by player.playingMusicFlow.collectAsStateWithLifecycle()
    // When there is no current track, the duration falls back to 60000 ms, so the progress
    // fraction and the seek target still use a positive divisor.
    val totalMs = (nextMusic?.duration ?: 60000L)
    val volume by player.volumeFlow.collectAsStateWithLifecycle()
    val volumeValue = volume.toInt()
    // Runs in composition, so onClose is invoked on each recomposition that happens while no
    // current track is set.
    if (nextMusic == null) {
        onClose()
    }

    // Local UI state only; it starts hidden each time MusicPanel enters composition.
    val isShowVolume = remember { mutableStateOf(false) }

    val panelHeight = Modifier
        .fillMaxWidth()
        .background(
            ColorTokens.color,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
        .navigationBarsPadding()
        .onClick { }

    Column(
        modifier = panelHeight,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isShowVolume.value) {
            Spacer(modifier = Modifier.height(16.dp))
            // The value passed to setVolume is the slider fraction in 0..1, not the 0–100 integer
            // used to seed the slider.
            VolumeSlider(volumeValue, onVolumeChange = { volume ->
                model.setVolume(volume)
            })
        }

        Spacer(modifier = Modifier.height(16.dp))

        val trackName = nextMusic?.mediaName ?: ""
        // Arguments map by position to TrackTitleRow's parameters: the down icon pauses playback
        // before closing, the info icon opens the playlist activity, and the more icon toggles the
        // volume row above the title.
        TrackTitleRow(trackName, {
            model.clickPause()
            onClose()
        }, {
            AudioMusicPlayListActivity.start(context)
        }, {
            isShowVolume.value = !isShowVolume.value
        })

        Spacer(modifier = Modifier.height(16.dp))

        val isPlay = currentMusic != null
        ControllerBarUI(
            isPlaying = isPlay,
            positionMs = progress,
            durationMs = totalMs,
            onPause = { model.clickPause() },
            onPlay = { model.clickPlay() },
            onNext = { model.playNext() },
            onSeek = { fraction ->
                val targetMs = (fraction * totalMs).toLong()
                model.seekTo(targetMs)
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * 关闭,信息,更多
 */
@Composable
fun TrackTitleRow(
    title: String,
    onClose: () -> Unit,
    onShowInfo: () -> Unit,
    onShowMore: () -> Unit
) {
    // Layout on each side: the left down icon (24 dp) plus the empty Box (10 dp padding + 24 dp)
    // matches the right info icon (24 dp) plus the more icon (10 dp + 24 dp). Both sides are 58
    // dp, so the weighted title stays centred in the row.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(24.dp)
                .onClick { onClose() },
            painter = painterResource(R.mipmap.icon_music_down),
            contentDescription = "",
        )

        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp)
        )

        // The title takes all remaining width. With maxLines = 1, a long name scrolls without end
        // (Int.MAX_VALUE iterations) instead of wrapping.
        val midModifier = Modifier
            .padding(horizontal = 22.dp)
            .weight(1f)
            .basicMarquee(
                iterations = Int.MAX_VALUE,
            )

        Text(
            modifier = midModifier,
            text = title,
            textAlign = TextAlign.Center,
            color = Color.White.copy(alpha = 0.9f),
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            maxLines = 1
        )

        Image(
            modifier = Modifier
                .size(24.dp)
                .onClick { onShowInfo() },
            painter = painterResource(R.mipmap.icon_music_info),
            contentDescription = "",
        )

        Image(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp)
                .autoMirror()
                .onClick { onShowMore() },
            painter = painterResource(R.mipmap.icon_audio_music_more),
            contentDescription = "",
        )
    }
}

/**
 * 进度条
 */
@Composable
fun ProgressSlider(
    modifier: Modifier,
    state: MutableState<Float>,
    onValueChangeFinished: (Float) -> Unit,
) {
    val activeColor = Color.White.copy(alpha = 0.9f)
    val rgbColor = Color.White.copy(alpha = 0.3f)
    SliderDefaults.colors()

    // The fixed width and 40 dp height come first, and the caller's modifier is appended after
    // them.
    val marquee = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .then(modifier)

    CustomSlider(
        value = state.value,
        onValueChange = { state.value = it },
        onValueChangeFinished = { onValueChangeFinished(state.value) },
        modifier = marquee,
        valueRange = 0f..1f,
        tickSpacing = 0,
        thumbContent = MusicWidgetComposables.sliderThumbLambda,
        trackContent = MusicWidgetComposables.sliderTrackLambda
    )
}

/**
 * Keeps a 0..1 fraction of positionMs / durationMs shared with ProgressSlider. For example, 30000
 * ms of 120000 ms gives 0.25. A durationMs of 0 would make this float division produce NaN or
 * infinity.
 */
@Composable
fun ControllerBarUI(
    isPlaying: Boolean,
    positionMs: Long,
    durationMs: Long,
    onPause: () -> Unit,
    onPlay: () -> Unit,
    onNext: () -> Unit,
    onSeek: (Float) -> Unit
) {
    val state = remember {
        mutableStateOf(positionMs * 1.0f / durationMs)
    }

    // Keyed only on positionMs. Each new position from the player overwrites the slider state,
    // which moves the thumb as playback advances. A change in durationMs alone does not recompute
    // the fraction.
    LaunchedEffect(positionMs) {
        state.value = positionMs * 1.0f / durationMs
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isPlaying) {
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .onClick { onPause() },
                painter = painterResource(R.mipmap.icon_music_pause),
                contentDescription = "",
            )
        } else {
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .onClick { onPlay() },
                painter = painterResource(R.mipmap.icon_music_play),
                contentDescription = "",
            )
        }

        val midModifier = Modifier
            .padding(horizontal = 8.dp)
            .autoMirror()
            .weight(1f, true)

        Column(
            modifier = midModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProgressSlider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                state = state,
                onValueChangeFinished = onSeek
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The elapsed label follows the player's positionMs, not the slider state, so it
                // does not change while the thumb is dragged.
                Text(
                    text = formatDuration(positionMs),
                    color = Color.White.copy(alpha = 0.5f),
                    fontWeight = FontWeight.Normal,
                    fontSize = 10.sp
                )

                Spacer(modifier = Modifier.weight(1f, true))

                Text(
                    text = formatDuration(durationMs),
                    color = Color.White.copy(alpha = 0.5f),
                    fontWeight = FontWeight.Normal,
                    fontSize = 10.sp
                )
            }
        }

        Image(
            modifier = Modifier
                .size(24.dp)
                .onClick { onNext() },
            painter = painterResource(R.mipmap.icon_music_next),
            contentDescription = "",
        )
    }
}


/**
 * 音量进度条
 */
@Composable
fun VolumeSlider(
    volume: Int, onVolumeChange: (Float) -> Unit
) {
    // The state is remembered without a key, so only the volume at first composition seeds it. A
    // volume of 75 gives 0.75, and 150 is clamped to 1. Later volume changes do not move the thumb
    // until the row is hidden and shown again.
    val state = remember { mutableStateOf((volume.toFloat() / 100).coerceIn(0f, 1f)) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.Voice),
            color = Color.White.copy(alpha = 0.5f),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )

        ProgressSlider(
            modifier = Modifier
                .weight(1f, true)
                .height(6.dp),
            state = state,
            onValueChangeFinished = onVolumeChange
        )
    }
}

// 工具：时长格式化 mm:ss 或 hh:mm:ss
fun formatDuration(ms: Long): String {
    val s = ms / 1000
    val h = s / 3600
    val m = (s % 3600) / 60
    val ss = s % 60
    return if (h >= 1) String.format("%02d:%02d:%02d", h, m, ss)
    else String.format("%02d:%02d", m, ss)
}
