/*
 * Holds every argument of one PerfComposables.PerfPanel call so that Compose can repeat the call
 * later. The constructor stores the values, and invoke replays them. invoke casts its first
 * argument to Composer, ignores the second, and calls PerfPanel with the stored fields plus
 * adjusted changed flags.
 */
package com.synomex.base.perf;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.recompose.RecomposeTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerfPanelLambda implements Function2 {
    public final Modifier modifier;

    public final boolean expanded;

    public final RecomposeTracker state;

    public final String title;

    public final Alignment alignment;

    public final PaddingValues padding;

    public final boolean enabled;

    public final PerfPanelSortMode sortMode;

    public final ComposableLambdaImpl content;

    /**
     * Changed-flag bitmask taken from the original call. It is reused on every invoke after bit 0
     * is set.
     */
    public final int changedFlags;

    public PerfPanelLambda(Modifier modifier, boolean z, RecomposeTracker recomposeTracker, String str, Alignment alignment, PaddingValues paddingValues, boolean z2, PerfPanelSortMode perfPanelSortMode, ComposableLambdaImpl composableLambdaImpl, int i) { this.modifier = modifier; this.expanded = z; this.state = recomposeTracker; this.title = str; this.alignment = alignment; this.padding = paddingValues; this.enabled = z2; this.sortMode = perfPanelSortMode; this.content = composableLambdaImpl; this.changedFlags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the mask. For example,
        // changedFlags 6 becomes updateChangedFlags(7).
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        PerfComposables.PerfPanel(this.modifier, this.expanded, this.state, this.title, this.alignment, this.padding, this.enabled, this.sortMode, composableLambdaImpl, composer, iA);
        return Unit.INSTANCE;
    }
}
