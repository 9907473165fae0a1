// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** The SDK hands these out when an ad loads; here none ever loads. */
public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getAdvertiser();
    public abstract MediaContent getMediaContent();
    public abstract void destroy();
}
