/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

public interface IZegoMediaPlayerWithIndexCallback {
    void onPlayStart(int playerIndex);
    void onPlayError(int errorCode, int playerIndex);
    void onVideoBegin(int playerIndex);
    void onAudioBegin(int playerIndex);
    void onPlayEnd(int playerIndex);
    void onPlayStop(int playerIndex);
    void onBufferBegin(int playerIndex);
    void onBufferEnd(int playerIndex);
    void onSeekComplete(int errorCode, long timeStamp, int playerIndex);
    void onSnapshot(Bitmap bitmap, int playerIndex);
    void onLoadComplete(int playerIndex);
    void onProcessInterval(long timeStamp, int playerIndex);
    void onReadEOF(int playerIndex);
    void onPlayPause(int playerIndex);
    void onPlayResume(int playerIndex);
    void onMediaPlayerVideoSizeChanged(int width, int height, int playerIndex);
    void onRenderingProcessInterval(long timeStamp, int playerIndex);
}
