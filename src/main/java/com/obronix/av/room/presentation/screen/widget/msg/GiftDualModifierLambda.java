/*
 * Restarts GiftSentSummary with a captured modifier, gift notification and two click callbacks,
 * also forwarding a second int mask.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftDualModifierLambda implements Function2 {
    public final Modifier modifier;
    public final SendGiftNtyBinding giftNty;
    public final Function1 onUserClick;
    public final Function1 onGiftClick;
    public final int changed;
    /**
     * Forwarded unchanged as GiftSentSummary's last argument, after the flags; only changed is
     * rewritten before the call.
     */
    public final int defaults;

    public GiftDualModifierLambda(Modifier modifier, SendGiftNtyBinding giftNty, Function1 onUserClick, Function1 onGiftClick, int changed, int defaults) {
        this.modifier = modifier;
        this.giftNty = giftNty;
        this.onUserClick = onUserClick;
        this.onGiftClick = onGiftClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 is set on the stored changed mask so Compose runs the restarted summary instead of
        // skipping it; the Integer passed to invoke is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GiftMessageKt.GiftSentSummary(this.modifier, this.giftNty, this.onUserClick, this.onGiftClick, (Composer) composerObj, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
