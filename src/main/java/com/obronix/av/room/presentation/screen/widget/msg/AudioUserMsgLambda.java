/*
 * Restarts UserMessageItem with a captured modifier, user, highlight and enabled flags and
 * user-click callback, acting as the Compose restart lambda for that item.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioUserMsgLambda implements Function2 {
    public final Modifier modifier;
    public final AudioUserInfoBinding user;
    public final boolean highlighted;
    public final boolean enabled;
    public final Function1 onUserClick;
    /**
     * Flags from the first composition; invoke ORs in 1 and passes them through updateChangedFlags
     * so the restarted UserMessageItem is forced to run.
     */
    public final int changed;

    public AudioUserMsgLambda(Modifier modifier, AudioUserInfoBinding user, boolean highlighted, boolean enabled, Function1 onUserClick, int changed) {
        this.modifier = modifier;
        this.user = user;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // highlighted and enabled are both booleans placed side by side, so their order here must
        // match UserMessageItem's parameters.
        UserMessageKt.UserMessageItem(this.modifier, this.user, this.highlighted, this.enabled, this.onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
