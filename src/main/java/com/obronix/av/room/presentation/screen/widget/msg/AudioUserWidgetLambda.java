/*
 * Restarts FollowUserRow for a captured user and action callback on each invoke.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioUserWidgetLambda implements Function2 {

    public final AudioUserInfoBinding user;
    public final Function0 action;
    public final int changed;

    public AudioUserWidgetLambda(AudioUserInfoBinding user, Function0 action, int changed) {
        this.user = user;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Stored flags get bit 0 set before updateChangedFlags so the row recomposes; the Integer
        // passed to invoke is only unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The first invoke argument must be a Composer, or the cast throws.
        UserInfoFollowWidget.FollowUserRow(this.user, this.action, (Composer) composerObj, flags);
        return Unit.INSTANCE;
    }
}
