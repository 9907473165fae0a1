/*
 * Captures a view model and the ApiResource.Success it came from, so that when the goods list
 * arrives later the helper receives all three together. invoke casts its argument to List and
 * returns the helper's result.
 */
package com.synomex.feature.wallet;

import com.lanvalix.cake.core.ApiResource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubscriptionSuccessHandler implements Function1 {
    public final WalletViewModelRefactored viewModel;
    public final ApiResource.Success result;

    public SubscriptionSuccessHandler(WalletViewModelRefactored viewModel, ApiResource.Success result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Object invoke(Object goodsArg) {
        ApiResource.Success success = this.result;
        List goods = (List) goodsArg;
        return WalletViewModelRefactored$getSubscription$1$1$2.invoke$lambda$0(this.viewModel, success, goods);
    }
}
