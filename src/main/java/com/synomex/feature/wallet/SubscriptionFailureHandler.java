/*
 * Forwards an ApiResource.Failure to the getSubscription failure helper and returns its result; an
 * argument that is not a Failure fails the cast.
 */
package com.synomex.feature.wallet;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SubscriptionFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return WalletViewModelRefactored$getSubscription$1.invoke$lambda$1((ApiResource.Failure) failure);
    }
}
