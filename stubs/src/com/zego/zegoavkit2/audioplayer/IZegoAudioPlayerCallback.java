/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2.audioplayer;

public interface IZegoAudioPlayerCallback {
    void onPlayEffect(int soundID, int errorCode);
    void onPlayEnd(int soundID);
    void onPreloadEffect(int soundID, int errorCode);
    void onPreloadComplete(int soundID);
}
