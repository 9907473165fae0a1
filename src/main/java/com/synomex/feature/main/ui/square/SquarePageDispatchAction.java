/*
 * One Function0 class serves two callbacks, chosen by kind. With kind 0, target is treated as a
 * LazyStaggeredGridState and invoke returns the result of SquareScreenKt$VideoPageView$4$1.compute
 * for it. Any other kind treats target as a SquareViewModel and calls updateVideoInfo(null, -1).
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SquarePageDispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SquarePageDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The caller must pair kind with a matching target type, because a mismatch fails the
            // cast with ClassCastException.
            case 0:
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) target;
                return SquareScreenKt$VideoPageView$4$1.compute(lazyStaggeredGridState);
            default:
                SquareViewModel squareViewModel = (SquareViewModel) target;
                squareViewModel.updateVideoInfo(null, -1);
                return Unit.INSTANCE;
        }
    }
}
