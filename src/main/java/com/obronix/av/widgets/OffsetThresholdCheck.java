package com.obronix.av.widgets;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * Decides whether the panel's offset has moved past half of the space left beside it, on the side
 * chosen by reversed.
 */
public final class OffsetThresholdCheck implements Function0 {

    public final boolean reversed;
    public final float containerWidth;
    public final MutableState offsetState;
    public final MutableState sizeState;

    public OffsetThresholdCheck(boolean reversed, float containerWidth, MutableState offsetState, MutableState sizeState) {
        this.reversed = reversed;
        this.containerWidth = containerWidth;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        // The packed size keeps the width in its upper 32 bits
        if (this.reversed) {
            // The margin is (containerWidth - width) / 2. For a container of 400 and a width of
            // 100 the margin is 150: reversed returns true above 150, otherwise true below -150.
            if (Offset.f(LiveTaskWidgetKt.getPanelOffsetValue(this.offsetState)) > (this.containerWidth - ((int) (LiveTaskBoxContent.getPackedSize(this.sizeState) >> 32))) / 2.0f) {
                return Boolean.TRUE;
            }
        } else if (Offset.f(LiveTaskWidgetKt.getPanelOffsetValue(this.offsetState)) < ((this.containerWidth - ((int) (LiveTaskBoxContent.getPackedSize(this.sizeState) >> 32))) / 2) * (-1.0f)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
