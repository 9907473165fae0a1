/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom / com.zego.zegoavkit2), which no
 * registry serves. Not part of the app. Plain: it takes the calls the app makes and keeps what they
 * set, but it has no media engine, so nothing is captured, sent, received or heard.
 */
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public int quality;
    public int width;
    public int height;
    public double vnetFps;
    public double vrndFps;
    public double vkbps;
    public double arndFps;
    public int rtt;
    public int delay;
    public int pktLostRate;
    public double videoBreakRate;
    public double audioBreakRate;
    public double cpuAppUsage;
    public double memoryAppUsage;
    public boolean isHardwareVdec;
    public int videoCodecId;
}
