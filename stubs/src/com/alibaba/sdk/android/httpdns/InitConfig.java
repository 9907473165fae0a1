package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HTTPDNS SDK's per-account settings (the SDK's defaults: no cached IPs, 2000 ms
 * timeout); buildFor keeps them for the account.
 */
public class InitConfig {
    static final Map<String, InitConfig> configs = new HashMap<>();

    public final boolean enableCacheIp;
    public final int timeout;

    InitConfig(Builder builder) {
        this.enableCacheIp = builder.enableCacheIp;
        this.timeout = builder.timeout;
    }

    public static class Builder {
        private boolean enableCacheIp = false;
        private int timeout = 2000;

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            this.enableCacheIp = enableCacheIp;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public InitConfig buildFor(String accountId) {
            InitConfig config = new InitConfig(this);
            configs.put(accountId, config);
            return config;
        }
    }
}
