/*
 * Callback that passes a List, together with the captured view model and ApiResource.Success, to
 * handleProductList and returns that call's result.
 */
package com.synomex.feature.pay;

import com.lanvalix.cake.core.ApiResource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubscriptionListHandler implements Function1 {
    public final PayWallViewModelRefactored this$0;
    public final ApiResource.Success $data;

    public SubscriptionListHandler(PayWallViewModelRefactored payWallViewModelRefactored, ApiResource.Success success) {
        this.this$0 = payWallViewModelRefactored;
        this.$data = success;
    }

    @Override
    public final Object invoke(Object p0) {
        return PayWallViewModelRefactored$getSubscription$1$1$2.handleProductList(this.this$0, this.$data, (List) p0);
    }
}
