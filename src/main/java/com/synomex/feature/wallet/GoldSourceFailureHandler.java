/*
 * Casts its argument to ApiResource.Failure and returns what the fetchGoldSource failure helper
 * produces for it; any other type fails the cast.
 */
package com.synomex.feature.wallet;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class GoldSourceFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return WalletViewModelRefactored$fetchGoldSource$2$1.invoke$lambda$1((ApiResource.Failure) failure);
    }
}
