// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdSourceId() { return ""; }
    public String getAdSourceName() { return ""; }
    public String getAdSourceInstanceId() { return ""; }
    public String getAdSourceInstanceName() { return ""; }
    public AdError getAdError() { return null; }
}
