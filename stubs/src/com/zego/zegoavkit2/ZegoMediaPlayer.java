/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2;

/**
 * The media player: start/pause/resume/stop are reported to the callback as the SDK reports them,
 * but the file is not decoded, so the position stays where seekTo put it.
 */
public class ZegoMediaPlayer {
    private IZegoMediaPlayerWithIndexCallback callback;
    private int index;
    private int volume = 100;
    private int playerType;
    private long position;
    private String path;
    private boolean playing;

    public void init(int playerType, int playerIndex) {
        this.playerType = playerType;
        this.index = playerIndex;
    }

    public void uninit() {
        playing = false;
        callback = null;
    }

    public void setPlayerType(int type) {
        playerType = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void start(android.net.Uri uri, long startPosition) {
        path = String.valueOf(uri);
        position = startPosition;
        playing = true;
        if (callback != null) callback.onPlayStart(index);
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        if (callback != null) callback.onPlayPause(index);
    }

    public void resume() {
        if (playing || path == null) return;
        playing = true;
        if (callback != null) callback.onPlayResume(index);
    }

    public void stop() {
        if (path == null) return;
        playing = false;
        path = null;
        position = 0;
        if (callback != null) callback.onPlayStop(index);
    }

    public void seekTo(long millisecond) {
        position = millisecond;
        if (callback != null) callback.onSeekComplete(0, millisecond, index);
    }

    public long getCurrentDuration() {
        return position;
    }
}
