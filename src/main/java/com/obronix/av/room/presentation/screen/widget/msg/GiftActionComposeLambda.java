/*
 * Restarts GiftContent for a gift notification with its enabled flag and user-click callback.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftActionComposeLambda implements Function2 {
    public final SendGiftNtyBinding giftNty;
    public final boolean enabled;
    public final Function1 onUserClick;
    public final int changed;

    public GiftActionComposeLambda(SendGiftNtyBinding giftNty, boolean enabled, Function1 onUserClick, int changed) {
        this.giftNty = giftNty;
        this.enabled = enabled;
        this.onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // ORing 1 into the stored changed mask marks the restarted call as forced;
        // updateChangedFlags then adjusts the mask before GiftContent reads it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the composer argument of invoke is used; the incoming Integer mask is unboxed and
        // discarded.
        GiftMessageKt.GiftContent(this.giftNty, this.enabled, this.onUserClick, (Composer) composerObj, flags);
        return Unit.INSTANCE;
    }
}
