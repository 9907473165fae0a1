/*
 * A single Function2 that replays one of two composable calls chosen by mode. A mode of 0 calls
 * SquareScreenKt.SquareContent, and any other value calls ProfileScreenKt.ProfileRecordGrid. The
 * three Object fields are cast differently per mode, so the constructor arguments must have the
 * types that mode expects. Both calls get the changed mask with its lowest bit set, passed through
 * updateChangedFlags.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.profile.ProfileScreenKt;
import com.synomex.feature.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareOrProfileContentComposable implements Function2 {
    public final int mode;

    /**
     * Holds a Modifier for mode 0 and a MutableFloatState for any other mode.
     */
    public final Object modifier;

    /**
     * Holds a SquareViewModel for mode 0 and a LazyGridState otherwise.
     */
    public final Object viewModel;

    /**
     * Holds a PagerState for mode 0 and a ProfileViewModel otherwise.
     */
    public final Object pagerState;
    public final int changedBits;

    public SquareOrProfileContentComposable(Object modifier, Object viewModel, Object pagerState, int changedBits, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer it = (Composer) p1;

        switch (mode) {
            // Example: a mode of 1 with a Modifier stored in modifier throws ClassCastException at
            // the first cast in the default branch.
            case 0:
                SquareScreenKt.SquareContent((Modifier) this.modifier, (SquareViewModel) this.viewModel, (PagerState) this.pagerState, it, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                ProfileScreenKt.ProfileRecordGrid((MutableFloatState) this.modifier, (LazyGridState) this.viewModel, (ProfileViewModel) this.pagerState, it, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
