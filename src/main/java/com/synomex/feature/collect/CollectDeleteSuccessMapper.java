/*
 * Adapter that casts its argument to ApiResource.Success and forwards it to the delete success
 * handler, returning that handler's result.
 */
package com.synomex.feature.collect;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CollectDeleteSuccessMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CollectViewModel$deleteCollectionOrHistory$3.handleDeleteSuccess((ApiResource.Success) obj);
    }
}
