/*
 * Casts its argument to ApiResource.Success and returns the DiamondBuyViewModel collectBalance
 * helper's result for it.
 */
package com.synomex.feature.wallet.diamond;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class DiamondBalanceMapper implements Function1 {
    @Override
    public final Object invoke(Object success) {
        return DiamondBuyViewModel$collectBalance$2.invokeSuspend$lambda$0((ApiResource.Success) success);
    }
}
