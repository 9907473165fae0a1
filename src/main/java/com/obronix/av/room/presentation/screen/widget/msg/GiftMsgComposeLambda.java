/*
 * Restarts ChatMsgItem for one plain-text chat message, re-supplying the sender, highlight and
 * enabled flags, text body, a user-click callback and a two-argument press handler.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftMsgComposeLambda implements Function2 {
    public final Modifier modifier;
    public final AudioUserInfoBinding user;
    public final boolean highlighted;
    public final boolean enabled;
    public final LivePlainTextBinding plainText;
    public final Function1 onUserClick;
    /**
     * Kept as a Function2, unlike onUserClick, so ChatMsgItem receives a handler that takes two
     * arguments.
     */
    public final Function2 onPress;
    /**
     * Changed bits of the original ChatMsgItem call; invoke forwards them with bit 0 set, while
     * the Integer given to invoke itself goes unused.
     */
    public final int changed;

    public GiftMsgComposeLambda(Modifier modifier, AudioUserInfoBinding user, boolean highlighted, boolean enabled, LivePlainTextBinding plainText, Function1 onUserClick, Function2 onPress, int changed) {
        this.modifier = modifier;
        this.user = user;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.plainText = plainText;
        this.onUserClick = onUserClick;
        this.onPress = onPress;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Seven captured values plus composer and flags are passed positionally, with two adjacent
        // booleans, so the field order must track ChatMsgItem's signature.
        ChatMsgItemKt.ChatMsgItem(this.modifier, this.user, this.highlighted, this.enabled, this.plainText, this.onUserClick, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
