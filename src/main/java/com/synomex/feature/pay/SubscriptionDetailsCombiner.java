/*
 * Function that combines a RefreshState2 and a ProductDetailsSelf through combineProductDetails,
 * with the captured view model, and returns the result.
 */
package com.synomex.feature.pay;

import app.subscription.RefreshState2;

import com.synomex.feature.wallet.model.ProductDetailsSelf;

import kotlin.jvm.functions.Function2;

public final class SubscriptionDetailsCombiner implements Function2 {
    public final PayWallViewModelRefactored this$0;

    public SubscriptionDetailsCombiner(PayWallViewModelRefactored payWallViewModelRefactored) {
        this.this$0 = payWallViewModelRefactored;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return PayWallViewModelRefactored$getSubscription$1$1$2.combineProductDetails(this.this$0, (RefreshState2) p0, (ProductDetailsSelf) p1);
    }
}
