/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

public interface IZegoLivePlayerCallback2 {
    void onPlayStateUpdate(int stateCode, String streamID);
    void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality);
    void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);
    void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID);
    void onVideoSizeChangedTo(String streamID, int width, int height);
    void onRemoteCameraStatusUpdate(String streamID, int status, int reason);
    void onRemoteMicStatusUpdate(String streamID, int status, int reason);
    void onRemoteSpeakerStatusUpdate(String streamID, int status, int reason);
    void onRecvRemoteAudioFirstFrame(String streamID);
    void onRecvRemoteVideoFirstFrame(String streamID);
    void onRenderRemoteVideoFirstFrame(String streamID);
    void onVideoDecoderError(int codecID, int errorCode, String streamID);
    void onPlayVideoSuperResolutionUpdate(String streamID, int state, int errorCode);
    void onPlayStatsUpdate(ZegoPlayStats stats);
}
