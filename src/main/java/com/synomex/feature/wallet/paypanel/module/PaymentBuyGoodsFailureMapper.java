/*
 * Casts its single argument to ApiResource.Failure and returns the result of ignoreFailure; any
 * other argument type throws ClassCastException.
 */
package com.synomex.feature.wallet.paypanel.module;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class PaymentBuyGoodsFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return PaymentModule$buyGoods$1$2.ignoreFailure((ApiResource.Failure) failure);
    }
}
