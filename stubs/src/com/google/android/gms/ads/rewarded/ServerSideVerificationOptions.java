// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads.rewarded;

/**
 * The builder's user ID and custom data go into final fields, which the getters read back.
 */
public class ServerSideVerificationOptions {
    private final String userId;
    private final String customData;

    ServerSideVerificationOptions(String userId, String customData) { this.userId = userId; this.customData = customData; }

    public String getUserId() { return userId; }
    public String getCustomData() { return customData; }

    public static class Builder {
        private String userId = "";
        private String customData = "";
        public Builder setUserId(String userId) { this.userId = userId; return this; }
        public Builder setCustomData(String customData) { this.customData = customData; return this; }
        public ServerSideVerificationOptions build() { return new ServerSideVerificationOptions(userId, customData); }
    }
}
