/*
 * Function0 callback that calls refreshByTabId on the view model for the captured tab each time it
 * is invoked, then returns Unit.
 */
package com.synomex.feature.main.ui.square.widget;

import com.synomex.feature.main.ui.square.SquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SquareRefreshAction implements Function0 {
    public final int tabId;
    public final SquareViewModel viewModel;

    public SquareRefreshAction(int tabId, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabId = tabId;
    }

    @Override
    public Object invoke() {
        viewModel.refreshByTabId(tabId);
        return Unit.INSTANCE;
    }
}
