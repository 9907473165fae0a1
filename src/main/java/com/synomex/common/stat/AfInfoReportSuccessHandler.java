/*
 * Callback for a successful AppsFlyer info report: invoke casts the result to ApiResource.Success
 * and forwards it to reportSuccess, together with the stored id, event name and follow-up
 * callback.
 */
package com.synomex.common.stat;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class AfInfoReportSuccessHandler implements Function1 {
    public final String afId;
    public final Function1 onReported;
    public final String eventName;

    /**
     * Note the argument order: eventName comes before onReported.
     */
    public AfInfoReportSuccessHandler(String afId, String eventName, Function1 onReported) {
        this.afId = afId;
        this.onReported = onReported;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object p0) {
        return AppsFlyerUtils$handleAfInfoReport$4.invoke$lambda$11$reportSuccess(afId, onReported, eventName, (ApiResource.Success) p0);
    }
}
