/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2.videofilter;

/** Holds the video filter factory set for a channel; no frames pass through it here. */
public final class ZegoExternalVideoFilter {
    private static final java.util.Map<Integer, ZegoVideoFilterFactory> factories = new java.util.HashMap<>();

    private ZegoExternalVideoFilter() {
    }

    public static boolean setVideoFilterFactory(ZegoVideoFilterFactory factory, int channelIndex) {
        factories.put(channelIndex, factory);
        return true;
    }
}
