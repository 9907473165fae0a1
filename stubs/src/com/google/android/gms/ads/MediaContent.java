// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
    boolean hasVideoContent();
}
