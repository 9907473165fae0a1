/*
 * Stores the inputs of PosterVideoStyleViewHolderKt.ComposePlayerView, including the
 * SquareViewModel and a HomeModuleItem, and calls that function again whenever the runtime invokes
 * this object with a Composer. Each stored value is forwarded as it was captured; only the changed
 * mask is rewritten before the call.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.bean.HomeModuleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeModuleLambda
implements Function2 {
    public final Modifier modifier;
    public final SquareViewModel viewModel;
    public final int position;
    public final int spanCount;
    public final boolean showTitle;
    public final HomeModuleItem moduleItem;
    public final boolean showMore;
    public final boolean showDivider;
    public final boolean isLoading;
    /**
     * Boxed Integer, so unlike the other int fields it can hold null.
     */
    public final Integer updateFlags;
    /**
     * Changed-bit mask captured from the enclosing call; invoke sets its lowest bit before
     * converting it.
     */
    public final int changed;

    public HomeModuleLambda(Modifier modifier, SquareViewModel viewModel, int position, int spanCount, boolean showTitle, HomeModuleItem moduleItem, boolean showMore, boolean showDivider, boolean isLoading, Integer updateFlags, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.position = position;
        this.spanCount = spanCount;
        this.showTitle = showTitle;
        this.moduleItem = moduleItem;
        this.showMore = showMore;
        this.showDivider = showDivider;
        this.isLoading = isLoading;
        this.updateFlags = updateFlags;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Recompose with the force flag set
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        SquareViewModel squareViewModel = this.viewModel;
        HomeModuleItem homeModuleItem = this.moduleItem;
        boolean loading = this.isLoading;
        // Copying fields into locals does not change the call; the argument order below must match
        // the ComposePlayerView parameter list, with the Composer and the converted flags last.
        Integer flags = this.updateFlags;
        PosterVideoStyleViewHolderKt.ComposePlayerView(this.modifier, squareViewModel, this.position, this.spanCount, this.showTitle, homeModuleItem, this.showMore, this.showDivider, loading, flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
