/*
 * A size callback that writes a received IntSize into a MutableState in one of two forms, chosen
 * by kind. With kind 0 the whole size is stored as a new IntSize. With any other kind only the
 * width is stored, as an Integer.
 */
package com.synomex.base.widget.compose.popup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSizeStateUpdater implements Function1 {
    // Selects which of the two size callbacks this instance runs
    public final int kind;
    public final MutableState state;

    public IntSizeStateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                long j = ((IntSize) obj).packedValue;
                mutableState.setValue(new IntSize(j));
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = mutableState;
                // For example, a packed value of (200 << 32) | 80 stores 200, because the shift
                // drops the height held in the low 32 bits.
                IntSize it = (IntSize) obj;
                // The width sits in the upper 32 bits of the packed size
                mutableState2.setValue(Integer.valueOf((int) (it.packedValue >> 32)));
                return Unit.INSTANCE;
        }
    }
}
