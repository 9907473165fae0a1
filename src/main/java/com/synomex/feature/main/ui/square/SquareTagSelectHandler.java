/*
 * Uses its argument as an Integer tag id and calls SquareViewModel.reportModuleShow$default with
 * it and the stored tab index. Example: invoked with 7 on tab 2, it passes 7, null, null, 2, three
 * nulls and 118.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SquareTagSelectHandler implements Function1 {
    public final SquareViewModel viewModel;
    public final int tabIndex;

    public SquareTagSelectHandler(int tabIndex, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not an Integer throws ClassCastException here.
        Integer tagId = (Integer) p1;
        SquareViewModel.reportModuleShow$default(this.viewModel, tagId, null, null, Integer.valueOf(this.tabIndex), null, null, null, 118);
        return Unit.INSTANCE;
    }
}
