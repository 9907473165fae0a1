// Stand-in for the TTVideoEngine SDK's direct-URL source (see ../TTVideoEngine.java): holds what the builder is given.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;
import java.util.ArrayList;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final Object tag;
    public final List<UrlItem> items;

    DirectUrlSource(String vid, Object tag, List<UrlItem> items) { this.vid = vid; this.tag = tag; this.items = items; }

    @Override public String vid() { return vid; }
    @Override public Object tag() { return tag; }

    public static class Builder {
        private String vid = "";
        private Object tag;
        private final List<UrlItem> items = new ArrayList<>();
        public Builder setVid(String vid) { this.vid = vid; return this; }
        public Builder setTag(Object tag) { this.tag = tag; return this; }
        public Builder addItem(UrlItem item) { items.add(item); return this; }
        public DirectUrlSource build() { return new DirectUrlSource(vid, tag, items); }
    }

    public static class UrlItem {
        public final String url, cacheKey, format, urlExpire;
        UrlItem(String url, String cacheKey, String format, String urlExpire) { this.url = url; this.cacheKey = cacheKey; this.format = format; this.urlExpire = urlExpire; }

        public static class Builder {
            private String url = "", cacheKey = "", format = "", urlExpire = "";
            public Builder setUrl(String url) { this.url = url; return this; }
            public Builder setCacheKey(String cacheKey) { this.cacheKey = cacheKey; return this; }
            public Builder setFormat(String format) { this.format = format; return this; }
            public Builder setUrlExpire(String urlExpire) { this.urlExpire = urlExpire; return this; }
            public UrlItem build() { return new UrlItem(url, cacheKey, format, urlExpire); }
        }
    }
}
