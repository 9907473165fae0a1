/*
 * Stateless adapter that lets a Kotlin two-argument function call
 * DialogLayerKt$DialogLayer$4$3$1$1.handlePointer, casting its arguments to a PointerInputChange
 * and an Offset and returning that method's result unchanged.
 */
package com.synomex.base.widget.compose;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class DialogLayerPointerFirstLambda implements Function2 {
    public DialogLayerPointerFirstLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return DialogLayerKt$DialogLayer$4$3$1$1.handlePointer((PointerInputChange) p1, (Offset) p2);
    }
}
