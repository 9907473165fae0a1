/*
 * A Function2 over a Composer that calls SquareScreenKt.EmptyView again with the stored content
 * callback. The stored changed mask has its lowest bit set and goes through updateChangedFlags;
 * the second argument is ignored and Unit is returned.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SquareBottomBarComposable implements Function2 {
    public final Function0 content;
    public final int changedBits;

    public SquareBottomBarComposable(Function0 content, int changedBits) {
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) p1;

        SquareScreenKt.EmptyView(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
