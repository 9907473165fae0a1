/*
 * Restarts SenderMessage for one chat message, re-supplying the modifier, sender, highlight and
 * enabled flags, message text and user-click callback.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MsgItemComposeLambda implements Function2 {
    public final Modifier modifier;
    public final AudioUserInfoBinding user;
    public final boolean highlighted;
    public final boolean enabled;
    /**
     * Message body passed straight through as SenderMessage's fifth argument.
     */
    public final String text;
    public final Function1 onUserClick;
    /**
     * Changed bits of the first SenderMessage call; invoke sets bit 0 via changed | 1 before
     * updateChangedFlags so the restart is forced.
     */
    public final int changed;

    public MsgItemComposeLambda(Modifier modifier, AudioUserInfoBinding user, boolean highlighted, boolean enabled, String text, Function1 onUserClick, int changed) {
        this.modifier = modifier;
        this.user = user;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.text = text;
        this.onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer passed to invoke is unboxed but not used; the stored flags take its place.
        RoomMessageKt.SenderMessage(this.modifier, this.user, this.highlighted, this.enabled, this.text, this.onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
