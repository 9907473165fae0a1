// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads;

import android.content.Context;

/** An ad request; it carries nothing, since the stand-in loads no ad. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {}

    public boolean isTestDevice(Context context) { return false; }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
