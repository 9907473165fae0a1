// Stand-in for the TTVideoEngine SDK's pre-render listener (see ../TTVideoEngine.java); the stand-in never pre-renders.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public interface EngineStrategyListener {
    TTVideoEngine createPreRenderEngine(StrategySource strategySource);
}
