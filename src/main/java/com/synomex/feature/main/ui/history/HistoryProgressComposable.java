/*
 * Restart function for HistoryFloatWidgetKt.watchFloatWidget. It keeps the state flow, the two
 * offsets, the content lambda and two int masks. Each invoke replays them with the supplied
 * composer.
 */
package com.synomex.feature.main.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class HistoryProgressComposable
        implements Function2 {
    public final ComposableLambdaImpl content;
    public final float offsetX;
    public final float offsetY;
    public final StateFlowImpl stateFlow;
    public final int changedFlags;
    /**
     * Second mask, passed to watchFloatWidget as it is, unlike changedFlags, which has bit 0 ORed
     * in.
     */
    public final int changed;

    public HistoryProgressComposable(StateFlowImpl stateFlow, float offsetX, float offsetY, ComposableLambdaImpl content, int changedFlags, int changed) {
        this.stateFlow = stateFlow;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        // Throws NullPointerException if the runtime passes a null Integer; otherwise the value is
        // not used.
        p1.getClass();
        HistoryFloatWidgetKt.watchFloatWidget(this.stateFlow, this.offsetX, this.offsetY, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
