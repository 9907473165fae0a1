/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2.audioplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sound effects: a played effect is reported started (error 0) and stays playing until stopped. */
public class ZegoAudioPlayer {
    /** Every effect file played in this process, in order (what a test hears). */
    public static final List<String> played = new CopyOnWriteArrayList<>();
    private IZegoAudioPlayerCallback callback;
    private final Map<Integer, String> playing = new HashMap<>();
    private final Map<Integer, Integer> playVolumes = new HashMap<>();
    private final Map<Integer, Integer> publishVolumes = new HashMap<>();

    public void setCallback(IZegoAudioPlayerCallback callback) {
        this.callback = callback;
    }

    public void playEffect(String path, int soundID, int loopCount, boolean isPublishOut) {
        playing.put(soundID, path);
        played.add(path);
        if (callback != null) callback.onPlayEffect(soundID, 0);
    }

    public void stopEffect(int soundID) {
        playing.remove(soundID);
    }

    public void setPlayVolume(int soundID, int volume) {
        playVolumes.put(soundID, volume);
    }

    public void setPublishVolume(int soundID, int volume) {
        publishVolumes.put(soundID, volume);
    }

    public void destroyAudioPlayer() {
        playing.clear();
        callback = null;
    }
}
