/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    public int quality;
    public int width;
    public int height;
    public double vcapFps;
    public double vencFps;
    public double vnetFps;
    public double vkbps;
    public double acapFps;
    public double anetFps;
    public int rtt;
    public int pktLostRate;
    public double cpuAppUsage;
    public double memoryAppUsage;
    public boolean isHardwareVenc;
    public int videoCodecId;
}
