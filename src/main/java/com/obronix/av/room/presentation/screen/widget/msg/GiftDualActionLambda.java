/*
 * Restarts LuckyGiftRow for a gift notification, passing both a user-click and a gift-click
 * callback.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftDualActionLambda implements Function2 {
    public final SendGiftNtyBinding giftNty;
    public final boolean enabled;
    public final Function1 onUserClick;
    /**
     * Second Function1 callback; it follows onUserClick positionally, so swapping them at
     * construction would swap the two click behaviours without any compile error.
     */
    public final Function1 onGiftClick;
    public final int changed;

    public GiftDualActionLambda(SendGiftNtyBinding giftNty, boolean enabled, Function1 onUserClick, Function1 onGiftClick, int changed) {
        this.giftNty = giftNty;
        this.enabled = enabled;
        this.onUserClick = onUserClick;
        this.onGiftClick = onGiftClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Stored changed bits with bit 0 forced on, run through updateChangedFlags, replace the
        // ignored Integer passed to invoke.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GiftMessageKt.LuckyGiftRow(this.giftNty, this.enabled, this.onUserClick, this.onGiftClick, (Composer) composerObj, flags);
        return Unit.INSTANCE;
    }
}
