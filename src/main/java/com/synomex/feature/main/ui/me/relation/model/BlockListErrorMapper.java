/*
 * Function1 that casts its argument to ApiResource.Failure and returns the result of the
 * loadBlockList failure lambda; any other argument type throws ClassCastException.
 */
package com.synomex.feature.main.ui.me.relation.model;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class BlockListErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RelationListPagingSource$loadBlockList$2$1.invokeSuspend$lambda$2((ApiResource.Failure) obj);
    }
}
