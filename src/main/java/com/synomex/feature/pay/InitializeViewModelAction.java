/*
 * Action that passes the captured view model to
 * PayWallViewModelRefactored$initializeViewModel$1$2.onRequestComplete and returns whatever that
 * call returns.
 */
package com.synomex.feature.pay;

import kotlin.jvm.functions.Function0;

public final class InitializeViewModelAction implements Function0 {
    public final PayWallViewModelRefactored $viewModel;

    public InitializeViewModelAction(PayWallViewModelRefactored payWallViewModelRefactored) {
        this.$viewModel = payWallViewModelRefactored;
    }

    @Override
    public final Object invoke() {
        return PayWallViewModelRefactored$initializeViewModel$1$2.onRequestComplete(this.$viewModel);
    }
}
