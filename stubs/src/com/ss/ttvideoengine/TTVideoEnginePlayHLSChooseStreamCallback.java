// Stand-in for the TTVideoEngine SDK's HLS stream choice callback (see TTVideoEngine.java).
package com.ss.ttvideoengine;

public abstract class TTVideoEnginePlayHLSChooseStreamCallback {
    public void streamInfos(TTVideoEngineMasterPlaylist playlist) {}
    public int chooseVariantBandWidth() { return -1; }
    public int chooseRenditionInfoId(int infoId) { return -1; }
}
