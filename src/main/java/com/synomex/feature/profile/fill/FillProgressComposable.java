/*
 * Replays GenderSelectorKt.GenderOption with the modifier, three ints, label, brush and selection
 * flow it captured. The flow is held by reference, so the replayed call works with the flow's
 * current contents, not a copy taken at capture time.
 */
package com.synomex.feature.profile.fill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class FillProgressComposable implements Function2 {
    public final Modifier modifier;
    public final int value;
    public final int primaryValue;
    public final int secondaryValue;
    public final String label;
    public final Brush brush;
    /**
     * The same StateFlowImpl instance is handed on each replay rather than a snapshot of its
     * value.
     */
    public final StateFlowImpl selection;
    public final int changed;

    public FillProgressComposable(Modifier modifier, int value, int primaryValue, int secondaryValue, String label, Brush brush, StateFlowImpl selection, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.label = label;
        this.brush = brush;
        this.selection = selection;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The three int arguments must keep their order, because a swap would still compile; the
        // change mask gains bit 0, so for example 2 becomes 3.
        GenderSelectorKt.GenderOption(this.modifier, this.value, this.primaryValue, this.secondaryValue, this.label, this.brush, this.selection, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
