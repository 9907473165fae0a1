/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2.camera;

public final class ZegoCamera {
    private ZegoCamera() {
    }

    public static boolean enableCamAdaptiveFPS(boolean enable, int minFPS, int maxFPS, int channelIndex) {
        return true;
    }
}
