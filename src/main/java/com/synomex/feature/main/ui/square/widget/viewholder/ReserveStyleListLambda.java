/*
 * Replays ReserveStyleViewHolderKt.ReserveStyleViewHolder, which takes fourteen values plus a
 * Composer and three masks. The captured values, including alignment, colors, modifier, item list,
 * three callbacks and a content function, go through unchanged. The masks are handled differently:
 * changed gets bit 0 set and is converted, changedFlags is converted as is, and defaults is passed
 * raw.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReserveStyleListLambda
implements Function2 {
    public final Alignment.Horizontal horizontalAlignment;
    /**
     * Boxed Integer, so it may be null, unlike the primitive spacing.
     */
    public final Integer count;
    public final int spacing;
    public final boolean showLabel;
    public final boolean showIcon;
    public final String title;
    public final long titleColor;
    public final long backgroundColor;
    public final Modifier modifier;
    public final List items;
    public final Function2 onItemClick;
    public final Function2 onMore;
    public final Function2 onRefresh;
    /**
     * A Function2 handed on to ReserveStyleViewHolder; this class never invokes it.
     */
    public final Function2 content;
    public final int changed;
    public final int changedFlags;
    public final int defaults;

    public ReserveStyleListLambda(Alignment.Horizontal horizontalAlignment, Integer count, int spacing, boolean showLabel, boolean showIcon, String title, long titleColor, long backgroundColor, Modifier modifier, List items, Function2 onItemClick, Function2 onMore, Function2 onRefresh, Function2 content, int changed, int changedFlags, int defaults) {
        this.horizontalAlignment = horizontalAlignment;
        this.count = count;
        this.spacing = spacing;
        this.showLabel = showLabel;
        this.showIcon = showIcon;
        this.title = title;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onMore = onMore;
        this.onRefresh = onRefresh;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        // No bit is added to the second mask: changed = 2 and changedFlags = 2 reach
        // updateChangedFlags as 3 and 2.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags((int)this.changedFlags);
        Function2 contentLambda = this.content;
        int defaultFlags = this.defaults;
        // Argument order must match the callee exactly; three int masks sit side by side, so a
        // swap would still compile.
        ReserveStyleViewHolderKt.ReserveStyleViewHolder(this.horizontalAlignment, this.count, this.spacing, this.showLabel, this.showIcon, this.title, this.titleColor, this.backgroundColor, this.modifier, this.items, this.onItemClick, this.onMore, this.onRefresh, contentLambda, composer, updatedFlags, updatedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
