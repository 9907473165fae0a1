/*
 * Callback that asks the held view model to refresh, always passing false, and returns Unit; each
 * call is forwarded to refresh.
 */
package com.synomex.feature.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectViewModelRefreshAction implements Function0 {
    public final CollectViewModel viewModel;
    public CollectViewModelRefreshAction(CollectViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        viewModel.refresh(false);
        return Unit.INSTANCE;
    }
}
