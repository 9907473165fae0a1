/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoRoomCallback {
    void onKickOut(int reason, String roomID, String customReason);
    void onDisconnect(int errorCode, String roomID);
    void onReconnect(int errorCode, String roomID);
    void onTempBroken(int errorCode, String roomID);
    void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID);
    void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID);
    void onRecvCustomCommand(String userID, String userName, String content, String roomID);
    void onTokenWillExpired(String roomID, int remainTimeInSecond);
    void onRoomInfoUpdated(ZegoRoomInfo info, String roomID);
    void onNetworkQuality(String userID, int txQuality, int rxQuality);
    void onFatalError(int errorCode);
}
