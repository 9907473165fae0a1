/*
 * Replays one PosterVideoCard call. The constructor captures the card's modifier, view model,
 * indices, visibility and position flags, item and key. invoke passes them back unchanged together
 * with the Composer, using a single flag word whose lowest bit is set on every replay.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.bean.HomeModuleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareItemComposable implements Function2 {
    public final int $changed;
    public final boolean isFirst;
    public final boolean isHighlighted;
    public final boolean isLast;
    public final boolean isVisible;
    public final int index;
    public final int position;
    public final HomeModuleItem item;
    /**
     * Boxed Integer, so it can be null; it is forwarded without unboxing.
     */
    public final Integer key;
    public final Modifier modifier;
    public final SquareViewModel viewModel;

    public SquareItemComposable(Modifier modifier, SquareViewModel viewModel, int index, int position, boolean isVisible, HomeModuleItem item, boolean isFirst, boolean isLast, boolean isHighlighted, Integer key, int $changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.index = index;
        this.position = position;
        this.isVisible = isVisible;
        this.item = item;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isHighlighted = isHighlighted;
        this.key = key;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index and position are adjacent ints, and four booleans sit next to each other. This
        // order must stay aligned with PosterVideoCard, because swapped values of the same type
        // would still compile.
        PosterVideoStyleViewHolderKt.PosterVideoCard(this.modifier, this.viewModel, this.index, this.position, this.isVisible, this.item, this.isFirst, this.isLast, this.isHighlighted, this.key, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
