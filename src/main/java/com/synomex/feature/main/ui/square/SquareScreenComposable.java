/*
 * Replays SquareScreenKt.SquareHeadView with the stored modifier and view model when invoked with
 * a Composer, then returns Unit. The changed mask has its lowest bit set and passes through
 * updateChangedFlags, while defaultBits is forwarded unchanged.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareScreenComposable implements Function2 {
    public final Modifier modifier;
    public final SquareViewModel viewModel;
    public final int changedBits;
    public final int defaultBits;

    public SquareScreenComposable(Modifier modifier, SquareViewModel viewModel, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; p2 is never read.
        Composer composer = (Composer) p1;

        SquareScreenKt.SquareHeadView(this.modifier, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
