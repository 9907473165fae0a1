/*
 * Captures every argument of one GridStyleContent call so Compose can repeat the same call with a
 * new Composer when the scope restarts. The constructor only stores values. invoke reads them back
 * in the callee's parameter order, adds the composer and rebuilds the flag words. The fields are
 * final, so each replay uses identical arguments, and new arguments need a new instance.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.ModuleTypeBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GridStyleContentComposable implements Function2 {
    /**
     * First flag word. invoke sets its lowest bit and then passes it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flag word. It goes through updateChangedFlags without the low bit being set, because
     * only the first word gets it.
     */
    public final int changed1;
    /**
     * Passed back to GridStyleContent with no updateChangedFlags call, so it arrives exactly as
     * captured.
     */
    public final int defaults;
    public final Alignment.Horizontal horizontalAlignment;
    public final int columnCount;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final String title;
    public final long minWidth;
    public final long maxWidth;
    public final Modifier modifier;
    public final ModuleTypeBinding moduleType;
    public final List items;
    public final Function2 onItemClick;
    public final Function0<Unit> onLoadMore;
    public final Function2 header;
    public final Function2 footer;

    public GridStyleContentComposable(Alignment.Horizontal horizontalAlignment, int columnCount, boolean showTitle, boolean showSubtitle, String title,
                                      long minWidth, long maxWidth, Modifier modifier, ModuleTypeBinding moduleType, List items,
                                      Function2 onItemClick, Function0<Unit> onLoadMore,
                                      Function2<? super Composer,? super Integer, Unit> header, Function2<? super Composer,? super Integer, Unit> footer, int changed, int changed1, int defaults) {
        this.horizontalAlignment = horizontalAlignment;
        this.columnCount = columnCount;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.title = title;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.modifier = modifier;
        this.moduleType = moduleType;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second is ignored. The order must match
        // GridStyleContent's signature, because adjacent long, boolean and function parameters
        // would still compile if two values of the same type were swapped.
        GridStyleViewHolderKt.GridStyleContent(this.horizontalAlignment, this.columnCount, this.showTitle, this.showSubtitle, this.title, this.minWidth,
                this.maxWidth, this.modifier, this.moduleType, this.items, this.onItemClick, this.onLoadMore, this.header, this.footer,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
