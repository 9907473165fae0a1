/*
 * A single Function1 whose behaviour depends on kind. With kind 0 it forwards a Float and target
 * to the Function2 held in callback. With any other kind it splits an IntSize into width and
 * height and writes them into the two MutableFloatState objects held in target and callback.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;

import app.beauty.model.BaseEffectUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeOrValueChangeHandler implements Function1 {
    /**
     * The types of target and callback depend on kind. Mismatched objects are accepted by the
     * constructor and only fail with ClassCastException when invoke casts them.
     */
    public final int kind;
    public final Object target;
    public final Object callback;

    public SizeOrValueChangeHandler(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Float f = (Float) o;
                f.floatValue();
                BaseEffectUiModel target = (BaseEffectUiModel) this.target;
                // A null target skips the callback. The Float is still unboxed above, so a null
                // input throws before this check.
                if (target != null) {
                    ((Function2) callback).invoke(target, f);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Width is packed in the high 32 bits, height in the low 32 bits.
                long j = ((IntSize) o).packedValue;
                // For example, a packed value of 0x00000140000000F0 gives width 320 and height
                // 240. The int cast keeps each 32-bit half signed before it widens to float.
                float floatValue = (int) (j >> 32);
                ((MutableFloatState) target).setFloatValue(floatValue);
                float floatValue2 = (int) (j & 0xFFFFFFFFL);
                ((MutableFloatState) callback).setFloatValue(floatValue2);
                return Unit.INSTANCE;
            }
        }
    }
}
