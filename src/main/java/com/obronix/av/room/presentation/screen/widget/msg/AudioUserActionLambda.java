/*
 * Restarts UserMessageWithIcon for one audio-room user with its enabled state and click callback.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioUserActionLambda implements Function2 {
    public final AudioUserInfoBinding user;
    public final boolean enabled;
    public final Function1 onUserClick;
    public final int changed;

    public AudioUserActionLambda(AudioUserInfoBinding user, boolean enabled, Function1 onUserClick, int changed) {
        this.user = user;
        this.enabled = enabled;
        this.onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Setting bit 0 of the stored changed mask before updateChangedFlags makes Compose treat
        // the restarted call as forced rather than skippable.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer is the first invoke argument; the second, an Integer mask, is unboxed and
        // ignored in favour of flags.
        UserMessageKt.UserMessageWithIcon(this.user, this.enabled, this.onUserClick, (Composer) composerObj, flags);
        return Unit.INSTANCE;
    }
}
