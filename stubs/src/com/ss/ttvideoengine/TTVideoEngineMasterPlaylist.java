// Stand-in for the TTVideoEngine SDK's HLS master playlist (see TTVideoEngine.java).
package com.ss.ttvideoengine;

import java.util.ArrayList;
import java.util.List;

public class TTVideoEngineMasterPlaylist {
    private final List<TTVideoEngineVariantStream> variantStreams = new ArrayList<>();

    public List<TTVideoEngineVariantStream> getVariantStreams() { return variantStreams; }

    public static class TTVideoEngineVariantStream {
        private final String resolution;
        private final int bandwidth;
        public TTVideoEngineVariantStream(String resolution, int bandwidth) { this.resolution = resolution; this.bandwidth = bandwidth; }
        public String getResolution() { return resolution; }
        public int getBandwidth() { return bandwidth; }
    }
}
