/*
 * Adapter that casts its argument to ApiResource.Failure and returns
 * MainUIViewModel$clipboardCheck$2.onFetchFailed of it.
 */
package com.synomex.feature.main.vm;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ClipboardCheckFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return MainUIViewModel$clipboardCheck$2.onFetchFailed((ApiResource.Failure) p0);
    }
}
