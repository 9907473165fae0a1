/*
 * Adapts a press at an Offset into a call to handlePress with the captured callback and state,
 * returning whatever handlePress returns.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetPressLambda implements Function1 {

    public final Function2 onPress;
    public final MutableState state;

    /**
     * The constructor takes state before onPress, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public OffsetPressLambda(MutableState state, Function2 onPress) {
        this.onPress = onPress;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetObj) {
        MutableState state = this.state;
        Offset offset = (Offset) offsetObj;
        return ChatMsgItemKt$ChatMsgItem$1$2$2$1.handlePress(this.onPress, state, offset);
    }
}
