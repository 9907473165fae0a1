package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alibaba Cloud's HTTPDNS SDK entry point (the SDK is not served by the registry):
 * one service per account, as the SDK keeps them.
 */
public final class HttpDns {
    private static final Map<String, HttpDnsService> services = new HashMap<>();

    private HttpDns() {
    }

    public static synchronized HttpDnsService getService(Context applicationContext, String accountID) {
        return getService(applicationContext, accountID, null);
    }

    public static synchronized HttpDnsService getService(Context applicationContext, String accountID, String secretKey) {
        HttpDnsService service = services.get(accountID);
        if (service == null) {
            service = new HttpDnsService(accountID);
            services.put(accountID, service);
        }
        return service;
    }
}
