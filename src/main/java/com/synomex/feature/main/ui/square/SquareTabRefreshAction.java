/*
 * Refreshes one tab by one of two routes chosen by mode. A mode of 0 treats target as a
 * SquareViewModel and calls refreshByTabId(index). Any other mode treats target as a Function1 and
 * invokes it with index boxed as an Integer.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SquareTabRefreshAction implements Function0 {
    public final int mode;
    public final Object target;
    public final int index;

    /**
     * The constructor order is index, mode, target, and target's type must match mode or the cast
     * in invoke throws ClassCastException.
     */
    public SquareTabRefreshAction(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                SquareViewModel viewModel = (SquareViewModel) target;
                viewModel.refreshByTabId(index);
                break;
            default:
                Function1 onRefreshClick = (Function1) target;
                onRefreshClick.invoke(index);
                break;
        }
        return Unit.INSTANCE;
    }
}
