// Stand-in for the Volcengine TTSDK entry class. The app looks up its init methods by reflection;
// the stand-in has none, so the app logs that and carries on.
package com.pandora.vod;

public class VodSDK {
}
