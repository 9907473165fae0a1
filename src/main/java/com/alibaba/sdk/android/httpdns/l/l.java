/*
 * Handles the outcome of one IP request for the host, type, region and cache key it was built
 * with, acting on the resolver e. On success it saves the response through e.b and, when v4 or
 * both were asked for, touches e.d's callback once for each v4 record. On failure it logs a
 * summary and, for a c_2 error whose a_6() is true, saves a response made by i.a for this host
 * alone. Both paths end with e.f.b(host, type, cacheKey).
 */
package com.alibaba.sdk.android.httpdns.l;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.ArrayList;

import app.log2.Logger2;
import request.ResolveCallback;

public final class l implements ResolveCallback {
    public final n e;
    public final String a;
    public final RequestIpType b;
    public final String c;
    public final String d;

    public l(n resolver, String host, RequestIpType requestIpType, String region, String cacheKey) {
        this.e = resolver;
        this.a = host;
        this.b = requestIpType;
        this.c = region;
        this.d = cacheKey;
    }

    @Override
    public final void onSuccess(Object result) {
        i ipResponse = (i) result;
        if (Logger2.enabled) {
            StringBuilder sb = new StringBuilder("ip request for ");
            sb.append(a);
            sb.append(" ");
            sb.append(b);
            sb.append(" return ");
            sb.append(ipResponse.toString());
            Logger2.info(sb.toString());
        }
        e.b.b(c, ipResponse, d);
        // A v6-only request skips this loop even if the response holds v4 records.
        if (b == RequestIpType.v4 || b == RequestIpType.both) {
            for (i.a_2 ipRecord : ipResponse.a) {
                if (ipRecord.b == RequestIpType.v4) {
                    e.d.callback.getClass();
                }
            }
        }
        e.f.b(a, b, d);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String queryType;
        Logger2.errorWithThrowable("ip request for " + a + " fail", throwable);
        // The query label is "6" for v6, "4,6" for both and "4" for any other type; c_2 errors
        // report only their message, other errors their toString.
        if (throwable instanceof Exception) {
            if (b == RequestIpType.v6) {
                queryType = "6";
            } else {
                queryType = b == RequestIpType.both ? "4,6" : "4";
            }
            String message = throwable instanceof com.alibaba.sdk.android.httpdns.k.c_2 ? throwable.getMessage() : throwable.toString();
            StringBuilder sb = new StringBuilder("RESOLVE FAIL, HOST:");
            sb.append(a);
            sb.append(", QUERY:");
            sb.append(queryType);
            sb.append(", Msg:");
            sb.append(message);
            Logger2.warning(sb.toString());
        }
        // Only c_2 failures whose a_6() is true store anything: a response built by i.a from a
        // one-host list and the requested type, saved under the same region and cache key.
        if ((throwable instanceof com.alibaba.sdk.android.httpdns.k.c_2) && ((com.alibaba.sdk.android.httpdns.k.c_2) throwable).a_6()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(a);
            e.b.b(c, i.a(arrayList, b), d);
        }
        // Runs on every failure too, after any store.
        e.f.b(a, b, d);
    }
}
