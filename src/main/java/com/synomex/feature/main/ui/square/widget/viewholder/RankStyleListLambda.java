/*
 * Runs RankStyleViewHolderKt.RankStyleViewHolder again with the captured rank items, display
 * options, LazyListState and the play, follow and share callbacks. Two masks travel with it:
 * changedFlags, which invoke rewrites, and defaults, which it passes on untouched as the final
 * argument.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankStyleListLambda
implements Function2 {
    public final List rankItems;
    public final boolean showRank;
    public final float itemSpacing;
    public final boolean isEnabled;
    public final Function2 onPlay;
    /**
     * Shared LazyListState reference; the same object reaches every call made through this
     * instance.
     */
    public final LazyListState listState;
    public final Function2 onFollow;
    public final Function2 onShare;
    public final int changedFlags;
    /**
     * Defaults mask; no bit is added to it here.
     */
    public final int defaults;

    public RankStyleListLambda(List rankItems, boolean showRank, float itemSpacing, boolean isEnabled, Function2 onPlay, LazyListState listState, Function2 onFollow, Function2 onShare, int changedFlags, int defaults) {
        this.rankItems = rankItems;
        this.showRank = showRank;
        this.itemSpacing = itemSpacing;
        this.isEnabled = isEnabled;
        this.onPlay = onPlay;
        this.listState = listState;
        this.onFollow = onFollow;
        this.onShare = onShare;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // changedFlags = 12 becomes 13 before updateChangedFlags; defaults is not altered at all.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        RankStyleViewHolderKt.RankStyleViewHolder(this.rankItems, this.showRank, this.itemSpacing, this.isEnabled, this.onPlay, this.listState, this.onFollow, this.onShare, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
