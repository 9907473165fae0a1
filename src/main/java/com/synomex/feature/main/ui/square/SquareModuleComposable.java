/*
 * Holds every argument of a SquareScreenKt.ModuleView call and replays that call when invoked with
 * a Composer. Thirteen fields are forwarded in constructor order, then the Composer, then two
 * masks that both pass through updateChangedFlags. Only the first of those masks has its lowest
 * bit set. The second argument of invoke is ignored and Unit is returned.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.ModuleAoBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SquareModuleComposable implements Function2 {
    public final LazyStaggeredGridState listState;
    public final ModuleAoBinding module;
    public final ArrayList items;
    public final int index;
    public final boolean flag;
    public final SquareViewModel viewModel;
    /**
     * Despite its name, this is passed as an ordinary seventh argument before the Composer and is
     * not touched by updateChangedFlags; the same holds for changedBits2.
     */
    public final int changedBits1;
    public final int changedBits2;
    public final boolean flag2;
    public final Integer tabId;
    public final Function2 contentA;
    public final Function2 contentB;
    public final Function0 onRefresh;
    public final int changedBits;
    /**
     * Unlike in the other wrappers here, this mask also goes through updateChangedFlags, but
     * without bit 0 added.
     */
    public final int defaultBits;

    public SquareModuleComposable(LazyStaggeredGridState listState, ModuleAoBinding module, ArrayList items, int index,
                           boolean flag, SquareViewModel viewModel, int changedBits1, int changedBits2,
                           boolean flag2, Integer tabId, Function2 contentA, Function2 contentB,
                           Function0 onRefresh, int changedBits, int defaultBits) {
        this.listState = listState;
        this.module = module;
        this.items = items;
        this.index = index;
        this.flag = flag;
        this.viewModel = viewModel;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.flag2 = flag2;
        this.tabId = tabId;
        this.contentA = contentA;
        this.contentB = contentB;
        this.onRefresh = onRefresh;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer it = (Composer) p1;

        SquareScreenKt.ModuleView(this.listState, this.module, this.items, this.index, this.flag, this.viewModel, this.changedBits1, this.changedBits2, this.flag2, this.tabId, this.contentA, this.contentB, this.onRefresh, it, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
