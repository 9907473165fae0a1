/*
 * Settles a floating widget's horizontal position inside its BoxWithConstraints and publishes the
 * result. It compares the current x with a threshold derived from the box width and writes the
 * chosen x back into posX. It then builds an Offset from posX and the unchanged posY and passes it
 * to offsetFlow.l.
 */
package com.synomex.feature.main.ui.history;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class OffsetUpdateAction
        implements Function0 {
    public final Density density;
    public final BoxWithConstraintsScope $this_BoxWithConstraints;
    public final float padding;
    public final float horizontalPadding;
    public final StateFlowImpl offsetFlow;
    public final MutableFloatState posX$delegate;
    public final MutableFloatState posY$delegate;

    public OffsetUpdateAction(Density density, BoxWithConstraintsScope boxWithConstraintsScope, float padding, float horizontalPadding, StateFlowImpl offsetFlow, MutableFloatState posX, MutableFloatState posY) {
        this.density = density;
        this.$this_BoxWithConstraints = boxWithConstraintsScope;
        this.padding = padding;
        this.horizontalPadding = horizontalPadding;
        this.offsetFlow = offsetFlow;
        this.posX$delegate = posX;
        this.posY$delegate = posY;
    }

    @Override
    public final Object invoke() {
        float a = this.posX$delegate.getFloatValue();
        BoxWithConstraintsScope boxWithConstraintsScope = this.$this_BoxWithConstraints;
        float maxWidth = boxWithConstraintsScope.e();
        Dp.Companion companion = Dp.Companion;
        // Snap to the left edge or to the right edge, whichever half the widget is in.
        float x = a < this.density.j1(maxWidth - this.padding) / 2 ? 0.0f : this.density.j1(boxWithConstraintsScope.e() - this.padding - this.horizontalPadding * 2);
        MutableFloatState mutableFloatState = this.posX$delegate;
        mutableFloatState.setFloatValue(x);
        // Built after setFloatValue so the published Offset carries the snapped x, not the dragged
        // one.
        long l = OffsetKt.Offset(mutableFloatState.getFloatValue(), this.posY$delegate.getFloatValue());
        Offset offset = new Offset(l);
        StateFlowImpl stateFlowImpl = this.offsetFlow;
        stateFlowImpl.l(null, offset);
        return Unit.INSTANCE;
    }
}
