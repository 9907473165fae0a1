/*
 * Adapter that casts its argument to String and returns logGuideRequestFailure of it.
 */
package com.synomex.feature.pay;

import kotlin.jvm.functions.Function1;

public final class RequestGuideInfoStringMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return PayWallViewModelRefactored$requestGuideInfo$1.logGuideRequestFailure((String) p0);
    }
}
