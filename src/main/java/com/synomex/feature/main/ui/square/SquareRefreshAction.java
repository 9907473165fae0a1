/*
 * On each invoke, calls refreshByTabId on the stored SquareViewModel with the stored index and
 * returns Unit. The constructor takes the index first.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SquareRefreshAction implements Function0 {
    public final SquareViewModel viewModel;
    public final int index;

    public SquareRefreshAction(int index, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke() {
        this.viewModel.refreshByTabId(this.index);
        return Unit.INSTANCE;
    }
}
