// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
    public String getMediationAdapterClassName() { return null; }
    public String getResponseId() { return null; }
    public List<AdapterResponseInfo> getAdapterResponses() { return Collections.emptyList(); }
}
