/*
 * Stateless adapter with the same shape as the first pointer lambda, but it forwards to
 * DialogLayerKt$DialogLayer$4$4$1$1.handlePointer, casting the arguments to a PointerInputChange
 * and an Offset.
 */
package com.synomex.base.widget.compose;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class DialogLayerPointerSecondLambda implements Function2 {
    public DialogLayerPointerSecondLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return DialogLayerKt$DialogLayer$4$4$1$1.handlePointer((PointerInputChange) p1, (Offset) p2);
    }
}
