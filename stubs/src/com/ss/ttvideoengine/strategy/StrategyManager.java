// Stand-in for the TTVideoEngine SDK's strategy manager (see ../TTVideoEngine.java): keeps the settings it is given.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig;

public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();
    private static int version;
    private StrategyPreloadConfig preloadConfig;
    private boolean releaseByLru;

    public static StrategyManager instance() { return INSTANCE; }
    public static void setVersion(int v) { version = v; }
    public void setCustomPreloadConfig(StrategyPreloadConfig config) { preloadConfig = config; }
    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) { releaseByLru = enable; }
}
