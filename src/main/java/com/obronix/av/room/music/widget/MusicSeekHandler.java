/*
 * Converts a fractional progress value into a millisecond position, logs it with the current track
 * name, seeks the room's media player there when one exists, and publishes that position to the
 * player's progress flow.
 */
package com.obronix.av.room.music.widget;

import com.obronix.av.room.RoomManager;
import com.obronix.av.room.music.AudioMusicViewModel;
import com.obronix.av.room.music.MusicPlayerImpl;
import com.lanvalix.corelib.mlog.Log;
import com.zego.zegoavkit2.ZegoMediaPlayer;

import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

import libx.android.media.album.MediaMusicData;

/** Seeks the room's music player to the given fraction of the track duration. */
public final class MusicSeekHandler implements Function1 {
    public final AudioMusicViewModel viewModel;
    public final long durationMs;

    public MusicSeekHandler(AudioMusicViewModel audioMusicViewModel, long j) {
        this.viewModel = audioMusicViewModel;
        this.durationMs = j;
    }

    @Override
    public final Object invoke(Object progress) {
        // The argument must be a non-null Float, otherwise the cast or the unboxing throws.
        float fraction = (Float) progress;
        // The float product is truncated toward zero, so durationMs 1000 and fraction 0.3333 give
        // 333 ms; no clamping to the duration is applied here.
        long j = (long) (this.durationMs * fraction);
        MusicPlayerImpl player = (MusicPlayerImpl) RoomManager.musicPlayer();
        Log.LogInstance logger = LogHub.get();
        MediaMusicData music = player.currentMusic;
        // music may be null, so the name argument falls back to null instead of throwing.
        logger.i(androidx.camera.core.processing.util.a_2.b(j, "\u97f3\u4e50 \u6539\u53d8\u5f53\u524d\u97f3\u4e50 ",
                music != null ? music.getMediaName() : null, " \u8fdb\u5ea6\u5230 ").append(" ms").toString());
        ZegoMediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(j);
        }
        // The progress flow is updated even when mediaPlayer is null and no seek happened.
        Long position = j;
        StateFlowImpl progressFlow = player.progress;
        progressFlow.l(null, position);
        return Unit.INSTANCE;
    }
}
