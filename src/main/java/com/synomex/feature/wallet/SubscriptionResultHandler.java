/*
 * Binds a WalletViewModelRefactored to a two-argument callback. Each call casts its arguments to
 * RefreshState2 and ProductDetailsSelf, in that order, and returns the result of the
 * getSubscription helper, which is called with the view model first.
 */
package com.synomex.feature.wallet;

import app.subscription.RefreshState2;

import com.synomex.feature.wallet.model.ProductDetailsSelf;

import kotlin.jvm.functions.Function2;

public final class SubscriptionResultHandler implements Function2 {
    public final WalletViewModelRefactored viewModel;

    public SubscriptionResultHandler(WalletViewModelRefactored viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object stateArg, Object detailsArg) {
        RefreshState2 refreshState = (RefreshState2) stateArg;
        ProductDetailsSelf productDetailsSelf = (ProductDetailsSelf) detailsArg;
        return WalletViewModelRefactored$getSubscription$1$1$2.invoke$lambda$1(this.viewModel, refreshState, productDetailsSelf);
    }
}
