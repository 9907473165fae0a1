// Stand-in for ByteDance's TTVideoEngine (the Volcengine VOD player, not served by any registry).
// It keeps the state the app sets and reads, and plays nothing: no media is loaded or rendered.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.EngineStrategyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private static final Map<String, TTVideoEngine> preRender = new HashMap<>();
    private static final List<DirectUrlSource> strategySources = new ArrayList<>();
    private static EngineStrategyListener strategyListener;

    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int startTime;
    private boolean looping;
    private boolean muted;
    private boolean released;
    private Surface surface;
    private String tag = "";
    private String subTag = "";
    private DirectUrlSource source;
    private SubInfoSimpleCallBack subInfoCallBack;
    private SubDesInfoModel subDesInfoModel;
    private TTVideoEnginePlayHLSChooseStreamCallback hlsCallback;
    private PlaybackParams playbackParams = new PlaybackParams();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable ended = this::complete;
    private long playingSince;
    private VideoEngineCallback callback;

    public TTVideoEngine(Context context, int type) {}

    /**
     * Nothing in this stub ever puts an engine into preRender, so this always gives null, unlike
     * the SDK, which hands back an engine its pre-render strategy made for that key.
     */
    public static TTVideoEngine removePreRenderEngine(String key) { return preRender.remove(key); }
    public static void setStrategySources(List<DirectUrlSource> sources) { strategySources.clear(); strategySources.addAll(sources); }
    public static void addStrategySources(List<DirectUrlSource> sources) { strategySources.addAll(sources); }
    public static void setEngineStrategyListener(EngineStrategyListener listener) { strategyListener = listener; }
    /**
     * An empty body: no preload or pre-render strategy starts here, unlike the SDK, which turns
     * one on for the given type and scene.
     */
    public static void enableEngineStrategy(int strategyType, int scene) {}

    public void setIntOption(int key, int value) { intOptions.put(key, value); }
    public int getIntOption(int key) { Integer value = intOptions.get(key); return value == null ? 0 : value; }
    public void setStrategySource(DirectUrlSource source) { this.source = source; }
    public DirectUrlSource getStrategySource() { return source; }
    public void setSubInfoCallBack(SubInfoSimpleCallBack callBack) { subInfoCallBack = callBack; }
    public void setSubDesInfoModel(SubDesInfoModel model) { subDesInfoModel = model; }
    public void setPlayerHLSChooseStreamCallback(TTVideoEnginePlayHLSChooseStreamCallback callback) { hlsCallback = callback; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void setTag(String tag) { this.tag = tag; }
    public String getSubTag() { return subTag; }
    public void setSubTag(String subTag) { this.subTag = subTag; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public void setIsMute(boolean muted) { this.muted = muted; }
    public boolean isMute() { return muted; }

    /**
     * Nothing is decoded: playing keeps the media's clock (from the start time, at the set speed),
     * and with a length it ends there and tells the callback; play after the end starts over.
     */
    public void play() {
        if (released) return;
        if (duration > 0 && startTime >= duration) startTime = 0;
        playbackState = PLAYBACK_STATE_PLAYING;
        playingSince = SystemClock.uptimeMillis();
        main.removeCallbacks(ended);
        if (duration > 0) main.postDelayed(ended, (long) ((duration - startTime) / playbackParams.getSpeed()));
    }
    public void start() { play(); }
    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) return;
        startTime = getCurrentPlaybackTime();
        main.removeCallbacks(ended);
        playbackState = PLAYBACK_STATE_PAUSED;
    }
    public void stop() { main.removeCallbacks(ended); playbackState = PLAYBACK_STATE_STOPPED; }
    public void seekTo(int msec, SeekCompletionListener listener) {
        startTime = msec;
        if (playbackState == PLAYBACK_STATE_PLAYING) play();
        if (listener != null) listener.onCompletion(true);
    }
    public void setVideoEngineCallback(VideoEngineCallback callback) { this.callback = callback; }
    /**
     * looping is kept but never read, so reaching the end always stops and calls onCompletion,
     * where the SDK with looping set would play again from the start.
     */
    private void complete() {
        startTime = duration;
        playbackState = PLAYBACK_STATE_STOPPED;
        if (callback != null) callback.onCompletion(this);
    }
    public void release() { main.removeCallbacks(ended); released = true; playbackState = PLAYBACK_STATE_STOPPED; }
    public void releaseAsync() { release(); }

    public int getPlaybackState() { return playbackState; }
    public int getLoadState() { return 0; }
    public boolean isPrepared() { return false; }
    public boolean isReleased() { return released; }
    public int getCurrentPlaybackTime() {
        if (playbackState != PLAYBACK_STATE_PLAYING) return startTime;
        int at = startTime + (int) ((SystemClock.uptimeMillis() - playingSince) * playbackParams.getSpeed());
        return duration > 0 ? Math.min(at, duration) : at;
    }
    private int duration;
    /** The media's length; the stand-in loads no media, so a test's own call gives it (0 until then). */
    public void setDuration(int duration) { this.duration = duration; }
    public int getDuration() { return duration; }
    /** The speed (and the rest of the params) the app set; nothing plays, so it is only kept. */
    public void setPlaybackParams(PlaybackParams params) { playbackParams = params; }
    public PlaybackParams getPlaybackParams() { return playbackParams; }
}
