/*
 * Restarts RenderGiftMessage for a gift message, passing three booleans (highlighted, enabled,
 * visible) and two click callbacks.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.room.msg.SendGiftMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftPanelComposeLambda implements Function2 {
    public final SendGiftMsg giftMsg;
    public final boolean highlighted;
    public final boolean enabled;
    /**
     * Third of three adjacent boolean fields; their constructor order must match
     * RenderGiftMessage's parameters, since the compiler cannot catch a swap.
     */
    public final boolean visible;
    public final Function1 onUserClick;
    /**
     * Second Function1, positioned after onUserClick both in the constructor and in the call.
     */
    public final Function1 onGiftClick;
    public final int changed;

    public GiftPanelComposeLambda(SendGiftMsg giftMsg, boolean highlighted, boolean enabled, boolean visible, Function1 onUserClick, Function1 onGiftClick, int changed) {
        this.giftMsg = giftMsg;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.visible = visible;
        this.onUserClick = onUserClick;
        this.onGiftClick = onGiftClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Flags come from the stored changed value with bit 0 set, marking a forced run; the
        // second invoke argument is unboxed and ignored.
        GiftMessageKt.RenderGiftMessage(this.giftMsg, this.highlighted, this.enabled, this.visible, this.onUserClick, this.onGiftClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
