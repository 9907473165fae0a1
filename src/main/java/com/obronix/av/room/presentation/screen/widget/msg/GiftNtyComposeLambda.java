/*
 * Restarts MultiReceiverText with a captured modifier, gift notification and user-click callback.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftNtyComposeLambda implements Function2 {
    public final Modifier modifier;
    public final SendGiftNtyBinding giftNty;
    public final Function1 onUserClick;
    /**
     * Changed bits from the first call; forwarded with bit 0 set so the restarted text is forced
     * to recompose.
     */
    public final int changed;

    public GiftNtyComposeLambda(Modifier modifier, SendGiftNtyBinding giftNty, Function1 onUserClick, int changed) {
        this.modifier = modifier;
        this.giftNty = giftNty;
        this.onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // updateChangedFlags receives changed | 1, not the Integer passed to invoke, which is
        // unboxed and then dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer argument must be a Composer, or the cast throws ClassCastException.
        GiftMessageKt.MultiReceiverText(this.modifier, this.giftNty, this.onUserClick, (Composer) composerObj, flags);
        return Unit.INSTANCE;
    }
}
