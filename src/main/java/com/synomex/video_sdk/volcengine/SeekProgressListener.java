/*
 * Seek-completion callback that checks where the engine actually landed. It compares the engine's
 * current playback time with the requested progress. On a mismatch it logs the cid, vid and
 * progress, then sets the engine's start time to the target. In both cases it calls play, whatever
 * the success flag reports.
 */
package com.synomex.video_sdk.volcengine;

import app.log.LogHub;

import com.synomex.video_sdk.base.PlayerConfig;
import com.synomex.video_sdk.exo.player.player.LinkInfo;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;

public final class SeekProgressListener implements SeekCompletionListener {
    public final TTVideoEngine engine;
    public final PlaybackHolder context;
    public final long progress;

    public SeekProgressListener(TTVideoEngine engine, long progress, PlaybackHolder context) {
        this.engine = engine;
        this.progress = progress;
        this.context = context;
    }

    @Override // com.ss.ttvideoengine.SeekCompletionListener
    public final void onCompletion(boolean success) {
        TTVideoEngine tTVideoEngine = this.engine;
        int currentPlaybackTime = tTVideoEngine.getCurrentPlaybackTime();
        // Narrowing cast: a progress beyond the int range wraps, so the comparison and the start
        // time use the truncated value.
        int targetTime = (int) this.progress;
        // Seek landed elsewhere: restart from the recorded progress
        if (currentPlaybackTime != targetTime) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(PlayerConfig.INSTANCE.getPlayerTag());
            sb2.append(" progress = recordProgress getProgress cid = ");
            PlaybackHolder playbackHolder = this.context;
            LinkInfo linkInfo = playbackHolder.getLinkInfo();
            // A missing LinkInfo is logged as "null" instead of failing.
            sb2.append(linkInfo != null ? linkInfo.getCid() : null);
            sb2.append(" vid = ");
            LinkInfo linkInfo2 = playbackHolder.getLinkInfo();
            sb2.append(linkInfo2 != null ? Integer.valueOf(linkInfo2.getVid()) : null);
            sb2.append(" progress = ");
            sb2.append(this.progress);
            sb2.append(" reSeek");
            LogHub.getMainLog().i(sb2.toString());
            tTVideoEngine.setStartTime(targetTime);
        }
        // Playback resumes after every seek completion, whether or not the position matched.
        tTVideoEngine.play();
    }
}
