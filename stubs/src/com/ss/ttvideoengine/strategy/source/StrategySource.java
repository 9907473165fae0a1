// Stand-in for the TTVideoEngine SDK's strategy source (see ../../TTVideoEngine.java).
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();
    Object tag();
}
