/*
 * Casts the argument to ApiResource.Failure and hands it to the rank paging source's logFailure,
 * returning whatever that call returns.
 */
package com.obronix.av.room.presentation.viewmodel.pagingSource;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class PrileTecRankLoadFailureAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return PrileTecRankPagingSource$loadPkRecordList$2$1.logFailure((ApiResource.Failure) p);
    }
}
