// Stand-in for the TTVideoEngine SDK's subtitle callback (see TTVideoEngine.java); the stand-in engine never calls it.
package com.ss.ttvideoengine;

public class SubInfoSimpleCallBack {
    public void onSubInfoCallback(int msgType, String info) {}
    public void onSubLoadFinished(int subInfoType) {}
    public void onSubLoadFinished2(int subInfoType, String info) {}
    public void onSubSwitchCompleted(int subInfoType, int subId) {}
}
