/*
 * Runnable that starts playback on a TTPlayerController, but only once that controller has an
 * engine and its video view offers a valid surface. When both hold, it binds that surface to the
 * engine, calls playPlayer with the task's index, tag and autoStart flag, then clears the
 * controller's pendingPlayTask. If either check fails, run does nothing, and pendingPlayTask keeps
 * pointing at this task.
 */
package com.synomex.video_sdk.volcengine;

import app.log.LogHub;

import android.view.Surface;

import com.synomex.video_sdk.base.view.VideoView;
import com.synomex.video_sdk.exo.player.player.LinkInfo;
import com.ss.ttvideoengine.TTVideoEngine;

public final class PlayTask implements Runnable {
    public final boolean autoStart;
    public final LinkInfo linkInfo;
    public final TTPlayerController host;
    public final String tag;
    public final int index;

    public PlayTask(LinkInfo linkInfo, TTPlayerController host, String tag, int index, boolean autoStart) {
        this.linkInfo = linkInfo;
        this.host = host;
        this.tag = tag;
        this.index = index;
        this.autoStart = autoStart;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinkInfo linkInfo = this.linkInfo;
        TTPlayerController tTPlayerController = this.host;
        LogHub.getMainLog().i("playPlayer Run ready to play cid = " + linkInfo.getCid() + " vid = " + linkInfo.getVid() + " tag = " + tTPlayerController.tag);
        TTVideoEngine tTVideoEngine = tTPlayerController.engine;
        VideoView videoView = tTPlayerController.videoView;
        // Both the engine and a valid surface must exist; otherwise the task quietly returns
        // without playing.
        if (tTVideoEngine != null) {
            Surface surface = videoView != null ? videoView.getSurface() : null;
            if (surface != null && surface.isValid()) {
                String controllerTag = tTPlayerController.tag;
                LogHub.getMainLog().i("playPlayer is alaways isReady ready to play cid = " + linkInfo.getCid() + " vid = " + linkInfo.getVid() + " tag = " + controllerTag);
                TTVideoEngine tTVideoEngine2 = tTPlayerController.engine;
                if (tTVideoEngine2 != null) {
                    VideoView videoView2 = tTPlayerController.videoView;
                    // The surface is attached before playPlayer so the engine has a target to
                    // render into when playback begins.
                    tTVideoEngine2.setSurface(videoView2 != null ? videoView2.getSurface() : null);
                }
                // Passes this task's own tag and the controller's current tag as separate
                // arguments.
                tTPlayerController.playPlayer(this.index, this.tag, controllerTag, this.autoStart);
                // Cleared only after a successful start, so a failed attempt leaves the task
                // pending on the controller.
                tTPlayerController.pendingPlayTask = null;
            }
        }
    }
}
