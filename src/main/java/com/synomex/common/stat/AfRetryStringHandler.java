/*
 * Casts its single argument to String and passes it to the AppsFlyer retry handler, returning that
 * handler's result.
 */
package com.synomex.common.stat;

import kotlin.jvm.functions.Function1;

public final class AfRetryStringHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return AppsFlyerUtils$retryAfReport$1.onRetryResult((String) p0);
    }
}
