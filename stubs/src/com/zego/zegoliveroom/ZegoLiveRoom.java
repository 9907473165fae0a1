/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom;

import android.app.Application;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The engine: the settings are kept and initSDK answers true. A login succeeds at once with no
 * streams in the room; the streams asked to play or publish are only recorded (no media flows).
 */
public class ZegoLiveRoom {
    /** What the app hands the SDK at start: its context and where to write the SDK's log. */
    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    private static final Map<String, String> config = new LinkedHashMap<>();
    private static SDKContext sdkContext;
    private static boolean testEnv;
    private static String userID = "";
    private static String userName = "";
    /** The user (id, name) set at each initSDK, in order. */
    private static final java.util.List<java.util.List<String>> starts = new java.util.concurrent.CopyOnWriteArrayList<>();

    private boolean initialized;
    private ZegoAvConfig avConfig;
    private boolean camera;
    private boolean builtInSpeaker;
    private boolean speaker;

    public static void setConfig(String keyValue) {
        int eq = keyValue.indexOf('=');
        config.put(eq < 0 ? keyValue : keyValue.substring(0, eq), eq < 0 ? "" : keyValue.substring(eq + 1));
    }

    public static void requireHardwareDecoder(boolean require) {
    }

    public static void requireHardwareEncoder(boolean require) {
    }

    public static void setTestEnv(boolean test) {
        testEnv = test;
    }

    public static void setSDKContext(SDKContext context) {
        sdkContext = context;
    }

    public static String version() {
        return "stand-in";
    }

    public static String version2() {
        return "stand-in";
    }

    public static void setAudioDeviceMode(int mode) {
    }

    public static int getMaxPlayChannelCount() {
        String max = config.get("max_channels");
        return max == null ? 12 : Integer.parseInt(max);
    }

    public static boolean setUser(String id, String name) {
        userID = id;
        userName = name;
        return true;
    }

    /**
     * Ignores appID and signKey and answers true without starting any engine; it only records the
     * user last given to setUser, so a test can read each start back through getStarts.
     */
    public boolean initSDK(long appID, byte[] signKey) {
        initialized = true;
        starts.add(java.util.List.of(userID, userName));
        return true;
    }

    public static java.util.List<java.util.List<String>> getStarts() {
        return java.util.Collections.unmodifiableList(starts);
    }

    public boolean unInitSDK() {
        boolean was = initialized;
        initialized = false;
        return was;
    }

    public boolean setCapturePipelineScaleMode(int mode) {
        return true;
    }

    public void setLowlightEnhancement(int mode, int channelIndex) {
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        avConfig = config;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        camera = enable;
        return true;
    }

    public boolean setBuiltInSpeakerOn(boolean on) {
        builtInSpeaker = on;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speaker = enable;
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    public void setAudioChannelCount(int count) {
    }

    public boolean setVideoMirrorMode(int mode, int channelIndex) {
        return true;
    }
    private String roomID;
    private final Map<String, Object> playing = new LinkedHashMap<>();
    private final Map<String, Integer> playVolume = new LinkedHashMap<>();
    private String publishing;
    private boolean mic;
    private boolean previewing;
    private boolean frontCam = true;
    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback2 playerCallback;
    private IZegoLiveEventCallback eventCallback;

    /**
     * The completion callback runs before loginRoom returns, always with error 0 and an empty
     * stream list, unlike the real SDK, which reports the login later, once its server answers,
     * with the streams already in the room.
     */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        this.roomID = roomID;
        if (callback != null) {
            callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
        }
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        playing.clear();
        publishing = null;
        return true;
    }

    public String getRoomID() {
        return roomID;
    }

    /**
     * Only records the stream and its view; no player callback ever fires, whereas the real SDK
     * reports the play state through onPlayStateUpdate.
     */
    public boolean startPlayingStream(String streamID, Object view) {
        playing.put(streamID, view);
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        boolean was = playing.containsKey(streamID);
        playing.remove(streamID);
        return was;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!playing.containsKey(streamID)) {
            return false;
        }
        playing.put(streamID, view);
        return true;
    }

    /** The streams being played, in the order they were started. */
    public java.util.Set<String> getPlayingStreams() {
        return java.util.Collections.unmodifiableSet(playing.keySet());
    }

    public boolean activateAudioPlayStream(String streamID, boolean active) {
        return playing.containsKey(streamID);
    }

    public boolean setPlayVolume(int volume) {
        playVolume.put("", volume);
        return true;
    }

    public boolean setPlayVolume(int volume, String streamID) {
        playVolume.put(streamID, volume);
        return true;
    }

    /**
     * Only records the stream id; unlike the real SDK, no onPublishStateUpdate follows, and title
     * and flag are ignored.
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        publishing = streamID;
        return true;
    }

    public boolean stopPublishing() {
        publishing = null;
        return true;
    }

    public String getPublishingStream() {
        return publishing;
    }

    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean startPreview() {
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        frontCam = front;
        return true;
    }

    public boolean enableMic(boolean enable) {
        mic = enable;
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public IZegoRoomCallback getZegoRoomCallback() {
        return roomCallback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback2 callback) {
        playerCallback = callback;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
        eventCallback = callback;
    }
}
