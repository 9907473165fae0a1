/*
 * Ignores its argument and calls SquareViewModel.reportModuleShow$default with the stored index
 * and tabId. The other arguments are null, and the final int 118 is passed as given.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SquareTagChangeAction implements Function1 {
    public final SquareViewModel viewModel;
    public final int index;
    public final Integer tabId;

    public SquareTagChangeAction(SquareViewModel viewModel, int index, Integer tabId) {
        this.viewModel = viewModel;
        this.index = index;
        this.tabId = tabId;
    }

    @Override
    public Object invoke(Object p1) {
        // tabId may be null and is forwarded as it is.
        SquareViewModel.reportModuleShow$default(this.viewModel, this.index, null, null, this.tabId, null, null, null, 118);
        return Unit.INSTANCE;
    }
}
