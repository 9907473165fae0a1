/*
 * Function1 callback that reports a module show through SquareViewModel.reportModuleShow on each
 * call. It passes the captured tabId and index, null for the other optional arguments, and 118 as
 * the final argument.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SquareViewModelSelectAction implements Function1 {
    public final SquareViewModel viewModel;
    public final int tabId;
    public final Integer index;

    public SquareViewModelSelectAction(SquareViewModel viewModel, int tabId, Integer index) {
        this.viewModel = viewModel;
        this.tabId = tabId;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be an Integer: any other type fails this cast, and null throws
        // NullPointerException.
        int i = ((Integer) value).intValue();
        SquareViewModel.reportModuleShow(
                viewModel,
                tabId,
                null,
                null,
                index,
                null,
                null,
                null,
                118
        );
        return Unit.INSTANCE;
    }
}
