/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom;

import android.app.Application;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.LinkedHashMap;
import java.util.Map;

/** The engine: the settings are kept and initSDK answers true; no room is joined or stream played. */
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

    public boolean initSDK(long appID, byte[] signKey) {
        initialized = true;
        return true;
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
}
