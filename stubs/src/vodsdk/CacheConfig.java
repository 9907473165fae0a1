// Stand-in for the TTSDK cache configuration (not served): holds the path and size it is given.
package vodsdk;

import android.content.Context;

public class CacheConfig {
    public final String cachePath;
    public final int maxCacheSize;

    CacheConfig(String cachePath, int maxCacheSize) { this.cachePath = cachePath; this.maxCacheSize = maxCacheSize; }

    public static class Builder {
        private String cachePath;
        private int maxCacheSize;
        public Builder(Context context) { cachePath = context.getCacheDir().getAbsolutePath(); }
        public Builder setCachePath(String path) { cachePath = path; return this; }
        public Builder setMaxCacheSize(int size) { maxCacheSize = size; return this; }
        public CacheConfig build() { return new CacheConfig(cachePath, maxCacheSize); }
    }
}
