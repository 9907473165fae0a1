// Stand-in for the TTVideoEngine SDK's preload settings (see ../../TTVideoEngine.java).
package com.ss.ttvideoengine.strategy.preload;

public class StrategyPreloadConfig {
    public final int count, size, startBufferLimit, stopBufferLimit;
    StrategyPreloadConfig(int count, int size, int start, int stop) { this.count = count; this.size = size; this.startBufferLimit = start; this.stopBufferLimit = stop; }

    public static class Builder {
        private int count, size, start, stop;
        public Builder setCount(int v) { count = v; return this; }
        public Builder setSize(int v) { size = v; return this; }
        public Builder setStartBufferLimit(int v) { start = v; return this; }
        public Builder setStopBufferLimit(int v) { stop = v; return this; }
        public StrategyPreloadConfig build() { return new StrategyPreloadConfig(count, size, start, stop); }
    }
}
