// Stand-in for the TTSDK media cache settings (not served): keeps the URL exchange callback it is given.
package com.bytedance.vcloud.cacheModule;

/**
 * One shared instance stores the URL exchange callback it is given; this stub never reads or calls
 * it.
 */
public class CacheSettings {
    private static final CacheSettings INSTANCE = new CacheSettings();
    private IExchangeUrlCallbackV2 exchangeUrlCallback;

    public static CacheSettings getInstance() { return INSTANCE; }

    public void setExchangeUrlCallback(IExchangeUrlCallbackV2 callback) { exchangeUrlCallback = callback; }

    public static abstract class IExchangeUrlCallbackV2 {
        public final int version;
        public IExchangeUrlCallbackV2(int version) { this.version = version; }
        public abstract DstExchangeUrlInfo exchangeUrl2(ExchangeUrlInfo srcExchangeUrlInfo);
    }

    public static class ExchangeUrlInfo {
        public static final int UrlType_Url = 0;
        public static final int UrlType_Key = 1;
        public int urlType;
        public String url;
    }

    public static class DstExchangeUrlInfo {
        public String url;
    }
}
