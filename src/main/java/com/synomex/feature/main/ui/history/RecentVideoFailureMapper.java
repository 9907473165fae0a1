/*
 * Passes a failed ApiResource to HistoryWatchViewModel$getRecentVideo$1.onFailure and returns its
 * result; any argument that is not a Failure throws ClassCastException.
 */
package com.synomex.feature.main.ui.history;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RecentVideoFailureMapper
        implements Function1 {
    public RecentVideoFailureMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        return HistoryWatchViewModel$getRecentVideo$1.onFailure((ApiResource.Failure)p0);
    }
}
