/*
 * Starts playback on an ExoPlayerController once its video surface is usable: it logs the cid and
 * vid, attaches the view's surface to the player, signals play start to the analytics listener,
 * asks VideoPlayerManager to play by mode, source tag and player id, and finally clears the
 * controller's pendingPlayTask. The controller's fields are read when the task runs, not when it
 * is built, so the task acts on the state of that moment.
 */
package com.synomex.video_sdk.exo.player;

import app.log.LogHub;

import android.view.Surface;

import androidx.media3.common.Player;

import com.lanvalix.corelib.mlog.Log;
import com.synomex.video_sdk.base.view.VideoView;
import com.synomex.video_sdk.exo.player.player.LinkInfo;
import com.synomex.video_sdk.exo.player.player.ShortAnalyticsListener;
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager;

public final class PlayPlayerTask implements Runnable {
    public final String sourceTag;

    public final ExoPlayerController player;

    public final int mode;

    public PlayPlayerTask(ExoPlayerController exoPlayerController, String str, int i) {
        this.player = exoPlayerController;
        this.sourceTag = str;
        this.mode = i;
    }

    @Override
    public final void run() {
        Log.LogInstance mainLog = LogHub.getMainLog();
        LinkInfo linkInfo = this.player.linkInfo;
        String cid = linkInfo != null ? linkInfo.getCid() : null;
        LinkInfo linkInfo2 = this.player.linkInfo;
        mainLog.i("playPlayer Run ready to play cid = " + cid + " vid = " + (linkInfo2 != null ? Integer.valueOf(linkInfo2.getVid()) : null));
        // Without both a player and a view nothing else happens, and pendingPlayTask keeps its
        // value.
        if (this.player.exoPlayer != null && this.player.videoView != null) {
            VideoView videoView = this.player.videoView;
            Surface surface = videoView.surface;
            // A null surface ends the run silently and an invalid one returns early; in both cases
            // pendingPlayTask stays set, so only a full start clears it.
            if (surface != null) {
                if (!surface.isValid()) {
                    return;
                }

                Log.LogInstance mainLog2 = LogHub.getMainLog();
                LinkInfo linkInfo3 = this.player.linkInfo;
                String cid2 = linkInfo3 != null ? linkInfo3.getCid() : null;
                LinkInfo linkInfo4 = this.player.linkInfo;
                mainLog2.i("playPlayer is alaways isReady ready to play cid = " + cid2 + " vid = " + (linkInfo4 != null ? Integer.valueOf(linkInfo4.getVid()) : null));
                Player player = this.player.exoPlayer;
                if (player != null) {
                    VideoView videoView2 = this.player.videoView;
                    player.setVideoSurface(videoView2 != null ? videoView2.getSurface() : null);
                }
                ShortAnalyticsListener shortAnalyticsListener = this.player.analyticsListener;
                if (shortAnalyticsListener != null) {
                    shortAnalyticsListener.onPlayStart();
                }
                VideoPlayerManager videoPlayerManager = VideoPlayerManager.INSTANCE;
                String playerId = this.player.getPlayerId();
                videoPlayerManager.playPlayer(this.mode, this.sourceTag, playerId);
                // Cleared last, after the manager call, so an exception anywhere above leaves it
                // set.
                this.player.pendingPlayTask = null;
             }
        }
    }
}
