/*
 * Replays a PosterVideoStyleViewHolder call for the square grid. The constructor stores the grid
 * state, view model, list and slot lambdas, and invoke hands them back with the given Composer.
 * Two flag words are carried, and only the first gets its lowest bit set. Objects such as the grid
 * state, view model and list are held by reference, so a replay sees their current contents rather
 * than a snapshot.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.square.SquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareGridComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final LazyStaggeredGridState gridState;
    public final boolean isRefreshing;
    public final List items;
    public final boolean showEmpty;
    /**
     * Boxed, so it may be null. It is forwarded as it is, with no unboxing in this class.
     */
    public final Integer spanCount;
    public final String title;
    public final SquareViewModel viewModel;
    public final int index;// 闭包参数
    public final Function2 header;// 闭包参数
    public final Function2 onItemClick;
    public final Function2 footer;

    public SquareGridComposable(Integer spanCount, LazyStaggeredGridState gridState, SquareViewModel viewModel, int index,
                                boolean isRefreshing, boolean showEmpty, String title, List items,
                                Function2<? super Composer,? super Integer, Unit> header, Function2 onItemClick,
                                Function2<? super Composer,? super Integer, Unit> footer, int $changed, int $changed1) {
        this.spanCount = spanCount;
        this.gridState = gridState;
        this.viewModel = viewModel;
        this.index = index;
        this.isRefreshing = isRefreshing;
        this.showEmpty = showEmpty;
        this.title = title;
        this.items = items;
        this.header = header;
        this.onItemClick = onItemClick;
        this.footer = footer;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second flag word is passed without the low bit. The argument order here matches both
        // the callee's signature and the constructor, so adding a parameter means changing all
        // three in step.
        PosterVideoStyleViewHolderKt.PosterVideoStyleViewHolder(this.spanCount, this.gridState, this.viewModel, this.index, this.isRefreshing, this.showEmpty, this.title,
                this.items, this.header, this.onItemClick, this.footer, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
