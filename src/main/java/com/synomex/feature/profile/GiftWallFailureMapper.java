/*
 * Passes an ApiResource.Failure to the gift-wall failure lambda in ProfileViewModel and returns
 * that lambda's result unchanged.
 */
package com.synomex.feature.profile;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class GiftWallFailureMapper implements Function1 {

    @Override
    public final Object invoke(Object failure) {
        return ProfileViewModel$getGiftWall$1.invoke$lambda$0((ApiResource.Failure) failure);
    }

}
