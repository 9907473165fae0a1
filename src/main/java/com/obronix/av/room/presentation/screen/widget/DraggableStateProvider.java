/*
 * Supplies a value from input chosen by branch: for branch 0 input must be an
 * AnchoredDraggableState and the result is what anchoredOffset returns for it; for any other
 * branch input must be a LayoutInfo and its blocks field is returned. A mismatched input throws
 * ClassCastException.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.jvm.functions.Function0;

public final class DraggableStateProvider implements Function0 {
    public final int branch;
    public final Object input;

    public DraggableStateProvider(Object input, int branch) {
        this.branch = branch;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.input;
                return LiveScreenDraggableStateKt$rememberLiveScreenDraggableState$3$1.anchoredOffset(anchoredDraggableState);
            default:
                LayoutInfo layoutInfo = (LayoutInfo) this.input;
                return layoutInfo.blocks;
        }
    }
}
