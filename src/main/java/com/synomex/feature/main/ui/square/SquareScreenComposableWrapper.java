/*
 * Replays SquareScreenKt.VideoPageView with the stored mode, flag, view model and two content
 * functions when invoked with a Composer. Here mode is only passed along and does not select a
 * branch. The changed mask has its lowest bit set and goes through updateChangedFlags; p2 is
 * ignored and Unit is returned.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareScreenComposableWrapper implements Function2 {
    public final int mode;
    public final boolean flag;
    public final SquareViewModel viewModel;
    public final Function2 contentA;
    public final Function2 contentB;
    public final int changedBits;

    public SquareScreenComposableWrapper(int mode, boolean flag, SquareViewModel viewModel, Function2 contentA, Function2 contentB, int changedBits) {
        this.mode = mode;
        this.flag = flag;
        this.viewModel = viewModel;
        this.contentA = contentA;
        this.contentB = contentB;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) p1;

        SquareScreenKt.VideoPageView(this.mode, this.flag, this.viewModel, this.contentA, this.contentB, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
